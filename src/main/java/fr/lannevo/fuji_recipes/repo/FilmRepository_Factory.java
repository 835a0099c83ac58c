/*
 * Builds a FilmRepository by calling its constructor with a FilmDao and a PhotoDao. Unlike the
 * RepositoryModule path, no module is involved. Each get() resolves both providers and returns a
 * new repository.
 */
package fr.lannevo.fuji_recipes.repo;

import dagger.internal.Factory;

import fr.lannevo.lexi.persistence.FilmDao;
import fr.lannevo.lexi.persistence.PhotoDao;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilmRepository_Factory implements Factory<FilmRepository> {
  private final Provider<FilmDao> filmDaoProvider;

  private final Provider<PhotoDao> photoDaoProvider;

  public FilmRepository_Factory(Provider<FilmDao> filmDaoProvider,
      Provider<PhotoDao> photoDaoProvider) {
    this.filmDaoProvider = filmDaoProvider;
    this.photoDaoProvider = photoDaoProvider;
  }

  @Override
  public FilmRepository get() {
    return newInstance(filmDaoProvider.get(), photoDaoProvider.get());
  }

  public static FilmRepository_Factory create(Provider<FilmDao> filmDaoProvider,
      Provider<PhotoDao> photoDaoProvider) {
    return new FilmRepository_Factory(filmDaoProvider, photoDaoProvider);
  }

  // No null check is made here, because a constructor call cannot yield null.
  public static FilmRepository newInstance(FilmDao filmDao, PhotoDao photoDao) {
    return new FilmRepository(filmDao, photoDao);
  }
}
