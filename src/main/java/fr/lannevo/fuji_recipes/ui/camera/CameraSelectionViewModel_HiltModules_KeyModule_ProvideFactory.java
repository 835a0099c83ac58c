/*
 * Exposes KeyModule.provide() as a Factory of String, returning the view model's name string for
 * the set binding. The factory is stateless, so create() hands out one shared instance.
 */
package fr.lannevo.fuji_recipes.ui.camera;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CameraSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CameraSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // The returned constant is never null, but it still passes through checkNotNullFromProvides like
  // any @Provides result.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CameraSelectionViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is created once, when the holder class is first used.
  private static final class InstanceHolder {
    private static final CameraSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CameraSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
