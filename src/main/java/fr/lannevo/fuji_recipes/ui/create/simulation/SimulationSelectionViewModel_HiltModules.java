/*
 * Registers SimulationSelectionViewModel with Dagger in two ways. BindsModule puts the view model
 * into a map of ViewModel keyed by its class name string, and KeyModule adds that same string to a
 * set of strings.
 */
package fr.lannevo.fuji_recipes.ui.create.simulation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SimulationSelectionViewModel_HiltModules {
  private SimulationSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string KeyModule returns, so renaming or moving the class means
     * updating both literals.
     */
    @Binds
    @IntoMap
    @StringKey("fr.lannevo.fuji_recipes.ui.create.simulation.SimulationSelectionViewModel")
    public abstract ViewModel binds(SimulationSelectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "fr.lannevo.fuji_recipes.ui.create.simulation.SimulationSelectionViewModel";
    }
  }
}
