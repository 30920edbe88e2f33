/*
 * Custom view that hosts a horizontal RecyclerView carousel with back and next indicator actions,
 * a snap helper and an accessibility delegate. initModel reads item width and padding from
 * attributes, and attachInnerLayout inflates the layout and wires its controls. setupAdapter
 * passes those sizes to the adapter before attaching it. The buttons and snapping both change the
 * position through scrollToPosition, which records the position in the model and then scrolls.
 */
package com.norledex.component.carousel

import android.content.Context
import android.content.res.TypedArray
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate
import com.norledex.component.BaseComponent
import com.norledex.framework.ui.R
import com.norledex.framework.ui.databinding.ComponentCarouselBinding
import com.norledex.tools.basic.DrawingUtils

class CarouselComponent : BaseComponent<CarouselBindingModel> {

    private var itemWidth = 0
    private var itemPadding = 0

    /**
     * Fallback item padding in dp, converted to pixels in initModel when the itemPadding attribute
     * is absent.
     */
    private val defaultPaddingDp = 10f

    lateinit var componentCarouselBinding: ComponentCarouselBinding

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun attachInnerLayout(inflater: LayoutInflater) {
        componentCarouselBinding = ComponentCarouselBinding.inflate(
            inflater, this, true
        )
        componentCarouselBinding.model = model
        // The binding observes LiveData only when the context is a LifecycleOwner; otherwise its
        // lifecycleOwner is null.
        componentCarouselBinding.lifecycleOwner = context as? LifecycleOwner
        componentCarouselBinding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        componentCarouselBinding.indicatorBackAction.setOnClickListener {
            val current = model.position.value ?: 0
            // The buttons stop at either end: back needs a position above 0 and next one below
            // itemCount - 1, so with 3 items next does nothing from position 2.
            if (current > 0) scrollToPosition(current - 1)
        }
        componentCarouselBinding.indicatorNextAction.setOnClickListener {
            val current = model.position.value ?: 0
            val count = model.adapter.value?.itemCount ?: 0
            if (current < count - 1) scrollToPosition(current + 1)
        }

        // The snap helper reports each snapped position back into scrollToPosition, which keeps
        // model.position in step with swipes.
        CarouselSnapHelper(::scrollToPosition).attachToRecyclerView(componentCarouselBinding.recyclerView)

        val carouselCard = componentCarouselBinding.recyclerView
        componentCarouselBinding.recyclerView.setAccessibilityDelegateCompat(object : RecyclerViewAccessibilityDelegate(
            carouselCard
        ) {
            // Scroll actions are ignored while the page indicators are shown
            override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
                val showIndicators = model.presenter.value?.showIndicators
                return if (showIndicators == true && (action == AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD || action == AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD)) {
                    false
                } else super.performAccessibilityAction(host, action, args)
            }
        })
    }

    override fun initModel(attrs: AttributeSet?, defStyleAttr: Int) {
        super.initModel(attrs, defStyleAttr)
        val defaultPadding = DrawingUtils.getPxFromDp(context, defaultPaddingDp)

        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs, R.styleable.CarouselComponent, defStyleAttr, 0
        )
        // Defaults to -1 when unset, which as a layout width equals MATCH_PARENT.
        itemWidth = typedArray.getDimensionPixelSize(R.styleable.CarouselComponent_itemWidth, -1)
        itemPadding = typedArray.getDimensionPixelSize(R.styleable.CarouselComponent_itemPadding, defaultPadding)

        typedArray.recycle()
    }

    fun scrollToPosition(position: Int) {
        // postValue updates the model asynchronously on the main thread, and post defers the
        // smooth scroll to the view's message queue.
        model.position.postValue(position)
        post {
            componentCarouselBinding.recyclerView.smoothScrollToPosition(position)
        }
    }

    fun setupAdapter(adapter: BaseCarouselAdapter?) {
        // A null adapter is ignored. This must run after attachInnerLayout, because it reads the
        // lateinit binding.
        adapter ?: return
        // The sizes are copied before the adapter is attached, because the adapter reads them when
        // it creates and binds items.
        adapter.itemWidth = itemWidth
        adapter.itemPadding = itemPadding
        componentCarouselBinding.recyclerView.adapter = adapter
        model.adapter.postValue(adapter)
        adapter.notifyDataSetChanged()
    }

}
