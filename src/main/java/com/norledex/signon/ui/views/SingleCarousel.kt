/*
 * Wraps a ViewPager2 together with a page indicator and back and next arrows in one FrameLayout.
 * Construction inflates the layout, wires the arrows and reads the item padding attribute.
 * setAdapter must then be called to supply pages: it applies that padding as the page margin,
 * keeps the indicator in step with the selected page, and shows the navigation group only when
 * there is more than one page.
 */
package com.norledex.signon.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.norledex.framework.ui.R
import com.norledex.signon.databinding.LayoutComponentSingleCarouselBinding
import com.norledex.tools.basic.DrawingUtils

/**
 * Component view representing a single visible carousel horizontal scrollable.
 *
 */
@SuppressLint("CustomViewStyleable")
class SingleCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {
    val binding: LayoutComponentSingleCarouselBinding =
        LayoutComponentSingleCarouselBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set once in init, in pixels, and used only as the page margin in setAdapter.
     */
    val itemPadding: Int

    init {
        // Navigation arrows move the pager one page forward or back
        binding.indicatorNextAction.setOnClickListener {
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        }
        binding.indicatorBackAction.setOnClickListener {
            binding.viewPager.currentItem = binding.viewPager.currentItem - 1
        }

        val styleable = context.obtainStyledAttributes(
            attrs, R.styleable.CarouselComponent,
            defStyle, 0
        )

        val defaultValue = DrawingUtils.getPxFromDp(context, 10f)
        // When the attribute is not set, 10dp converted to pixels is used instead.
        itemPadding = styleable.getDimensionPixelSize(R.styleable.CarouselComponent_itemPadding, defaultValue)

        // The typed array is read once here and then released.
        styleable.recycle()
    }

    /**
     * Sets the adapter to the component.
     *
     * @param adapter adapter to be set.
     */
    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        binding.viewPager.adapter = adapter
        binding.viewPager.setPageTransformer(MarginPageTransformer(itemPadding))
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.pageIndicator.setCurrentItem(position)
            }
        })

        // The indicator count is taken from the adapter at this moment, so later changes in item
        // count do not reach it.
        binding.pageIndicator.setIndicators(adapter.itemCount)
        // For example, an itemCount of 1 hides the arrows and indicator, while 2 shows them.
        binding.pageNavigationGroup.visibility = if (adapter.itemCount > 1) View.VISIBLE else View.GONE

    }
}
