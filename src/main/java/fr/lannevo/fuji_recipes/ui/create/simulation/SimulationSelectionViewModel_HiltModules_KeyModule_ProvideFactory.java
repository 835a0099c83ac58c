/*
 * Exposes the KeyModule string as a Dagger Factory<String>. get() delegates to provide(), which
 * calls KeyModule.provide() and runs the result through a non-null check, and create() returns one
 * lazily made shared instance.
 */
package fr.lannevo.fuji_recipes.ui.create.simulation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SimulationSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SimulationSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so a null key fails here
   * rather than entering the set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SimulationSelectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SimulationSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SimulationSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
