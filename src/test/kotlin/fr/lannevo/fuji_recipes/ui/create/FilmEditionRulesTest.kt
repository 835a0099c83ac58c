/*
 * Tests CreateFilmViewModel and EditFilmViewModel directly. They use a FilmRepository on the app's
 * Room database and PreferencesUtils on a plain SharedPreferences file. Setting Main to an
 * UnconfinedTestDispatcher runs coroutines dispatched on Main on the calling thread up to their
 * first suspension, so the assertions can read state just after each call. tearDown restores Main
 * and drops the database. The tests cover refusing a duplicate name and clearing settings the
 * chosen sensor or simulation doesn't support.
 */
package fr.lannevo.fuji_recipes.ui.create

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import fr.lannevo.fuji_recipes.repo.FilmRepository
import fr.lannevo.fuji_recipes.resetDatabase
import fr.lannevo.lexi.model.ColorChrome
import fr.lannevo.lexi.model.ColorChromeFXBlue
import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.model.FujiSim
import fr.lannevo.lexi.model.Grain
import fr.lannevo.lexi.model.MonochromAdjust
import fr.lannevo.lexi.model.Sensor
import fr.lannevo.lexi.model.settings.GrainEffect
import fr.lannevo.lexi.persistence.SoocDatabase
import fr.lannevo.utils.PreferencesUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class FilmEditionRulesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A getter, so each use follows resetDatabase to the current instance.
     */
    private val dao get() = SoocDatabase.getInstance(context).filmDao()
    private val prefs by lazy { PreferencesUtils(context.getSharedPreferences("prefs", Context.MODE_PRIVATE)) }
    private val repo by lazy { FilmRepository(dao, SoocDatabase.getInstance(context).photoDao()) }
    private fun names() = runBlocking { dao.getAllFilms().first()!!.map { it!!.name }.sorted() }

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        resetDatabase()
    }

    @Test
    fun aDuplicateNameIsNotSavedAndEditChecksOnlyOtherFilms() = runBlocking {
        dao.insert(Film("Kodak"))
        val create = CreateFilmViewModel(prefs, repo)
        // The name is set by changing the film held in state, not through a setter.
        create.state.value.film.name = "Kodak"
        // Kodak already exists, so saveFilm returns false and writes nothing.
        assertFalse(create.saveFilm())
        assertEquals(listOf("Kodak"), names())

        dao.insert(Film("Fuji"))
        val kodak = dao.getFilm("Kodak")!!
        val edit = EditFilmViewModel(prefs, repo, kodak.id)
        // Waits for the first state in edit mode, which carries the film loaded from Room.
        val film = edit.state.first { it.isInEditMode }.film
        film.description = "warm"
        // The film's own name doesn't count as a duplicate, so this save succeeds.
        assertTrue(edit.saveFilm())
        film.name = "Fuji"
        // Fuji belongs to another film, so this save is refused; Kodak keeps its name and the
        // description saved before.
        assertFalse(edit.saveFilm())
        assertEquals(listOf("Fuji", "Kodak"), names())
        assertEquals("warm", dao.getFilm(kodak.id)!!.description)
    }

    @Test
    fun settingsUnavailableOnTheSensorOrSimulationAreCleared() {
        val vm = CreateFilmViewModel(prefs, repo)
        vm.setSensor(Sensor.XTransIV2)
        val onIV2 = vm.state.value.film
        // Choosing X-Trans IV 2 sets clarity to 0 and both chrome settings to None.
        assertEquals(listOf<Any?>(0, ColorChrome.None, ColorChromeFXBlue.None), listOf(onIV2.clarity, onIV2.colorChrome, onIV2.colorChromeFXBlue))
        vm.setFilmSetting(GrainEffect, Grain.StrongLarge)

        // Clarity and FX Blue need X-Trans IV 2; colour chrome X-Trans IV; grain is not optional and stays.
        vm.setSensor(Sensor.XTransIV1)
        val onIV1 = vm.state.value.film
        // The sensor change puts a new Film into state instead of changing the old one.
        assertNotSame(onIV2, onIV1)
        assertEquals(listOf<Any?>(null, ColorChrome.None, null, Grain.StrongLarge), listOf(onIV1.clarity, onIV1.colorChrome, onIV1.colorChromeFXBlue, onIV1.grain))

        vm.setSensor(Sensor.XTransIV2)
        vm.setSimulation(FujiSim.Acros)
        val acros = vm.state.value.film
        // Acros clears color and sets the default monochrome adjustment.
        assertEquals(listOf<Any?>(FujiSim.Acros, null, MonochromAdjust.default()), listOf(acros.simulation, acros.color, acros.monochromAdjust))
        vm.setSimulation(FujiSim.Sepia)
        val sepia = vm.state.value.film
        // Sepia takes color 0 and drops the monochrome adjustment.
        assertEquals(listOf<Any?>(FujiSim.Sepia, 0, null), listOf(sepia.simulation, sepia.color, sepia.monochromAdjust))

        vm.setSensor(Sensor.XTransIII)
        vm.setSimulation(FujiSim.Acros)
        // On X-Trans III, Acros gets no monochrome adjustment.
        assertEquals(null, vm.state.value.film.monochromAdjust)
    }
}
