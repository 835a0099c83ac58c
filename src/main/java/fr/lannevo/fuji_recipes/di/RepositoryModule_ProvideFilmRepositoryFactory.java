/*
 * Builds a FilmRepository through RepositoryModule from a FilmDao and a PhotoDao. get() resolves
 * both DAO providers, the film DAO first, and hands them with the module to the static
 * provideFilmRepository. Nothing is cached, so each get() asks the module for a repository again.
 */
package fr.lannevo.fuji_recipes.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.lannevo.fuji_recipes.repo.FilmRepository;
import fr.lannevo.lexi.persistence.FilmDao;
import fr.lannevo.lexi.persistence.PhotoDao;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideFilmRepositoryFactory implements Factory<FilmRepository> {
  private final RepositoryModule module;

  private final Provider<FilmDao> filmDaoProvider;

  private final Provider<PhotoDao> photoDaoProvider;

  public RepositoryModule_ProvideFilmRepositoryFactory(RepositoryModule module,
      Provider<FilmDao> filmDaoProvider, Provider<PhotoDao> photoDaoProvider) {
    this.module = module;
    this.filmDaoProvider = filmDaoProvider;
    this.photoDaoProvider = photoDaoProvider;
  }

  @Override
  public FilmRepository get() {
    // Both providers are resolved on every call, before the module is reached; if either one
    // throws, provideFilmRepository is not called.
    return provideFilmRepository(module, filmDaoProvider.get(), photoDaoProvider.get());
  }

  public static RepositoryModule_ProvideFilmRepositoryFactory create(RepositoryModule module,
      Provider<FilmDao> filmDaoProvider, Provider<PhotoDao> photoDaoProvider) {
    return new RepositoryModule_ProvideFilmRepositoryFactory(module, filmDaoProvider, photoDaoProvider);
  }

  // This method is public and static, so a caller that already holds the module and both DAOs can
  // get a checked repository without a factory instance.
  public static FilmRepository provideFilmRepository(RepositoryModule instance, FilmDao filmDao,
      PhotoDao photoDao) {
    // A null from provideFilmRepository fails here with an exception, so it is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFilmRepository(filmDao, photoDao));
  }
}
