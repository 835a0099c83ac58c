/*
 * Registers CreateFilmViewModel in two Dagger multibindings. KeyModule adds the class's fully
 * qualified name to a string set. BindsModule maps that same string to the view model as a
 * ViewModel.
 */
package fr.lannevo.fuji_recipes.ui.create;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateFilmViewModel_HiltModules {
  /**
   * Private, so the class only groups the nested modules and is never instantiated.
   */
  private CreateFilmViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "fr.lannevo.fuji_recipes.ui.create.CreateFilmViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fr.lannevo.fuji_recipes.ui.create.CreateFilmViewModel")
    public abstract ViewModel binds(CreateFilmViewModel vm);
  }
}
