/*
 * Produces CameraSelectionViewModel objects, which take no constructor arguments. create() returns
 * one shared factory, while get() still builds a new view model on every call.
 */
package fr.lannevo.fuji_recipes.ui.camera;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CameraSelectionViewModel_Factory implements Factory<CameraSelectionViewModel> {
  @Override
  public CameraSelectionViewModel get() {
    return newInstance();
  }

  public static CameraSelectionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CameraSelectionViewModel newInstance() {
    return new CameraSelectionViewModel();
  }

  // The holder is initialised only when create() first reads INSTANCE, so the single factory is
  // built lazily without explicit locking.
  private static final class InstanceHolder {
    private static final CameraSelectionViewModel_Factory INSTANCE = new CameraSelectionViewModel_Factory();
  }
}
