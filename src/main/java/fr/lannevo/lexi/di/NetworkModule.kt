package fr.lannevo.lexi.di

import dagger.Module
import dagger.Provides

/**
 * Provides an unqualified String, so every plain String injection in this component receives this
 * url.
 */
@Module
class NetworkModule {
    @Provides
    fun baseUrl(): String {
        return "https://sample-studio.example"
    }
}
