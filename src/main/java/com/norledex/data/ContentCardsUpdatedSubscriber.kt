/*
 * Listens for Braze content-card updates and, on each one, splits the delivered cards into two
 * filtered lists, one through the brand provider use case and one through the Simplii filter. It
 * then hands both lists to the data source inside a coroutine on the activity's lifecycle scope.
 */
package com.norledex.data

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import kotlinx.coroutines.launch
import timber.log.Timber

class ContentCardsUpdatedSubscriber(private val dataSource: BrazeContentDataSource) :
    IEventSubscriber<ContentCardsUpdatedEvent> {

    override fun trigger(event: ContentCardsUpdatedEvent) {
        Timber.tag("Braze").d("Cards found Before Filter " + event.cardCount)

        val dynaCards = BrazeContentUseCase.filterContentCards(
            event.allCards, dataSource.simpliiBrandProviderUseCase
        )
        val simpliiCards = BrazeContentUseCase.filterSimpliiContentCards(event.allCards)

        // The data source's context must be a FragmentActivity, or this cast throws
        // ClassCastException.
        val activity = dataSource.context as FragmentActivity

        // lifecycleScope cancels this coroutine when the activity is destroyed, so an update that
        // arrives late may never be applied.
        activity.lifecycleScope.launch {
            dynaCards.updateContentCards(dataSource, simpliiCards)
        }
    }
}
