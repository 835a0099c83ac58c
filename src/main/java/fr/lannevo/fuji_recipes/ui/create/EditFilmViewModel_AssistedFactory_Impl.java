/*
 * Implements EditFilmViewModel.AssistedFactory by forwarding each create(filmId) call to an
 * EditFilmViewModel_Factory. That factory supplies the injected dependencies, while the caller
 * supplies the film id.
 */
package fr.lannevo.fuji_recipes.ui.create;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditFilmViewModel_AssistedFactory_Impl implements EditFilmViewModel.AssistedFactory {
  private final EditFilmViewModel_Factory delegateFactory;

  EditFilmViewModel_AssistedFactory_Impl(EditFilmViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditFilmViewModel create(long filmId) {
    // For example, create(7) returns delegateFactory.get(7), a new view model for film id 7.
    return delegateFactory.get(filmId);
  }

  public static Provider<EditFilmViewModel.AssistedFactory> create(
      EditFilmViewModel_Factory delegateFactory) {
    // The Provider returned by InstanceFactory always yields this one AssistedFactory object.
    return InstanceFactory.create(new EditFilmViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
