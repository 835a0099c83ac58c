/*
 * Supplies the SoocDatabase to the dependency graph. get() takes a Context from its provider and
 * passes it to PersistenceModule.database. The static create method builds the factory from the
 * module and the context provider. The static database method can be called without a factory
 * instance.
 */
package fr.lannevo.lexi.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.lannevo.lexi.persistence.SoocDatabase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersistenceModule_DatabaseFactory implements Factory<SoocDatabase> {
  private final PersistenceModule module;

  private final Provider<Context> contextProvider;

  public PersistenceModule_DatabaseFactory(PersistenceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SoocDatabase get() {
    // Unscoped here; the component keeps the single instance for @Singleton.
    return database(module, contextProvider.get());
  }

  public static PersistenceModule_DatabaseFactory create(PersistenceModule module,
      Provider<Context> contextProvider) {
    return new PersistenceModule_DatabaseFactory(module, contextProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
  // database fails here and never reaches a consumer.
  public static SoocDatabase database(PersistenceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.database(context));
  }
}
