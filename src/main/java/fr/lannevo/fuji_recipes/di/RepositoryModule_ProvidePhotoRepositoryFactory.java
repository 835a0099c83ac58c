/*
 * Builds a PhotoRepository by passing a PhotoDao to RepositoryModule.providePhotoRepository. The
 * constructor and create() only store the module and the provider. The DAO is fetched anew on each
 * get(), and the module is called each time.
 */
package fr.lannevo.fuji_recipes.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.lannevo.fuji_recipes.repo.PhotoRepository;
import fr.lannevo.lexi.persistence.PhotoDao;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvidePhotoRepositoryFactory implements Factory<PhotoRepository> {
  private final RepositoryModule module;

  private final Provider<PhotoDao> photoDaoProvider;

  public RepositoryModule_ProvidePhotoRepositoryFactory(RepositoryModule module,
      Provider<PhotoDao> photoDaoProvider) {
    this.module = module;
    this.photoDaoProvider = photoDaoProvider;
  }

  @Override
  public PhotoRepository get() {
    return providePhotoRepository(module, photoDaoProvider.get());
  }

  public static RepositoryModule_ProvidePhotoRepositoryFactory create(RepositoryModule module,
      Provider<PhotoDao> photoDaoProvider) {
    return new RepositoryModule_ProvidePhotoRepositoryFactory(module, photoDaoProvider);
  }

  public static PhotoRepository providePhotoRepository(RepositoryModule instance,
      PhotoDao photoDao) {
    // A null from the module makes checkNotNullFromProvides throw here instead of returning null
    // to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePhotoRepository(photoDao));
  }
}
