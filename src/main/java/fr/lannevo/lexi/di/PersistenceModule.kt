/*
 * Supplies the Room-backed database and its film and photo DAOs to Hilt's application-wide
 * component.
 */
package fr.lannevo.lexi.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import fr.lannevo.lexi.persistence.FilmDao
import fr.lannevo.lexi.persistence.PhotoDao
import fr.lannevo.lexi.persistence.SoocDatabase
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class PersistenceModule {
    /**
     * Scoped as a singleton, so every DAO request in the app reuses one database instance.
     */
    @Provides
    @Singleton
    fun database(@ApplicationContext context: Context): SoocDatabase {
        return SoocDatabase.getInstance(context)
    }

    /**
     * The DAO providers are unscoped and ask the shared database for an accessor on each
     * injection.
     */
    @Provides
    fun filmDao(database: SoocDatabase): FilmDao {
        return database.filmDao()
    }

    @Provides
    fun photoDao(database: SoocDatabase): PhotoDao {
        return database.photoDao()
    }
}
