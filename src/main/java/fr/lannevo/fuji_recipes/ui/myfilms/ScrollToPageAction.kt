package fr.lannevo.fuji_recipes.ui.myfilms

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Animates the pager to the page of the clicked tab
internal class ScrollToPageAction(
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int,
) : () -> Unit {

    override operator fun invoke() {
        // animateScrollToPage suspends, so it runs in a launched coroutine and invoke returns at
        // once.
        coroutineScope.launch {
            pagerState.animateScrollToPage(index)
        }
    }
}
