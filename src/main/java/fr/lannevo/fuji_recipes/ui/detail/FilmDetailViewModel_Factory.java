/*
 * Builds FilmDetailViewModel from three injected dependencies plus a film id known only at call
 * time. The providers are stored at construction, and each get(filmId) asks every provider for a
 * value and hands them, with the id, to newInstance, which calls the view model constructor. It
 * does not implement Factory, because the id cannot come from the graph; the assisted-factory
 * adapter calls get(filmId) instead.
 */
package fr.lannevo.fuji_recipes.ui.detail;

import fr.lannevo.fuji_recipes.repo.FilmRepository;
import fr.lannevo.fuji_recipes.repo.PhotoRepository;
import fr.lannevo.fuji_recipes.utils.Prefs;

import javax.inject.Provider;

public final class FilmDetailViewModel_Factory {
  private final Provider<Prefs> prefsProvider;

  private final Provider<FilmRepository> filmRepositoryProvider;

  private final Provider<PhotoRepository> photoRepositoryProvider;

  public FilmDetailViewModel_Factory(Provider<Prefs> prefsProvider,
      Provider<FilmRepository> filmRepositoryProvider,
      Provider<PhotoRepository> photoRepositoryProvider) {
    this.prefsProvider = prefsProvider;
    this.filmRepositoryProvider = filmRepositoryProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
  }

  /**
   * Providers are queried in prefs, film repository, photo repository order on every call; whether
   * each returns a shared or new object depends on its binding.
   */
  public FilmDetailViewModel get(long filmId) {
    return newInstance(prefsProvider.get(), filmRepositoryProvider.get(), photoRepositoryProvider.get(), filmId);
  }

  public static FilmDetailViewModel_Factory create(Provider<Prefs> prefsProvider,
      Provider<FilmRepository> filmRepositoryProvider,
      Provider<PhotoRepository> photoRepositoryProvider) {
    return new FilmDetailViewModel_Factory(prefsProvider, filmRepositoryProvider, photoRepositoryProvider);
  }

  public static FilmDetailViewModel newInstance(Prefs prefs, FilmRepository filmRepository,
      PhotoRepository photoRepository, long filmId) {
    return new FilmDetailViewModel(prefs, filmRepository, photoRepository, filmId);
  }
}
