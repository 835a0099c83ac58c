package fr.lannevo.fuji_recipes.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.lannevo.fuji_recipes.utils.Prefs

@Module
class DataModule {
    @Provides
    fun providePrefs(@ApplicationContext context: Context): Prefs {
        return Prefs(context)
    }
}
