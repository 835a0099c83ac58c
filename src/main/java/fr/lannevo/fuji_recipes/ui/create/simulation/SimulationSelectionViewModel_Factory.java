/*
 * Supplies SimulationSelectionViewModel instances to Dagger. Both get() and newInstance() build a
 * fresh view model with no arguments, while create() returns one shared factory object.
 */
package fr.lannevo.fuji_recipes.ui.create.simulation;

import dagger.internal.Factory;

public final class SimulationSelectionViewModel_Factory implements Factory<SimulationSelectionViewModel> {
  @Override
  public SimulationSelectionViewModel get() {
    return newInstance();
  }

  public static SimulationSelectionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimulationSelectionViewModel newInstance() {
    return new SimulationSelectionViewModel();
  }

  /**
   * The holder class delays building the shared factory until create() first reads INSTANCE, so
   * JVM class initialisation yields a single, lazily made instance.
   */
  private static final class InstanceHolder {
    private static final SimulationSelectionViewModel_Factory INSTANCE = new SimulationSelectionViewModel_Factory();
  }
}
