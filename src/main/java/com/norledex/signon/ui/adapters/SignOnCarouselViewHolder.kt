/*
 * Binds one carousel slide. Glide loads the slide's image into the item's image view, and the
 * image's spoken description gets a slide-position suffix.
 */
package com.norledex.signon.ui.adapters

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.norledex.signon.databinding.LayoutSignOnCarouselItemBinding
import com.norledex.signon.ui.models.SignOnCarouselModel
import com.norledex.welcome.R

internal class SignOnCarouselViewHolder(
    val binding: LayoutSignOnCarouselItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SignOnCarouselModel, position: Int, numberOfItems: Int) {
        val context = binding.root.resources

        Glide.with(binding.root)
            .load(item.imageUrl)
            .centerInside()
            .into(binding.image)

        // Position is zero-based, so the first of three slides passes 1 and 3 as format arguments.
        binding.image.contentDescription = item.contentDescription + context.getString(R.string.signon_carousel_slide_progress_content_description, position + 1, numberOfItems)
    }

}
