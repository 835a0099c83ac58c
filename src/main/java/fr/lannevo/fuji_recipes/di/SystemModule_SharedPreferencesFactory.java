/*
 * Supplies SharedPreferences to Dagger. get() pulls a Context from its provider on every call and
 * passes it to the module's sharedPreferences method. A null result from that method is turned
 * into an exception.
 */
package fr.lannevo.fuji_recipes.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemModule_SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final SystemModule module;

  private final Provider<Context> contextProvider;

  public SystemModule_SharedPreferencesFactory(SystemModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return sharedPreferences(module, contextProvider.get());
  }

  // Unlike the key factories, each call here builds a new factory bound to the given module and
  // provider.
  public static SystemModule_SharedPreferencesFactory create(SystemModule module,
      Provider<Context> contextProvider) {
    return new SystemModule_SharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences sharedPreferences(SystemModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.sharedPreferences(context));
  }
}
