/*
 * Hilt module that builds both repositories from their DAOs, so the DAOs must also be provided in
 * the singleton graph.
 */
package fr.lannevo.fuji_recipes.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.lannevo.fuji_recipes.repo.FilmRepository
import fr.lannevo.fuji_recipes.repo.PhotoRepository
import fr.lannevo.lexi.persistence.FilmDao
import fr.lannevo.lexi.persistence.PhotoDao

@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule {

    /**
     * This provider is unscoped, so each injection gets a new repository. The film repository also
     * takes the photo DAO so it can remove a film's photos when the film is deleted.
     */
    @Provides
    fun provideFilmRepository(
        filmDao: FilmDao,
        photoDao: PhotoDao,
    ): FilmRepository {
        return FilmRepository(filmDao, photoDao)
    }

    @Provides
    fun providePhotoRepository(
        photoDao: PhotoDao,
    ): PhotoRepository {
        return PhotoRepository(photoDao)
    }
}
