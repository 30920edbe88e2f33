/*
 * Abstract RecyclerView adapter for carousel items. onCreateViewHolder builds each item through
 * inflateView and sizes its root to itemWidth in multi mode, or full width otherwise.
 * onBindViewHolder pads the item, centers a lone item, binds its model and sets the model's click
 * listener. itemWidth and itemPadding must be set before items are created or bound.
 */
package com.norledex.component.carousel

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.norledex.component.BaseComponentAdapter
import com.norledex.component.BaseComponentBindingModel

abstract class BaseCarouselAdapter(
    override val models: Array<out BaseComponentBindingModel>,
    val multiMode: Boolean = true
) : RecyclerView.Adapter<BaseCarouselAdapterViewHolder>(), BaseComponentAdapter {

    /**
     * Pixel width of each item in multi mode, also used to work out the centering margins.
     */
    var itemWidth: Int = 0
    var itemPadding: Int = 0

    override fun onBindViewHolder(holder: BaseCarouselAdapterViewHolder, position: Int) {
        with(holder.binding.root) {
            setPadding(itemPadding, 0, itemPadding, 0)
            // A single item in multi mode is centered on screen: with a 1080 px screen, itemWidth
            // 600 and itemPadding 20, each side margin is (1080 - 600) / 2 - 20 = 220.
            if (itemCount == 1 && multiMode) {
                val lp = LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                lp.setMargins(
                    (Resources.getSystem().displayMetrics.widthPixels - itemWidth) / 2 - itemPadding,
                    0,
                    (Resources.getSystem().displayMetrics.widthPixels - itemWidth) / 2 - itemPadding,
                    0
                )
                layoutParams = lp
            }
        }
        with(models[position]) {
            holder.bind(this)
            holder.itemView.setOnClickListener(listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCarouselAdapterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = inflateView(inflater, parent)
        val carouselWidth = if (multiMode) {
            itemWidth
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        }
        val lp = LinearLayout.LayoutParams(carouselWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.root.layoutParams = lp
        return BaseCarouselAdapterViewHolder(
            binding
        )
    }

    override fun getItemCount(): Int = models.size

}
