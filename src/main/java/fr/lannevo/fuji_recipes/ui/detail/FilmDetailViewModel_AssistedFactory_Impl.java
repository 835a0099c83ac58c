/*
 * Implements FilmDetailViewModel.AssistedFactory by forwarding the caller's film id to
 * FilmDetailViewModel_Factory.get, which fills in the injected dependencies, so callers pass only
 * the id.
 */
package fr.lannevo.fuji_recipes.ui.detail;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FilmDetailViewModel_AssistedFactory_Impl implements FilmDetailViewModel.AssistedFactory {
  private final FilmDetailViewModel_Factory delegateFactory;

  FilmDetailViewModel_AssistedFactory_Impl(FilmDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FilmDetailViewModel create(long filmId) {
    return delegateFactory.get(filmId);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so every get() on the returned Provider yields that
   * same adapter object.
   */
  public static Provider<FilmDetailViewModel.AssistedFactory> create(
      FilmDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FilmDetailViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
