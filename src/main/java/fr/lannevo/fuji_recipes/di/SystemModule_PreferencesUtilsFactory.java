/*
 * Supplies a PreferencesUtils by passing a SharedPreferences object to
 * SystemModule.preferencesUtils. The SharedPreferences comes from its provider only when get()
 * runs, not when the factory is built. Each get() calls the module again, and nothing is cached
 * here.
 */
package fr.lannevo.fuji_recipes.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.lannevo.utils.PreferencesUtils;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemModule_PreferencesUtilsFactory implements Factory<PreferencesUtils> {
  private final SystemModule module;

  // This provider is read once per get() call, so whatever instance it returns at that moment is
  // the one wrapped.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SystemModule_PreferencesUtilsFactory(SystemModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PreferencesUtils get() {
    return preferencesUtils(module, sharedPreferencesProvider.get());
  }

  public static SystemModule_PreferencesUtilsFactory create(SystemModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SystemModule_PreferencesUtilsFactory(module, sharedPreferencesProvider);
  }

  public static PreferencesUtils preferencesUtils(SystemModule instance,
      SharedPreferences sharedPreferences) {
    // The module's result is checked for null, and a null result throws rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.preferencesUtils(sharedPreferences));
  }
}
