/*
 * Collects a flow of carousel page indexes, storing each page in the shared Compose int state and
 * then passing it with the card list to contentCardsCarouselPageLog on the Default dispatcher.
 * Logging errors go to Timber and are dropped, except cancellation, which is rethrown.
 */
package com.norledex.composeui.components.brazeCards

import androidx.compose.runtime.MutableIntState
import com.norledex.models.ContentCardItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class ContentCardPageCollector(
    private val coroutineScope: CoroutineScope,
    private val pageIndexState: MutableIntState,
    private val logger: BrazeContentCardLogger,
    private val cards: MutableList<ContentCardItem>
) : FlowCollector<Int> {

    override suspend fun emit(page: Int) {
        onPageChanged(page)
    }

    private suspend fun onPageChanged(page: Int) {
        // The state is set before logging, so the UI shows the new page even if logging fails.
        pageIndexState.value = page
        try {
            // emit suspends here until logging ends, so the next page is collected only
            // afterwards.
            withContext(Dispatchers.Default) {
                contentCardsCarouselPageLog(
                    logger,
                    cards,
                    page
                )
            }
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
            Timber.e(" $page of ${cards.size}")
            Timber.e(error)
        }
    }
}
