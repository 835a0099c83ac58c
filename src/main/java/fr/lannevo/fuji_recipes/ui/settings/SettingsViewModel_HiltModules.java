/*
 * Registers SettingsViewModel by class name. BindsModule contributes the view model to a ViewModel
 * map keyed by that name, and KeyModule puts the identical name into a set of strings, so both
 * entries must stay in step.
 */
package fr.lannevo.fuji_recipes.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string is the class's fully qualified name; a mismatch with KeyModule's literal
     * would leave the two collections disagreeing.
     */
    @Binds
    @IntoMap
    @StringKey("fr.lannevo.fuji_recipes.ui.settings.SettingsViewModel")
    public abstract ViewModel binds(SettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "fr.lannevo.fuji_recipes.ui.settings.SettingsViewModel";
    }
  }
}
