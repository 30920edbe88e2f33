/*
 * Receives Braze content-card updates and keeps cards whose extras hold both locationNative and
 * activityName, with one card per activity name. It then publishes that list on the service's
 * flow.
 */
package com.norledex.app.modules.accounts.data.service

import androidx.lifecycle.lifecycleScope
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import kotlinx.coroutines.launch

class ContentCardsSubscriber(
    private val service: BrazeContentCardsService
)  : IEventSubscriber<ContentCardsUpdatedEvent> {
    override fun trigger(event: ContentCardsUpdatedEvent) {
        val allCards = event.allCards

        val cardsWithLocation = allCards.filter {
            it.extras.containsKey("locationNative")
        }

        // Keeps only the first card for each activity name
        val cardsWithUniqueActivityName = cardsWithLocation.filter {
            it.extras.containsKey("activityName")
        }.distinctBy {  it.extras["activityName"] }

        service.apply {
            // emit suspends, so it runs in the activity's lifecycleScope. For example, cards A(x),
            // B(x) and C(y) yield [A, C].
            activity.lifecycleScope.launch {
                mutableCardsFlow.emit(cardsWithUniqueActivityName)
            }
        }
    }
}
