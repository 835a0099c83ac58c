/*
 * Builds GalleryViewModel from a film id given at call time and a PhotoRepository taken from the
 * stored provider on each get(filmId). The static create and newInstance allow construction
 * without or with ready dependencies.
 */
package fr.lannevo.fuji_recipes.ui.gallery;

import fr.lannevo.fuji_recipes.repo.PhotoRepository;

import javax.inject.Provider;

public final class GalleryViewModel_Factory {
  private final Provider<PhotoRepository> photoRepositoryProvider;

  public GalleryViewModel_Factory(Provider<PhotoRepository> photoRepositoryProvider) {
    this.photoRepositoryProvider = photoRepositoryProvider;
  }

  public GalleryViewModel get(long filmId) {
    return newInstance(filmId, photoRepositoryProvider.get());
  }

  public static GalleryViewModel_Factory create(
      Provider<PhotoRepository> photoRepositoryProvider) {
    return new GalleryViewModel_Factory(photoRepositoryProvider);
  }

  /**
   * The id comes first here, unlike the film detail factory, matching the GalleryViewModel
   * constructor's argument order.
   */
  public static GalleryViewModel newInstance(long filmId, PhotoRepository photoRepository) {
    return new GalleryViewModel(filmId, photoRepository);
  }
}
