/*
 * Hilt module that builds Prefs from the application context for the singleton component.
 */
package fr.lannevo.fuji_recipes.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import fr.lannevo.fuji_recipes.utils.Prefs

@Module
@InstallIn(SingletonComponent::class)
class DataModule {
    /**
     * With no scope annotation, Dagger creates a new Prefs for each injection.
     */
    @Provides
    fun providePrefs(@ApplicationContext context: Context): Prefs {
        return Prefs(context)
    }
}
