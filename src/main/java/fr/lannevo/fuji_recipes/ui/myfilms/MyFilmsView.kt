/*
 * Renders the user's film screen: an app bar with a settings action, above one of three states
 * (nothing while loading, an empty-state illustration, or a tabbed pager of film grids).
 * MyFilmsView reads the view model's state and picks the branch. FilmListView builds the tabs,
 * keeping Favorites and Camera only when their lists are non-empty, and keeps a scrollable tab row
 * in step with a horizontal pager. Each page is a two-column grid of cells. A cell draws the
 * film's photo if it has one, else a placeholder drawable chosen from the film name by
 * backgroundId, and hands the Film to onClick when tapped.
 */
package fr.lannevo.fuji_recipes.ui.myfilms

import androidx.annotation.DrawableRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.coil.rememberCoilPainter
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import fr.lannevo.fuji_recipes.R
import fr.lannevo.fuji_recipes.ui.common.SoocAppBar
import fr.lannevo.lexi.model.Film
import fr.lannevo.ui_utils.SquircleShape
import kotlinx.coroutines.launch
import java.io.File
import kotlin.math.abs

@Composable
fun MyFilmsView(
    viewModel: MyFilmsViewModel,
    onClick: (Film) -> Unit,
    navToSettings: () -> Unit
) {
    // Collects the view model's state flow as Compose state, starting from a default MyFilmState
    // until the first emission; each emission recomposes the screen.
    val state by viewModel.state.collectAsState(MyFilmState())
    Column {
        SoocAppBar(
            title = ComposableSingletons.myFilmsTitle,
            actions = {
                IconButton(onClick = navToSettings) {
                    Icon(Icons.Filled.Settings, contentDescription = stringResource(R.string.settings))
                }
            }
        )
        // Checked before emptiness so the empty view appears only once loading is reported done,
        // not for a list that is empty merely because nothing has arrived yet.
        if (!state.loaded) {
            // Nothing is shown until the films are loaded
        } else if (state.films.isEmpty()) {
            MyFilmsEmptyView()
        } else {
            FilmListView(state.films, state.favoritesFilms, state.cameraFilms, onClick)
        }
    }
}

