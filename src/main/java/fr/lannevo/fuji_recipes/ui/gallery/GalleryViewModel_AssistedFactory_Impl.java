/*
 * Adapts GalleryViewModel_Factory to GalleryViewModel.AssistedFactory. create(filmId) forwards the
 * id to the delegate's get, and the static create wraps one adapter in an InstanceFactory, so its
 * Provider always returns that single adapter.
 */
package fr.lannevo.fuji_recipes.ui.gallery;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GalleryViewModel_AssistedFactory_Impl implements GalleryViewModel.AssistedFactory {
  private final GalleryViewModel_Factory delegateFactory;

  GalleryViewModel_AssistedFactory_Impl(GalleryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GalleryViewModel create(long filmId) {
    return delegateFactory.get(filmId);
  }

  public static Provider<GalleryViewModel.AssistedFactory> create(
      GalleryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GalleryViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
