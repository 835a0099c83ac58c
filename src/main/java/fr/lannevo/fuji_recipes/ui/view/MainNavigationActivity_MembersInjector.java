/*
 * Fills the injectable fields of a MainNavigationActivity: a PreferencesUtils and three assisted
 * factories, for the film detail, edit film and gallery view models. The four providers are fixed
 * at construction. injectMembers reads each provider once per call and writes the result through
 * the static inject methods, which assign the activity's fields directly. Those static setters can
 * also be called one at a time to set a single field.
 */
package fr.lannevo.fuji_recipes.ui.view;

import dagger.MembersInjector;

import fr.lannevo.fuji_recipes.ui.create.EditFilmViewModel;
import fr.lannevo.fuji_recipes.ui.detail.FilmDetailViewModel;
import fr.lannevo.fuji_recipes.ui.gallery.GalleryViewModel;
import fr.lannevo.utils.PreferencesUtils;

import javax.inject.Provider;

public final class MainNavigationActivity_MembersInjector implements MembersInjector<MainNavigationActivity> {
  private final Provider<PreferencesUtils> preferencesProvider;

  /**
   * Supplies an assisted factory rather than a view model, because FilmDetailViewModel needs a
   * film id passed later through create(filmId).
   */
  private final Provider<FilmDetailViewModel.AssistedFactory> filmDetailViewModelFactoryProvider;

  private final Provider<EditFilmViewModel.AssistedFactory> editFilmViewModelFactoryProvider;

  private final Provider<GalleryViewModel.AssistedFactory> galleryViewModelFactoryProvider;

  public MainNavigationActivity_MembersInjector(Provider<PreferencesUtils> preferencesProvider,
      Provider<FilmDetailViewModel.AssistedFactory> filmDetailViewModelFactoryProvider,
      Provider<EditFilmViewModel.AssistedFactory> editFilmViewModelFactoryProvider,
      Provider<GalleryViewModel.AssistedFactory> galleryViewModelFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.filmDetailViewModelFactoryProvider = filmDetailViewModelFactoryProvider;
    this.editFilmViewModelFactoryProvider = editFilmViewModelFactoryProvider;
    this.galleryViewModelFactoryProvider = galleryViewModelFactoryProvider;
  }

  public static MembersInjector<MainNavigationActivity> create(
      Provider<PreferencesUtils> preferencesProvider,
      Provider<FilmDetailViewModel.AssistedFactory> filmDetailViewModelFactoryProvider,
      Provider<EditFilmViewModel.AssistedFactory> editFilmViewModelFactoryProvider,
      Provider<GalleryViewModel.AssistedFactory> galleryViewModelFactoryProvider) {
    return new MainNavigationActivity_MembersInjector(preferencesProvider, filmDetailViewModelFactoryProvider, editFilmViewModelFactoryProvider, galleryViewModelFactoryProvider);
  }

  /**
   * Assigns fields in a fixed order: preferences, then the film detail, edit film and gallery
   * factories. The providers are read on every call, so injecting the same activity twice replaces
   * each field with whatever the providers return then.
   */
  @Override
  public void injectMembers(MainNavigationActivity instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectFilmDetailViewModelFactory(instance, filmDetailViewModelFactoryProvider.get());
    injectEditFilmViewModelFactory(instance, editFilmViewModelFactoryProvider.get());
    injectGalleryViewModelFactory(instance, galleryViewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so it must not be private in MainNavigationActivity; the assignment
   * overwrites any earlier value.
   */
  public static void injectPreferences(MainNavigationActivity instance,
      PreferencesUtils preferences) {
    instance.preferences = preferences;
  }

  public static void injectFilmDetailViewModelFactory(MainNavigationActivity instance,
      FilmDetailViewModel.AssistedFactory filmDetailViewModelFactory) {
    instance.filmDetailViewModelFactory = filmDetailViewModelFactory;
  }

  public static void injectEditFilmViewModelFactory(MainNavigationActivity instance,
      EditFilmViewModel.AssistedFactory editFilmViewModelFactory) {
    instance.editFilmViewModelFactory = editFilmViewModelFactory;
  }

  public static void injectGalleryViewModelFactory(MainNavigationActivity instance,
      GalleryViewModel.AssistedFactory galleryViewModelFactory) {
    instance.galleryViewModelFactory = galleryViewModelFactory;
  }
}
