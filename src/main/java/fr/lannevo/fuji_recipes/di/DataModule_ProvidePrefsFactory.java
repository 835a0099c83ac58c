/*
 * Supplies a Prefs object by asking a DataModule to build one from the Context that the provider
 * gives at call time. Each get() fetches the Context again and calls the module again, and this
 * class keeps no result between calls.
 */
package fr.lannevo.fuji_recipes.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.lannevo.fuji_recipes.utils.Prefs;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvidePrefsFactory implements Factory<Prefs> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvidePrefsFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Prefs get() {
    return providePrefs(module, contextProvider.get());
  }

  public static DataModule_ProvidePrefsFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvidePrefsFactory(module, contextProvider);
  }

  public static Prefs providePrefs(DataModule instance, Context context) {
    // If the module returns null, checkNotNullFromProvides throws, so a null Prefs is never
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providePrefs(context));
  }
}
