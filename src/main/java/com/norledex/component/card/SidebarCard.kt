/*
 * CardView with a coloured sidebar: at construction it inflates its sidebar layout into itself,
 * then paints the sidebar with the sidebarColor attribute. After the first child, views added to
 * the card, such as those nested inside it in XML, are rerouted into the layout's cardContainer.
 */
package com.norledex.component.card

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.norledex.framework.ui.R
import com.norledex.framework.ui.databinding.LayoutComponentSidebarcardBinding

@SuppressLint("CustomViewStyleable")
class SidebarCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : CardView(context, attrs, defStyle) {
    /**
     * This is initialized before the init block, so the inflated layout becomes the card's first
     * child and cardSidebar exists when its background is set.
     */
    private val binding: LayoutComponentSidebarcardBinding =
        LayoutComponentSidebarcardBinding.inflate(LayoutInflater.from(context), this)

    init {
        val typedArray = getContext().obtainStyledAttributes(
            attrs,
            R.styleable.Component_SidebarCard,
            defStyle, 0
        )
        val background =
            typedArray.getDrawable(R.styleable.Component_SidebarCard_sidebarColor)
        // If sidebarColor is absent, background is null and the sidebar gets no background.
        typedArray.recycle()
        binding.cardSidebar.background = background
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        // The card is empty only while the layout above inflates; later children go into
        // cardContainer with their own index and params.
        if (childCount == 0) {
            super.addView(child, index, params)
        } else {
            binding.cardContainer.addView(child, index, params)
        }
    }

    fun getContainer() = binding
}
