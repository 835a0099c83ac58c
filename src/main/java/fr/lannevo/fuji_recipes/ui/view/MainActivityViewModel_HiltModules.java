/*
 * Registers MainActivityViewModel with Dagger. BindsModule adds it to a ViewModel map under its
 * fully qualified class name, and KeyModule adds that same name to a string set; both are static
 * module declarations with private constructors.
 */
package fr.lannevo.fuji_recipes.ui.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainActivityViewModel_HiltModules {
  private MainActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key and KeyModule's returned string identical when renaming or moving the class.
     */
    @Binds
    @IntoMap
    @StringKey("fr.lannevo.fuji_recipes.ui.view.MainActivityViewModel")
    public abstract ViewModel binds(MainActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "fr.lannevo.fuji_recipes.ui.view.MainActivityViewModel";
    }
  }
}
