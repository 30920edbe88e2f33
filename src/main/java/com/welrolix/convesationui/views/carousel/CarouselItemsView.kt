/*
 * Shows carousel items as a horizontal, snapping RecyclerView and forwards data, listener and
 * styling calls to a CarouselItemsViewAdapter created in init, which holds that state. When the
 * height is wrap_content, onMeasure pins it to the taller of the list's own measurement and the
 * first child with tagged options. setData also scrolls back to the first item once the adapter
 * reports a change.
 */
package com.welrolix.convesationui.views.carousel

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.children
import sdk.core.model.chat.carousel.OptionItem
import com.welrolix.convesationui.R
import com.welrolix.convesationui.views.OptionActionListener
import com.welrolix.nanoengine.model.configuration.StyleConfig
import java.lang.ref.WeakReference
import kotlin.math.max
import x.u.b.x_2

open class CarouselItemsView : RecyclerView, CarouselItemsAdapter {

    /**
     * Casts on every access; replacing the adapter with another type makes each forwarding call
     * throw ClassCastException.
     */
    private val itemsAdapter: CarouselItemsViewAdapter
        get() = adapter as CarouselItemsViewAdapter

    constructor(context: Context, attrs: AttributeSet?, styleRes: Int): super(context, attrs, styleRes)
    constructor(context: Context): this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    init {
        // Defaults from CarouselView are applied only when no layout params exist yet at
        // construction.
        if (layoutParams == null) {
            layoutParams = CarouselView.ViewsLayoutParams.itemsDefaultLayoutParams
        }
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // Lets item views draw beyond the list's bounds instead of being clipped.
        clipChildren = false

        // The adapter holds the context only weakly.
        adapter = CarouselItemsViewAdapter(WeakReference(context))
        // attaches a snap helper to this list
        x_2().a(this)
    }

    override fun clear() {

        // Child views are dropped and a layout requested first, then the adapter's data is
        // cleared.
        removeAllViews()
        requestLayout()

        itemsAdapter.clear()
    }

    override fun notifyChanges() {
        adapter?.notifyDataSetChanged()
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        var heightSpec = heightMeasureSpec
        val measureHeightMode = MeasureSpec.getMode(heightMeasureSpec)

        // EXACTLY specs skip this block and reach the final super call unchanged.
        if (measureHeightMode == MeasureSpec.UNSPECIFIED || measureHeightMode == MeasureSpec.AT_MOST) {
            // if the constraint layout height dimension = wrap_content
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            var height = measuredHeight

            // Every child inspected before a match must contain c_item_options_container, or the
            // !! throws; a non-null tag on that container marks the child to fit.
            this.takeIf { childCount > 0 }?.let { it.children }?.find {
                // formatting knowledge: checking that the view contains the information options, made to fit the options
                // formatting requirements.
                it.findViewById<LinearLayout>(R.id.c_item_options_container)!!.tag != null

            }?.also {

                val widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                // Remeasures the matched child against an unspecified height spec, so it reports
                // its full content height rather than the list's.
                measureChildWithMargins(it, widthMeasureSpec, it.measuredWidth, widthSpec, height)
                height = max(it.measuredHeightAndState, height)

            }
            // For example, a list measured at 200 px with a matched child at 260 px is measured
            // again at exactly 260 px.
            heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)

        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    override fun setData(dataItems: List<OptionItem>?, articleId: Long) {

        itemsAdapter.apply {
            // A one-shot observer: on the first onChanged after this call it removes itself and
            // scrolls back to item 0, so new data starts at the first item.
            registerAdapterDataObserver(object : AdapterDataObserver() {
                override fun onChanged() {
                    unregisterAdapterDataObserver(this)
                    scrollToPosition(0)
                }
            })

            // A null list is replaced by an empty one.
            setData(dataItems ?: arrayListOf(), articleId)
        }
    }

    override fun setItems(items: List<OptionItem>?) {
        // Unlike setData, passes articleId 0 and registers no scroll reset.
        itemsAdapter.setData(items ?: arrayListOf(), 0)
    }

    override fun setOptionActionListener(listener: OptionActionListener?) {
        itemsAdapter.setOptionActionListener(listener)
    }

    /**
     * This and every styling setter below forward unchanged to the adapter.
     */
    override fun setOptionsTextStyle(styleConfig: StyleConfig) {
        itemsAdapter.setOptionsTextStyle(styleConfig)
    }

    override fun setOptionsBackground(background: Drawable?) {
        itemsAdapter.setOptionsBackground(background)
    }

    override fun setOptionsHorizontalAlignment(alignment: Int) {
        itemsAdapter.setOptionsHorizontalAlignment(alignment)
    }

    override fun setOptionsVerticalAlignment(alignment: Int) {
        itemsAdapter.setOptionsVerticalAlignment(alignment)
    }

    override fun setOptionsPadding(left: Int, top: Int, right: Int, bottom: Int) {
        itemsAdapter.setOptionsPadding(left, top, right, bottom)
    }

    override fun overrideOptionsLayoutResource(layoutResource: Int?) {
        itemsAdapter.overrideOptionsLayoutResource(layoutResource)
    }

    override fun setOptionsLineCount(count: Int) {
        itemsAdapter.setOptionsLineCount(count)
    }

    override fun setItemBackground(background: Drawable?) {
        itemsAdapter.setItemBackground(background)
    }

    override fun setInfoSubTitleMinLines(lines: Int) {
        itemsAdapter.setInfoSubTitleMinLines(lines)
    }

    override fun setInfoTextStyle(styleConfig: StyleConfig) {
        itemsAdapter.setInfoTextStyle(styleConfig)
    }

    override fun setInfoTitleMinLines(lines: Int) {
        itemsAdapter.setInfoTitleMinLines(lines)
    }

    override fun setInfoTitleTextStyle(styleConfig: StyleConfig) {
        itemsAdapter.setInfoTitleTextStyle(styleConfig)
    }

    override fun setInfoTextAlignment(alignment: Int) {
        itemsAdapter.setInfoTextAlignment(alignment)
    }

    override fun setInfoTextBackground(background: Drawable?) {
        itemsAdapter.setInfoTextBackground(background)
    }

    override fun setCardStyle(value1: Float, value2: Float) {
        itemsAdapter.setCardStyle(value1, value2)
    }
}
