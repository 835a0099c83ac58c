/*
 * Turns the repository's film stream into screen state: each emitted list is split into all films,
 * favorites and slotted films, each paired with its main photo, and published as one MyFilmState.
 */
package fr.lannevo.fuji_recipes.ui.myfilms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.lannevo.fuji_recipes.repo.FilmRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MyFilmsViewModel @Inject constructor(
    private val filmRepository: FilmRepository
) : ViewModel() {

    private val _state= MutableStateFlow(MyFilmState())

    val state: Flow<MyFilmState> = _state

    init {
        refreshPhotos()
    }

    /**
     * Each call launches another collector in viewModelScope, and every emission replaces the
     * whole state.
     */
    fun refreshPhotos() {
        viewModelScope.launch {
            filmRepository.getAllFilms().collect {
                val favorites = it.filter { it.isFavorite }
                // Slots 3, null, 1 give films in slots 1, 3.
                val loadedFilms = it.filter { it.cameraSlot != null }.sortedBy { it.cameraSlot }
                val favoriteFilmRowModel =
                    favorites.map { MyFilmRowModel(it, filmRepository.mainPhotoFor(it)) }
                // mainPhotoFor runs once per list, so a slotted favorite is looked up three times.
                val myFilmRowModel = it.map { MyFilmRowModel(it, filmRepository.mainPhotoFor(it)) }
                val orderedFilmRowModel =
                    loadedFilms.map { MyFilmRowModel(it, filmRepository.mainPhotoFor(it)) }
                _state.value = MyFilmState(
                    loaded = true,
                    films = myFilmRowModel,
                    favoritesFilms = favoriteFilmRowModel,
                    cameraFilms = orderedFilmRowModel)
            }
        }
    }
}
