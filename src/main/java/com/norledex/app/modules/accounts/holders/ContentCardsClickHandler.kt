/*
 * Handles two content-card callbacks through one function object. A list position scrolls the card
 * list there and reports the card at that position as viewed. A dismissed card is reported, and
 * then a task is posted on the list after a delay.
 */
package com.norledex.app.modules.accounts.holders

import androidx.recyclerview.widget.RecyclerView
import com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageTask
import com.norledex.ebanking.models.accounts.ContentCard

internal class ContentCardsClickHandler : (Any?) -> Unit {

    // Mode 0 receives a list position, any other mode receives a content card.
    private val mode: Int
    private val recyclerView: RecyclerView
    private val holder: ContentCardsViewHolder

    /**
     * Passing the RecyclerView first selects mode 0; the two constructors differ only in argument
     * order.
     */
    constructor(recyclerView: RecyclerView, holder: ContentCardsViewHolder) {
        mode = 0
        this.recyclerView = recyclerView
        this.holder = holder
    }

    /**
     * Passing the holder first selects mode 1, the dismissal path.
     */
    constructor(holder: ContentCardsViewHolder, recyclerView: RecyclerView) {
        mode = 1
        this.holder = holder
        this.recyclerView = recyclerView
    }

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // The caller must pass an Int in this mode, or the cast throws.
                val position = value as Int
                recyclerView.smoothScrollToPosition(position)
                // getOrNull yields null for an out-of-range position, and the card is also null
                // when the item has none; either way only the scroll happens.
                val contentCard = holder
                    .contentCardsAdapter
                    .currentList
                    .getOrNull(position)
                    ?.contentCard
                if (contentCard != null) {
                    holder.onContentCardViewed(contentCard)
                }
            }
            else -> {
                val card = value as ContentCard
                holder.onContentCardDismissed(card)
                // The task goes onto the list's message queue and runs about 500 ms later.
                recyclerView.postDelayed(
                    AccountDetailsMortgageTask(recyclerView, 5),
                    500
                )
            }
        }
    }
}
