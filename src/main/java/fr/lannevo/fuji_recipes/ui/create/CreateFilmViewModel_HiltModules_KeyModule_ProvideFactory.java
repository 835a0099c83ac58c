/*
 * Wraps KeyModule.provide() as a Factory of String that yields CreateFilmViewModel's name string.
 * The factory holds no state, so create() returns one shared instance from a lazily initialised
 * holder.
 */
package fr.lannevo.fuji_recipes.ui.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateFilmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateFilmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // The constant string passes through checkNotNullFromProvides, which throws on null, like any
  // @Provides value.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateFilmViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateFilmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateFilmViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
