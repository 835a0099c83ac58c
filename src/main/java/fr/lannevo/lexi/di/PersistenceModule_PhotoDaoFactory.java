/*
 * Supplies a PhotoDao in the same way as the FilmDao factory: get() resolves the SoocDatabase
 * through its provider on each call, then hands it to PersistenceModule.photoDao. The static
 * create and photoDao methods let the component build the factory or call the module directly.
 */
package fr.lannevo.lexi.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.lannevo.lexi.persistence.PhotoDao;
import fr.lannevo.lexi.persistence.SoocDatabase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersistenceModule_PhotoDaoFactory implements Factory<PhotoDao> {
  private final PersistenceModule module;

  private final Provider<SoocDatabase> databaseProvider;

  public PersistenceModule_PhotoDaoFactory(PersistenceModule module,
      Provider<SoocDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PhotoDao get() {
    return photoDao(module, databaseProvider.get());
  }

  public static PersistenceModule_PhotoDaoFactory create(PersistenceModule module,
      Provider<SoocDatabase> databaseProvider) {
    return new PersistenceModule_PhotoDaoFactory(module, databaseProvider);
  }

  public static PhotoDao photoDao(PersistenceModule instance, SoocDatabase database) {
    // A null from the module's photoDao becomes a NullPointerException here, instead of a null
    // being injected into callers.
    return Preconditions.checkNotNullFromProvides(instance.photoDao(database));
  }
}
