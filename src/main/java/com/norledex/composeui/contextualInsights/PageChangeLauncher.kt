/*
 * Wraps page navigation as a plain (Int) -> Unit callback. Each call launches a coroutine in scope
 * that stores the page in pageIndex and then moves pagerState to it.
 */
package com.norledex.composeui.contextualInsights

import androidx.compose.runtime.MutableIntState
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PageChangeLauncher(
    val scope: CoroutineScope,
    val pageIndex: MutableIntState,
    val pagerState: PagerState
) : Function1<Int, Unit> {

    override fun invoke(page: Int) {
        scope.launch {
            updatePageIndexAndScroll(
                pageIndex = this@PageChangeLauncher.pageIndex,
                index = page,
                pagerState = this@PageChangeLauncher.pagerState
            )
        }
    }
}

private suspend fun updatePageIndexAndScroll(
    pageIndex: MutableIntState,
    index: Int,
    pagerState: PagerState
) {
    // The index is recorded before the suspending scroll, so readers of pageIndex see the new page
    // even while the scroll is still pending.
    pageIndex.value = index
    pagerState.scrollToPage(index)
}
