/*
 * Dagger Factory<String> for the MyFilmsViewModel key. get() and provide() return KeyModule's
 * string after a non-null check, and create() returns a single instance held in a lazily
 * initialised nested class.
 */
package fr.lannevo.fuji_recipes.ui.myfilms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyFilmsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyFilmsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls the module method directly, since KeyModule.provide is static and needs no module
   * instance.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyFilmsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyFilmsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyFilmsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
