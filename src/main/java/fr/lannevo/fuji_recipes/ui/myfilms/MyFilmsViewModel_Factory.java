/*
 * Dagger factory for MyFilmsViewModel. The constructor keeps a FilmRepository provider, and each
 * get() pulls a repository from it and passes it to newInstance, which calls the view model
 * constructor. create() makes a new factory on every call.
 */
package fr.lannevo.fuji_recipes.ui.myfilms;

import dagger.internal.Factory;

import fr.lannevo.fuji_recipes.repo.FilmRepository;

import javax.inject.Provider;

public final class MyFilmsViewModel_Factory implements Factory<MyFilmsViewModel> {
  private final Provider<FilmRepository> filmRepositoryProvider;

  public MyFilmsViewModel_Factory(Provider<FilmRepository> filmRepositoryProvider) {
    this.filmRepositoryProvider = filmRepositoryProvider;
  }

  /**
   * No instance is cached here; every call constructs a new view model.
   */
  @Override
  public MyFilmsViewModel get() {
    return newInstance(filmRepositoryProvider.get());
  }

  public static MyFilmsViewModel_Factory create(
      Provider<FilmRepository> filmRepositoryProvider) {
    return new MyFilmsViewModel_Factory(filmRepositoryProvider);
  }

  public static MyFilmsViewModel newInstance(FilmRepository filmRepository) {
    return new MyFilmsViewModel(filmRepository);
  }
}
