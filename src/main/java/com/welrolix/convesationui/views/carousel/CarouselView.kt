/*
 * Shows a carousel chat element: a bubble view, a row of carousel items under it and an options
 * view at the bottom. When the XML autoFill attribute is true, the constructor fills itself
 * through CarouselBuilder by adding the bubble and items views, preparing holders and applying
 * each holder before a relayout. Item option clicks go to the holder stored under the carousel
 * items id. ViewsLayoutParams supplies the constraints that stack bubble, items and options
 * vertically.
 */
package com.welrolix.convesationui.views.carousel

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import com.welrolix.sdkcore.utils.toPx
import com.welrolix.convesationui.R
import com.welrolix.convesationui.structure.elements.CarouselChatElement
import com.welrolix.convesationui.views.OptionActionListener
import com.welrolix.convesationui.views.chatelement.ChatElementView

class CarouselView : ChatElementView, CarouselViewHolder {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): super(context, attrs, defStyleAttr){

        // reads the optional autoFill attribute, defaults to false
        val autoFill = attrs?.let {
            // Attributes are read only when attrs is non-null; inflating without attrs makes
            // autoFill false.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CarouselView, 0, 0)
            try {
                typedArray.getBoolean(R.styleable.CarouselView_autoFill, false)
            } catch (e: Exception) {
                Log.d(TAG_CarouselView, "attributes fetching failure: ${e.message}")
                null
            } finally {
                // Recycled in finally so the TypedArray is released whether or not the read
                // succeeded.
                typedArray.recycle()
            }
        } ?: false

        if (autoFill) {
            with(CarouselBuilder(this)) {
                bubbleView()
                carouselItemsView()

                prepareHolders(context)

                // Holders go onto the builder's chatElementView if it is a CarouselView; otherwise
                // a new CarouselView is made by reflection through the single Context constructor
                // that @JvmOverloads generates.
                customizeDisplay(((chatElementView as? CarouselView)
                        ?: CarouselView::class.java.getConstructor(Context::class.java).newInstance(context)).apply {

                    // Holders whose holder is null are skipped; each applied holder is matched to
                    // its view by id.
                    for (data in holders)
                        data.holder?.let { applyHolder(this, it, data.id, null) }

                    requestLayout()
                })
            }
        }
    }

    /**
     * Builds with default attributes first, then loads the element's data through update.
     */
    private constructor(context: Context, element: CarouselChatElement):this(context) {
        update(element)
    }

    private val carouselChatData: CarouselChatElement?
        get() = elementData as? CarouselChatElement


    override fun newBuilder() : Builder{
        return CarouselBuilder(this)
    }

    /**
     * Without a CarouselItemsHolder under carousel_items_view the listener is dropped; this is
     * returned either way for chaining.
     */
    override fun setCarouselItemOptionListener(listener: OptionActionListener?): CarouselView {
        (viewHolders[R.id.carousel_items_view] as? CarouselItemsHolder)?.setItemsOptionActionListener(listener)
        return this
    }

    object ViewsLayoutParams {

        /**
         * Each getter builds new LayoutParams, so callers can change them without affecting other
         * views. The items span the parent width between bubble and options, and toPx(8) stays as
         * the top gap even when the bubble is gone.
         */
        val itemsDefaultLayoutParams: ConstraintLayout.LayoutParams
            get() = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                topToBottom = R.id.chat_element_bubble_view
                bottomToTop = R.id.chat_element_options_view
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                topMargin = toPx(8)
                goneTopMargin = toPx(8)
                goneBottomMargin = 0
            }

        val infoDefaultLayoutParams: ConstraintLayout.LayoutParams
            get() = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                leftMargin = toPx(4)
            }

        val optionsDefaultLayoutParams: ConstraintLayout.LayoutParams
            get() = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                // Options hang below the items and are pinned to the parent bottom, ending the
                // vertical chain.
                topToBottom = R.id.carousel_items_view
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                bottomMargin = toPx(10)
                topMargin = toPx(3)
                goneTopMargin = 0
                goneBottomMargin = 0
            }
    }

    companion object {
        const val TAG_CarouselView = "CarouselView"
    }
}
