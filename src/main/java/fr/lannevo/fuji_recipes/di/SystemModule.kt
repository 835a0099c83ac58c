/*
 * Hilt module that exposes the app's private "LexiSettings" file as SharedPreferences and wraps it
 * in PreferencesUtils.
 */
package fr.lannevo.fuji_recipes.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import fr.lannevo.utils.PreferencesUtils

@Module
@InstallIn(SingletonComponent::class)
class SystemModule {

    /**
     * The provider is unscoped, but Android returns one SharedPreferences instance per file name
     * within a process, so every injection still shares the same store.
     */
    @Provides
    fun sharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        return context.getSharedPreferences(
            "LexiSettings",
            Context.MODE_PRIVATE,
        )
    }

    @Provides
    @Reusable
    fun preferencesUtils(sharedPreferences: SharedPreferences): PreferencesUtils {
        return PreferencesUtils(sharedPreferences)
    }
}
