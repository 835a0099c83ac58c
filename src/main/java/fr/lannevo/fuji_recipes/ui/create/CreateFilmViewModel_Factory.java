/*
 * Builds a CreateFilmViewModel from a PreferencesUtils and a FilmRepository, fetched from their
 * providers. Each get() resolves both providers and constructs a new view model, so two calls give
 * two distinct view models.
 */
package fr.lannevo.fuji_recipes.ui.create;

import dagger.internal.Factory;

import fr.lannevo.fuji_recipes.repo.FilmRepository;
import fr.lannevo.utils.PreferencesUtils;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateFilmViewModel_Factory implements Factory<CreateFilmViewModel> {
  private final Provider<PreferencesUtils> preferencesProvider;

  private final Provider<FilmRepository> filmRepositoryProvider;

  public CreateFilmViewModel_Factory(Provider<PreferencesUtils> preferencesProvider,
      Provider<FilmRepository> filmRepositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.filmRepositoryProvider = filmRepositoryProvider;
  }

  @Override
  public CreateFilmViewModel get() {
    // The preferences provider is resolved before the repository provider. If either throws, no
    // view model is built.
    return newInstance(preferencesProvider.get(), filmRepositoryProvider.get());
  }

  public static CreateFilmViewModel_Factory create(Provider<PreferencesUtils> preferencesProvider,
      Provider<FilmRepository> filmRepositoryProvider) {
    return new CreateFilmViewModel_Factory(preferencesProvider, filmRepositoryProvider);
  }

  // This is public and static, so a caller that already holds both dependencies can build the view
  // model without a factory.
  public static CreateFilmViewModel newInstance(PreferencesUtils preferences,
      FilmRepository filmRepository) {
    return new CreateFilmViewModel(preferences, filmRepository);
  }
}