@Composable
fun FilmListView(
    films: List<MyFilmRowModel>,
    favorites: List<MyFilmRowModel> = listOf(),
    cameraFilms: List<MyFilmRowModel> = listOf(),
    onClick: (Film) -> Unit
) {
    // Built inside remember with no keys, so the tab set is fixed from the lists seen on first
    // composition. A tab is dropped when its list is empty; with no favorites, for example, the
    // Favorites tab is removed and later tabs shift down one index, and the pager indexes this
    // filtered list, not MyFilmsTab.values().
    val tabs = remember {
        MyFilmsTab.values().filter {
            if (favorites.isEmpty() && it == MyFilmsTab.Favorites) {
                return@filter false
            } else if (cameraFilms.isEmpty() && it == MyFilmsTab.Camera) {
                return@filter false
            }
            return@filter true
        }
    }
    // Page count equals the filtered tab count, so each page index maps to the tab at the same
    // index in tabs.
    val pagerState = rememberPagerState(tabs.size)
    val scope = rememberCoroutineScope()

    // selectedTabIndex reads the pager's current page, so swiping the pager also moves the tab
    // selection, and pagerTabIndicatorOffset makes the indicator follow the pager's scroll
    // position. The empty divider lambda draws no divider line.
    ScrollableTabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = MaterialTheme.colors.background,
        edgePadding = 0.dp,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
                height = 2.dp,
                color = MaterialTheme.colors.primary
            )
        },
        divider = {

        }
    ) {
        tabs.forEachIndexed { index, title ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = {
                    scope.launch {
                        // animateScrollToPage suspends, hence the launch in a scope from
                        // rememberCoroutineScope, which is tied to this composition.
                        pagerState.animateScrollToPage(index)
                    }
                },
                text = {
                    FilmListTabTitle(tab = title)
                }
            )
        }
    }
    HorizontalPager(
        state = pagerState
    ) { index ->
        val tab = tabs[index]
        // Favorites and Camera pages show their own lists; any other tab falls back to the full
        // film list.
        val films = when (tab) {
            MyFilmsTab.Favorites -> favorites
            MyFilmsTab.Camera -> cameraFilms
            else -> films
        }
        MyFilmFilledView(films, onClick)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MyFilmFilledView(
    films: List<MyFilmRowModel>,
    onClick: (Film) -> Unit,
    state: LazyGridState = rememberLazyGridState()
) {
    // Two fixed columns; the 100dp bottom content padding leaves extra scrollable space below the
    // last row.
    LazyVerticalGrid(
        modifier = Modifier
            .fillMaxHeight(),
        state = state,
        columns = GridCells.Fixed(2),
        contentPadding = PaddingValues(start = 8.dp, top = 24.dp, end = 8.dp, bottom = 100.dp)
    ) {
        // Items are addressed by position; 5 films give indices 0 to 4, laid out as rows of two
        // with one cell in the last row.
        items(films.size) {
            MyFilmCell(films[it], onClick)
        }
    }
}

@Composable
fun MyFilmsEmptyView() {
    // Centring inside a box with 56dp bottom padding places the content 28dp above the true
    // centre.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 56.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(horizontal = 24.dp)
        ) {
            // The illustration spans 70% of the column width and scales its height to keep its
            // aspect ratio.
            Image(
                painter = painterResource(R.drawable.ic_empty_2),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(0.7f),
                contentScale = ContentScale.FillWidth,
            )
            Spacer(Modifier.height(24.dp))
            Text(
                text = stringResource(id = R.string.empty_films),
                style = MaterialTheme.typography.h3,
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(id = R.string.empty_films_desc),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * A 120dp squircle card with the film name drawn over the image rather than below it.
 */
@Composable
fun CompactFilmView(
    filmModel: MyFilmRowModel,
    modifier: Modifier = Modifier,
    onClick: (Film) -> Unit
) {
    val film = filmModel.film
    // Keyed on film, so the placeholder is recomputed only when the film changes, not on every
    // recomposition.
    val background = remember(film) {
        film.backgroundId()
    }
    // With a photo, the text sits on a darkened image and is white; without one it sits on the
    // tinted placeholder and uses onSurface.
    val textColor =
        if (filmModel.photo != null) Color.White else MaterialTheme.colors.onSurface
    // Requests the photo's large file from disk when a photo with that path exists; otherwise the
    // request is the drawable id, which also serves as the preview placeholder.
    val painter = rememberCoilPainter(
        request = filmModel.photo?.largeFilePath?.let(::File) ?: background,
        previewPlaceholder = background,
    )
    // Multiplying by 40%-alpha black darkens the photo so white text stays readable, while the
    // placeholder drawable is instead tinted wholly in the theme's secondary color.
    val filter = if (filmModel.photo != null) {
        ColorFilter.tint(Color.Black.copy(alpha = 0.4f), BlendMode.Multiply)
    } else {
        ColorFilter.tint(MaterialTheme.colors.secondary)
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp)
            .clip(SquircleShape(24.dp))
            .background(MaterialTheme.colors.surface),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
            colorFilter = filter
        )
        // The column lies over the image and carries the click handler, so a tap anywhere on the
        // card reaches onClick; padding comes after clickable, so the clickable area spans the
        // whole card.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clickable {
                    onClick(film)
                }
                .padding(
                    horizontal = 24.dp,
                    vertical = 16.dp
                ),
        ) {
            Text(
                text = film.name,
                color = textColor,
                style = MaterialTheme.typography.h3
            )
        }
    }
}

/**
 * A grid cell showing an image card, an optional camera slot badge in the top end corner, and the
 * film name below.
 */
@Composable
fun MyFilmCell(
    filmModel: MyFilmRowModel,
    onClick: (Film) -> Unit
) {
    val film = filmModel.film
    val background = remember(film) {
        film.backgroundId()
    }
    val painter = rememberCoilPainter(
        request = filmModel.photo?.largeFilePath?.let(::File) ?: background,
        previewPlaceholder = background,
    )
    // Photos are shown untinted; only the placeholder drawable is tinted with the secondary color.
    val colorFilter = if (filmModel.photo != null) {
        null
    } else {
        ColorFilter.tint(MaterialTheme.colors.secondary)
    }
    Column(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .height(120.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Clip precedes background and clickable, so both the fill and the click ripple follow
            // the squircle outline.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(SquircleShape(16.dp))
                    .background(MaterialTheme.colors.surface)
                    .clickable {
                        onClick(film)
                    },
                contentScale = ContentScale.Crop,
                colorFilter = colorFilter
            )
            // The badge appears only when the film has a camera slot; slot 3, for example, shows
            // as C3.
            film.cameraSlot?.let {
                Text(
                    text = "C$it",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                )
            }
        }
        Text(
            text = film.name,
            modifier = Modifier.padding(start = 8.dp,top = 4.dp, end = 8.dp),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.h4
        )
    }
}

@DrawableRes
fun Film.backgroundId(): Int {
    val backgrounds = listOf(
        R.drawable.ic_bg_f1,
        R.drawable.ic_bg_f2,
        R.drawable.ic_bg_f3,
        R.drawable.ic_bg_f4,
        R.drawable.ic_bg_f5,
        R.drawable.ic_bg_f6,
        R.drawable.ic_bg_f7,
        R.drawable.ic_bg_f8,
        R.drawable.ic_bg_f9,
    )
    // Maps the name's hash onto the nine drawables, so equal names get the same background; a hash
    // of -23 gives abs 23, and 23 % 9 = 5 selects ic_bg_f6.
    return backgrounds[abs(name.hashCode()) % backgrounds.size]
}
