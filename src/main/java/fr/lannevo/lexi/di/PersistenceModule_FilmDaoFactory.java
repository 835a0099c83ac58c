/*
 * Supplies a FilmDao: get() first asks its provider for the SoocDatabase, then passes that
 * database to PersistenceModule.filmDao. The database arrives through a provider, so whether each
 * FilmDao comes from the same database instance depends on how the component scopes the database.
 */
package fr.lannevo.lexi.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.lannevo.lexi.persistence.FilmDao;
import fr.lannevo.lexi.persistence.SoocDatabase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersistenceModule_FilmDaoFactory implements Factory<FilmDao> {
  private final PersistenceModule module;

  private final Provider<SoocDatabase> databaseProvider;

  public PersistenceModule_FilmDaoFactory(PersistenceModule module,
      Provider<SoocDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FilmDao get() {
    return filmDao(module, databaseProvider.get());
  }

  public static PersistenceModule_FilmDaoFactory create(PersistenceModule module,
      Provider<SoocDatabase> databaseProvider) {
    return new PersistenceModule_FilmDaoFactory(module, databaseProvider);
  }

  public static FilmDao filmDao(PersistenceModule instance, SoocDatabase database) {
    // Throws a NullPointerException if filmDao returns null, so a missing DAO surfaces at
    // injection rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.filmDao(database));
  }
}
