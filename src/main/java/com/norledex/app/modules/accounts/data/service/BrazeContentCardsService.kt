/*
 * Exposes Braze content cards to the activity that owns this activity-scoped service, through a
 * shared flow that replays the latest list. Creating the service registers it as an observer of
 * that activity's lifecycle. Each resume subscribes a ContentCardsSubscriber, which pushes
 * filtered cards into the flow, and each pause removes that subscriber.
 */
package com.norledex.app.modules.accounts.data.service

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.braze.Braze
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.models.cards.Card
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@ActivityScoped
class BrazeContentCardsService @Inject constructor(
    @ActivityContext val context: Context
) : DefaultLifecycleObserver {

    /**
     * Throws if the injected context is not a FragmentActivity.
     */
    val activity: FragmentActivity
        get() = context as FragmentActivity

    val mutableCardsFlow = MutableSharedFlow<List<Card>>(1)
    val cards: SharedFlow<List<Card>> = mutableCardsFlow
    private val subscriber = ContentCardsSubscriber(this)

    private val braze: Braze = Braze.getInstance(context)

    init {
        activity.lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Removing first stops a repeated resume from registering the same subscriber twice.
        braze.removeSingleSubscription(subscriber, ContentCardsUpdatedEvent::class.java)
        braze.subscribeToContentCardsUpdates(subscriber)
        braze.requestContentCardsRefresh()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        braze.removeSingleSubscription(subscriber, ContentCardsUpdatedEvent::class.java)
    }
}
