/*
 * Binds an exclusive-offer count card. The whole card is clickable and passes the card to the
 * action callback, the description and link text are pluralised by the offer count, and a position
 * label appears only when there are several cards. The from factory inflates the binding and
 * creates this holder for the adapter.
 */
package com.norledex.app.modules.accounts.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.norledex.app.R
import com.norledex.app.databinding.HolderContentCardExclusiveOffersBinding
import com.norledex.ebanking.models.accounts.ContentCard

class ExclusiveOfferCountCardViewHolder(val binding: HolderContentCardExclusiveOffersBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun from(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = HolderContentCardExclusiveOffersBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return ExclusiveOfferCountCardViewHolder(binding)
        }
    }

    fun onBind(
        item: ContentCard.ExclusiveOfferCountCard,
        itemIndex: Int,
        itemCount: Int,
        onContentCardActioned: (ContentCard) -> Unit
    ) {

        // The listener is set on each bind and replaces the one from the item this recycled view
        // held before.
        binding.root.setOnClickListener { onContentCardActioned(item) }

        // The count is passed both as the quantity that chooses the plural form and as the number
        // formatted into the message.
        binding.description.text = binding.root.context.resources.getQuantityString(
            R.plurals.myaccounts_ad_spot_offers_message,
            item.count,
            item.count
        )

        // Only the quantity is given, so the count picks the wording but is not inserted into the
        // text.
        binding.action.text = binding.root.context.resources.getQuantityString(
            R.plurals.content_cards_exclusive_offer_link,
            item.count
        )

        // The index is zero-based, so index 0 of 3 formats as 1 and 3; the label is hidden when
        // only one card exists.
        binding.cardIndexCount.text = binding.root.context.getString(R.string.content_cards_item_count_of, itemIndex + 1, itemCount)
        binding.cardIndexCount.isVisible = itemCount > 1
    }
}
