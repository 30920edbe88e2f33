package com.norledex.app.modules.accounts.adapters

import androidx.recyclerview.widget.DiffUtil
import com.norledex.ebanking.models.accounts.IndexedContentCards

/**
 * A card keeps its identity by its id, so a card that moves in the carousel is animated rather
 * than rebound; its contents count as changed when its position, the total or the card differ.
 */
class ContentCardsDiffCallback : DiffUtil.ItemCallback<IndexedContentCards>() {

    override fun areItemsTheSame(oldItem: IndexedContentCards, newItem: IndexedContentCards): Boolean =
        oldItem.contentCard.id == newItem.contentCard.id

    override fun areContentsTheSame(oldItem: IndexedContentCards, newItem: IndexedContentCards): Boolean =
        oldItem == newItem
}
