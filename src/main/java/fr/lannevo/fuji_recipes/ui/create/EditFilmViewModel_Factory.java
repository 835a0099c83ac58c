/*
 * Builds EditFilmViewModel objects that need a film id known only at call time. For that reason it
 * is not a plain Factory and offers get(long) instead. The PreferencesUtils and FilmRepository
 * come from providers, while the film id comes from the caller, usually through the assisted
 * factory.
 */
package fr.lannevo.fuji_recipes.ui.create;

import fr.lannevo.fuji_recipes.repo.FilmRepository;
import fr.lannevo.utils.PreferencesUtils;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditFilmViewModel_Factory {
  private final Provider<PreferencesUtils> preferencesProvider;

  private final Provider<FilmRepository> filmRepositoryProvider;

  public EditFilmViewModel_Factory(Provider<PreferencesUtils> preferencesProvider,
      Provider<FilmRepository> filmRepositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.filmRepositoryProvider = filmRepositoryProvider;
  }

  // Both providers are resolved anew on each call, and then the id is passed unchanged. For
  // example, get(42) builds new EditFilmViewModel(preferences, repository, 42).
  public EditFilmViewModel get(long filmId) {
    return newInstance(preferencesProvider.get(), filmRepositoryProvider.get(), filmId);
  }

  public static EditFilmViewModel_Factory create(Provider<PreferencesUtils> preferencesProvider,
      Provider<FilmRepository> filmRepositoryProvider) {
    return new EditFilmViewModel_Factory(preferencesProvider, filmRepositoryProvider);
  }

  // The argument order must match the EditFilmViewModel constructor: preferences, repository, then
  // the film id.
  public static EditFilmViewModel newInstance(PreferencesUtils preferences,
      FilmRepository filmRepository, long filmId) {
    return new EditFilmViewModel(preferences, filmRepository, filmId);
  }
}
