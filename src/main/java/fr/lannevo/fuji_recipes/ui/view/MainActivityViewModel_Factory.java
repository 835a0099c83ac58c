/*
 * Dagger factory for MainActivityViewModel, which needs a PreferencesUtils and a FilmRepository.
 * Both providers are kept from construction, and get() reads one value from each, preferences
 * first, then passes them to newInstance, which calls the constructor directly. create() and the
 * public constructor are equivalent ways to build the factory.
 */
package fr.lannevo.fuji_recipes.ui.view;

import dagger.internal.Factory;

import fr.lannevo.fuji_recipes.repo.FilmRepository;
import fr.lannevo.utils.PreferencesUtils;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<PreferencesUtils> preferencesProvider;

  private final Provider<FilmRepository> filmRepositoryProvider;

  public MainActivityViewModel_Factory(Provider<PreferencesUtils> preferencesProvider,
      Provider<FilmRepository> filmRepositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.filmRepositoryProvider = filmRepositoryProvider;
  }

  /**
   * Every call makes a new view model; the providers' own scoping decides whether the dependencies
   * are shared.
   */
  @Override
  public MainActivityViewModel get() {
    return newInstance(preferencesProvider.get(), filmRepositoryProvider.get());
  }

  public static MainActivityViewModel_Factory create(
      Provider<PreferencesUtils> preferencesProvider,
      Provider<FilmRepository> filmRepositoryProvider) {
    return new MainActivityViewModel_Factory(preferencesProvider, filmRepositoryProvider);
  }

  public static MainActivityViewModel newInstance(PreferencesUtils preferences,
      FilmRepository filmRepository) {
    return new MainActivityViewModel(preferences, filmRepository);
  }
}
