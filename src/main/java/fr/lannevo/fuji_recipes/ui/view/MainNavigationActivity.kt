/*
 * Hosts the whole Compose UI as one navigation graph. Injected assisted factories build the film
 * detail, edit and gallery view models for a given film id, while entryViewModel resolves the
 * other screens' view models through Hilt; both scope the instance to the current back stack
 * entry. Film ids travel between screens as string route arguments and are read back with
 * filmId(). An activity-level MainActivityViewModel handles the film limit, premium status and
 * camera slots.
 */
package fr.lannevo.fuji_recipes.ui.view

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.insets.ProvideWindowInsets
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import fr.lannevo.billing.BillingStore
import fr.lannevo.fuji_recipes.ui.Screen
import fr.lannevo.fuji_recipes.ui.SoocApplication
import fr.lannevo.fuji_recipes.ui.billing.BillingView
import fr.lannevo.fuji_recipes.ui.create.CreateFilmNavigation
import fr.lannevo.fuji_recipes.ui.create.CreateFilmViewModel
import fr.lannevo.fuji_recipes.ui.create.EditFilmViewModel
import fr.lannevo.fuji_recipes.ui.create.settings.PickSettingValueView
import fr.lannevo.fuji_recipes.ui.detail.FilmDetailView
import fr.lannevo.fuji_recipes.ui.detail.FilmDetailViewModel
import fr.lannevo.fuji_recipes.ui.gallery.GalleryView
import fr.lannevo.fuji_recipes.ui.gallery.GalleryViewModel
import fr.lannevo.fuji_recipes.ui.myfilms.MyFilmsView
import fr.lannevo.fuji_recipes.ui.navigate
import fr.lannevo.fuji_recipes.ui.settings.SettingsView
import fr.lannevo.fuji_recipes.utils.checkUpdate
import fr.lannevo.fuji_recipes.utils.resumeGooglePlayUpdate
import fr.lannevo.lexi.model.settings.CameraSlot
import fr.lannevo.utils.PreferencesUtils
import javax.inject.Inject

@AndroidEntryPoint
class MainNavigationActivity : Hilt_MainNavigationActivity() {
    /**
     * Set by the injection the Hilt base class triggers during super.onCreate(), so these must not
     * be read before that call returns.
     */
    @Inject
    lateinit var preferences: PreferencesUtils

    @Inject
    lateinit var filmDetailViewModelFactory: FilmDetailViewModel.AssistedFactory

    @Inject
    lateinit var editFilmViewModelFactory: EditFilmViewModel.AssistedFactory

    @Inject
    lateinit var galleryViewModelFactory: GalleryViewModel.AssistedFactory

