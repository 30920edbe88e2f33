/*
 * Binds a news content card: title, description, optional link text with a chevron, a thumbnail
 * that Glide loads from the card's image URL, a close button, and a position label. A tap on the
 * container passes this card to the action callback, and a tap on close passes it to the dismiss
 * callback.
 */
package com.norledex.app.modules.accounts.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norledex.app.R
import com.norledex.app.databinding.HolderContentCardNewsBinding
import com.norledex.ebanking.models.accounts.ContentCard

class NewsCardViewHolder(
    val binding: HolderContentCardNewsBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun from(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = HolderContentCardNewsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return NewsCardViewHolder(binding)
        }
    }

    fun onBind(
        item: ContentCard.NewsCard,
        itemIndex: Int,
        itemCount: Int,
        onContentCardDismissed: (ContentCard) -> Unit,
        onContentCardActioned: (ContentCard) -> Unit
    ) {
        binding.container.setOnClickListener { onContentCardActioned(item) }

        binding.title.text = item.title
        // A null or blank title is set to gone, so no empty title line takes space.
        binding.title.isVisible = !item.title.isNullOrBlank()

        binding.description.text = item.description

        binding.action.text = item.linkText
        binding.action.isVisible = !item.linkText.isNullOrBlank()
        // The chevron copies the action's visibility, so it shows only when there is link text.
        binding.chevron.isVisible = binding.action.isVisible

        Glide.with(binding.root.context)
            .load(item.imageUrl)
            .into(binding.thumbnailImage)

        // Close shows only when logDismiss is non-null, but its listener is attached in both
        // cases.
        binding.close.isVisible = item.logDismiss != null
        binding.close.setOnClickListener { onContentCardDismissed(item) }

        // This uses the same zero-based conversion as the offer card, so index 2 of 5 shows 3 and
        // 5; a single card hides the label.
        binding.cardIndexCount.text = binding.root.context.getString(
            R.string.content_cards_item_count_of,
            itemIndex + 1,
            itemCount
        )
        binding.cardIndexCount.isVisible = itemCount > 1
    }
}
