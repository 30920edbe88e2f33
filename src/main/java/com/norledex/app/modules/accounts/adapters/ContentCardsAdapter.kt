/*
 * Feeds content cards to a RecyclerView through ListAdapter, with ContentCardsDiffCallback
 * deciding list changes. Each item wraps a card with its zero-based index and the total count. The
 * card's subtype picks a view type, the view type picks the holder class, and binding casts the
 * card back to the subtype that holder expects. The dismiss and action callbacks are forwarded
 * unchanged.
 */
package com.norledex.app.modules.accounts.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norledex.ebanking.models.accounts.ContentCard
import com.norledex.ebanking.models.accounts.IndexedContentCards

class ContentCardsAdapter(
    private val onContentCardDismissed: (card: ContentCard) -> Unit,
    private val onContentCardActioned: (card: ContentCard) -> Unit
) : ListAdapter<IndexedContentCards, RecyclerView.ViewHolder>(ContentCardsDiffCallback()) {

    /**
     * View type for ExclusiveOfferCountCard; NewsCard uses 0, and onCreateViewHolder must map the
     * same two values.
     */
    private val exclusiveOfferViewType = 1

    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        // The id comes from the card's own id rather than its position, so it stays with the card
        // when the list reorders.
        return item.contentCard.id.hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // The when has no else branch, so a new ContentCard subtype will not compile until it is
        // given a view type here.
        return when (item.contentCard) {
            is ContentCard.NewsCard -> 0
            is ContentCard.ExclusiveOfferCountCard -> exclusiveOfferViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is NewsCardViewHolder) {
            // The cast relies on getItemViewType having chosen this holder from the same item's
            // subtype, so a mismatch throws ClassCastException.
            val card = item.contentCard as ContentCard.NewsCard
            holder.onBind(
                item = card,
                itemIndex = item.index,
                itemCount = item.of,
                onContentCardDismissed = onContentCardDismissed,
                onContentCardActioned = onContentCardActioned
            )
        } else if (holder is ExclusiveOfferCountCardViewHolder) {
            val card = getItem(position).contentCard as ContentCard.ExclusiveOfferCountCard
            // Exclusive offer cards receive only the action callback and have no dismiss path.
            holder.onBind(
                item = card,
                itemIndex = item.index,
                itemCount = item.of,
                onContentCardActioned = onContentCardActioned
            )
        } else {
            // This is reached only for a holder that onCreateViewHolder would not have created.
            throw RuntimeException("Unsupported ViewType")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) NewsCardViewHolder.from(parent)
        else if (viewType == exclusiveOfferViewType) ExclusiveOfferCountCardViewHolder.from(parent)
        else throw RuntimeException("Unsupported ViewType")
    }
}