    /**
     * Resolved on first access through the default factory the Hilt base class overrides. It is
     * scoped to the activity rather than to a back stack entry, so every screen shares it.
     */
    private val viewModel: MainActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come first, because it dispatches the context listener that injects the fields used
        // below.
        super.onCreate(savedInstanceState)
        checkUpdate()
        setContent {
            SoocApplication {
                ProvideWindowInsets {
                    Navigation()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        resumeGooglePlayUpdate()
    }

    /**
     * Route arguments are read as strings; a missing filmId argument throws here.
     */
    private fun NavBackStackEntry.filmId() = arguments?.getString("filmId")!!

    @Composable
    private fun Navigation() {
        val navController = rememberNavController()
        // Shared by the screens below; each use goes back exactly one destination.
        val onUp: () -> Unit = { navController.navigateUp() }
        // MyFilms is the start destination, so it sits at the bottom of the back stack.
        NavHost(navController, Screen.MyFilms.route) {
            composable(Screen.MyFilms.route) {
                // Collected as Compose state so the button's click reads the latest value.
                val canCreateFilm by viewModel.canCreateFilm.collectAsState()
                Box {
                    MyFilmsView(
                        viewModel = it.entryViewModel(this@MainNavigationActivity),
                        onClick = { film -> navigate(navController, Screen.FilmDetail, film.id.toString()) },
                        navToSettings = { navigate(navController, Screen.Settings) }
                    )
                    FloatingActionButton(
                        onClick = {
                            // From three films on, creating another one needs premium.
                            val canCreate = canCreateFilm || viewModel.isPremiumUser()
                            navigate(navController, if (canCreate) Screen.CreateFilm else Screen.Billing)
                        },
                        modifier = Modifier.align(Alignment.BottomEnd).padding(24.dp),
                        content = ComposableSingletons.addIcon
                    )
                }
            }
            composable(Screen.CreateFilm.route) {
                CreateFilmNavigation(
                    viewModel = it.entryViewModel<CreateFilmViewModel>(this@MainNavigationActivity),
                    onUp = onUp,
                    backToList = { navController.popBackStack(Screen.MyFilms.route, false) }
                )
            }
            composable(Screen.FilmDetail.route) {
                // toLong() throws on a non-numeric argument; the only route into FilmDetail here
                // passes film.id.toString().
                val filmId = it.filmId().toLong()
                FilmDetailView(
                    viewModel = it.assistedViewModel {
                        // The factory is rebuilt on each composition, but the id it captured only
                        // matters the first time this entry asks for the view model.
                        viewModelFactory { initializer { filmDetailViewModelFactory.create(filmId) } }
                    },
                    navToEditFilm = { film -> navigate(navController, Screen.EditFilm, film.id.toString()) },
                    openGallery = { photo -> navigate(navController, Screen.Gallery, photo.filmId.toString()) },
                    chooseSlot = { film -> navigate(navController, Screen.ChooseSlot, film.id.toString()) },
                    onUp = onUp
                )
            }
            composable(Screen.EditFilm.route) {
                val filmId = it.filmId().toLong()
                CreateFilmNavigation(
                    viewModel = it.assistedViewModel<EditFilmViewModel> {
                        viewModelFactory { initializer { editFilmViewModelFactory.create(filmId) } }
                    },
                    onUp = onUp,
                    backToList = onUp
                )
            }
            composable(Screen.ChooseSlot.route) {
                // The id stays a string here and is passed to affectFilmToSlot as it is.
                val filmId = it.filmId()
                PickSettingValueView(
                    setting = CameraSlot,
                    onSettingSelected = { slot ->
                        // 0 is the "no slot" entry: the film is stored with none.
                        viewModel.affectFilmToSlot(filmId, slot?.takeIf { value -> value > 0 })
                        navController.navigateUp()
                    },
                    onUp = onUp
                )
            }
            composable(Screen.Gallery.route) {
                val filmId = it.filmId().toLong()
                GalleryView(
                    viewModel = it.assistedViewModel {
                        viewModelFactory { initializer { galleryViewModelFactory.create(filmId) } }
                    },
                    onUp = onUp
                )
            }
            composable(Screen.Settings.route) {
                SettingsView(viewModel = it.entryViewModel(this@MainNavigationActivity), onUp = onUp)
            }
            composable(Screen.Billing.route) {
                val store = BillingStore.current
                BillingView(
                    price = store.premiumPrice,
                    onUpgrade = {
                        store.purchasePremium { paid ->
                            if (paid) {
                                viewModel.setUserPremium()
                                // popUpTo MyFilms without inclusive drops Billing and anything
                                // else above the list, so Back from the new form returns to
                                // MyFilms rather than to the billing screen.
                                navigate(navController, Screen.CreateFilm) { popUpTo(Screen.MyFilms.route) }
                            }
                        }
                    },
                    onUp = onUp
                )
            }
        }
    }
}

/**
 * Scoped to this back stack entry, so T lives as long as the entry; the factory only builds a
 * missing instance.
 */
@Composable
inline fun <reified T : ViewModel> NavBackStackEntry.assistedViewModel(
    noinline factoryProducer: () -> ViewModelProvider.Factory
): T {

    // Called on every composition, so a new factory object is made each time even when the entry
    // already holds T.
    val factory = factoryProducer()
    // The provider uses this entry's own store, so the view model is cleared when the entry leaves
    // the back stack.
    val provider = ViewModelProvider(this.viewModelStore, factory)
    // Looked up by class only, so each entry holds at most one instance of T, whatever factory
    // later calls pass.
    return provider[T::class.java]
}

/**
 * A Hilt view model scoped to this back stack entry, built by the activity's component.
 */
@Composable
inline fun <reified T : ViewModel> NavBackStackEntry.entryViewModel(activity: Activity): T =
    assistedViewModel { HiltViewModelFactory.createInternal(activity, this, arguments, defaultViewModelProviderFactory) }
