/*
 * Registers MyFilmsViewModel with Dagger. BindsModule maps the fully qualified class name string
 * to the view model in a ViewModel map, and KeyModule contributes the same string to a set of
 * strings.
 */
package fr.lannevo.fuji_recipes.ui.myfilms;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyFilmsViewModel_HiltModules {
  private MyFilmsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fr.lannevo.fuji_recipes.ui.myfilms.MyFilmsViewModel")
    public abstract ViewModel binds(MyFilmsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "fr.lannevo.fuji_recipes.ui.myfilms.MyFilmsViewModel";
    }
  }
}
