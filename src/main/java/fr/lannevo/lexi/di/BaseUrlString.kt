package fr.lannevo.lexi.di

import javax.inject.Qualifier

/**
 * Qualifier for the base url given as a string
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BaseUrlString
