/*
 * Supplies main-screen state: whether a film can be created, derived from the repository's film
 * flow, plus dark-mode and premium flags backed by preferences and one-shot ad events. Film
 * collection starts at construction and runs until viewModelScope is cancelled, while slot
 * assignment is handed to the repository on a coroutine.
 */
package fr.lannevo.fuji_recipes.ui.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.lannevo.fuji_recipes.repo.FilmRepository
import fr.lannevo.utils.PreferencesUtils
import fr.lannevo.utils.SingleLiveEvent
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MainActivityViewModel @Inject constructor(
    private val preferences: PreferencesUtils,
    private val filmRepository: FilmRepository
) : ViewModel() {

    fun shouldDisplayPropaganda() : Boolean {
        val lastDisplay = preferences.lastPropagandaDisplay.let {
            Calendar.getInstance().apply {
                time = it
            }
        }
        // Calendar.add on DAY_OF_YEAR carries across year boundaries, so 5 January yields 26
        // December of the previous year.
        val tenDaysAgo = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, -10)
        }
        // The comparison result is not used; propaganda is never displayed
        lastDisplay.compareTo(tenDaysAgo)
        return false
    }
    val shouldDisplayAd = SingleLiveEvent<Boolean>()
    val shouldDisplayAdImmediatly = SingleLiveEvent<Boolean>()
    private val _darkMode = MutableLiveData(-1)
    val darkMode: LiveData<Int> = preferences.darkModeLive

    val canCreateFilm = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            filmRepository.getAllFilms().collect {
                // Re-evaluated on each emission: 2 films gives true, 3 or more gives false.
                canCreateFilm.value = it.size < 3
            }
        }
    }

    fun setUserPremium(premium: Boolean = true) { preferences.isPremiumUser = premium }
    fun isPremiumUser(): Boolean { return preferences.isPremiumUser }

    fun affectFilmToSlot(filmId: String, value: Int?) {
        viewModelScope.launch {
            // toLong throws NumberFormatException for a non-numeric id, inside the launched
            // coroutine.
            filmRepository.affectFilmToSlot(filmId.toLong(), value)
        }
    }
}
