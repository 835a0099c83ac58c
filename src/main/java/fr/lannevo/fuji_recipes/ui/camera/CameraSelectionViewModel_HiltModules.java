/*
 * Registers CameraSelectionViewModel in two Dagger multibindings. KeyModule adds the class's fully
 * qualified name to a set of strings. BindsModule puts the view model into a ViewModel map under
 * that same string key.
 */
package fr.lannevo.fuji_recipes.ui.camera;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CameraSelectionViewModel_HiltModules {
  /**
   * The private constructor blocks instances; the class only holds the two nested modules.
   */
  private CameraSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "fr.lannevo.fuji_recipes.ui.camera.CameraSelectionViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fr.lannevo.fuji_recipes.ui.camera.CameraSelectionViewModel")
    public abstract ViewModel binds(CameraSelectionViewModel vm);
  }
}
