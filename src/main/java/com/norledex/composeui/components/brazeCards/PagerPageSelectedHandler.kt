/*
 * Serves as an (Int) -> Unit callback that moves a pager to the chosen page and records that page
 * in a shared int state. Each call launches its own coroutine in the given scope.
 */
package com.norledex.composeui.components.brazeCards

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PagerPageSelectedHandler(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val pageIndexState: MutableIntState
) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        scope.launch {
            pagerState.animateScrollToPage(it)
            // The index is written only after the animation completes, so an interrupted or
            // cancelled scroll leaves the previous value in place.
            pageIndexState.intValue = it
        }
    }
}
