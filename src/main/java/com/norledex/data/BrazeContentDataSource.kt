/*
 * Turns Braze content-card update events into a filtered card list for the app, tied to the
 * hosting activity's lifecycle. The constructor registers this object as a lifecycle observer.
 * onCreate attaches the card subscriber, onResume asks Braze for fresh cards, and onDestroy
 * detaches the subscriber. Each update is filtered by brand through BrazeContentUseCase and
 * published on cards, and the number of Simplii-location cards is written into the session info.
 */
package com.norledex.data

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.braze.Braze
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.models.cards.Card
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.common.SimpliiBrandProviderUseCase
import com.norledex.models.CaptionedOfferType
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import timber.log.Timber

@ActivityScoped
class BrazeContentDataSource @Inject constructor(
    @ActivityContext val context: Context,
    private val sessionInfo: SessionInfo
) : DefaultLifecycleObserver, BrazeContentCardSource {
    /**
     * With a replay of one and DROP_OLDEST, tryEmit never suspends or fails, and a collector that
     * subscribes late still gets the latest list.
     */
    private val mutableCards = MutableSharedFlow<List<Card>>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val cards: SharedFlow<List<Card>> = mutableCards
    internal val simpliiBrandProviderUseCase = SimpliiBrandProviderUseCase()
    private val contentCardsUpdatedSubscriber = IEventSubscriber<ContentCardsUpdatedEvent> { event ->
        val unfilteredCards = event.allCards
        val allCards: List<Card>
        val simpliiCards: List<Card>

        // Under the Simplii brand, Simplii and partner cards are published and the Simplii count
        // is set to zero. Otherwise the general filter runs, and Simplii-location cards are only
        // counted, not published.
        if (simpliiBrandProviderUseCase.invoke()) {
            allCards = BrazeContentUseCase.filterSimpliiContentCards(unfilteredCards)
            simpliiCards = emptyList()
        } else {
            allCards = BrazeContentUseCase.filterContentCards(unfilteredCards, simpliiBrandProviderUseCase)
            simpliiCards = unfilteredCards.filter { it.extras["locationNative"] == CaptionedOfferType.SIMPLII.location }
        }

        Timber.tag("Braze").d("Cards found ${allCards.size} with $allCards")
        mutableCards.tryEmit(allCards)
        sessionInfo.sessionSimpliiOfferCount.value = simpliiCards.size
    }
    private val braze = Braze.getInstance(context)

    /**
     * The context must be a FragmentActivity, or this cast throws at construction.
     */
    init {
        (context as FragmentActivity).lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onResume(owner)
        braze.apply {
            // Removing the subscriber first keeps it from being registered twice if onCreate runs
            // again.
            removeSingleSubscription(contentCardsUpdatedSubscriber, ContentCardsUpdatedEvent::class.java)
            subscribeToContentCardsUpdates(contentCardsUpdatedSubscriber)
        }

    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // content cards, don't use cached data - get most recent cards from Braze SDK
        braze.requestContentCardsRefresh()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onPause(owner)
        braze.removeSingleSubscription(contentCardsUpdatedSubscriber, ContentCardsUpdatedEvent::class.java)
    }
}
