/*
 * Draws a sticky header over a RecyclerView. On each draw pass it finds the nearest header item at
 * or above the first visible row, binds a separate view holder for it, and measures and lays it
 * out. It then paints that holder pinned at the top padding. The built holder is cached with its
 * adapter position and cleared on adapter data or layout changes, so binding and measuring happen
 * again only after such changes. When the next header meets the pinned one, it pushes the pinned
 * one up or fades it. An extension at the end runs an action after every layout of a view.
 */
package com.norledex.tools.ui

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * isHeader is asked per adapter position, and shouldFadeOutHeader picks fading over clipping while
 * the header is pushed away.
 */
internal class HeaderItemDecoration(
    parent: RecyclerView,
    private val shouldFadeOutHeader: Boolean = false,
    private val isHeader: (itemPosition: Int) -> Boolean,
) : RecyclerView.ItemDecoration() {

    /**
     * Observers attach to the adapter set at construction time, and each one drops the cache so
     * the next draw rebuilds the header.
     */
    init {
        parent.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                cachedHeader = null
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                cachedHeader = null
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                cachedHeader = null
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                cachedHeader = null
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                cachedHeader = null
            }
        })
        parent.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) = run { cachedHeader = null }
        })
        // A down event at or above the pinned header's bottom is claimed by the RecyclerView, so
        // rows drawn beneath the header don't get it. With nothing cached the limit is 0.
        parent.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(recyclerView: RecyclerView, event: MotionEvent): Boolean {
                return event.action == MotionEvent.ACTION_DOWN &&
                        event.y <= (cachedHeader?.second?.itemView?.bottom ?: 0)
            }
        })
    }

    /**
     * The cached header is reused only when both its position and its view type match the header
     * now needed.
     */
    private var cachedHeader: Pair<Int, RecyclerView.ViewHolder>? = null

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // An empty list has no child, so nothing is drawn.
        val firstVisibleView = parent.getChildAt(0) ?: return
        val firstVisibleAdapterPosition = parent.getChildAdapterPosition(firstVisibleView)
        if (firstVisibleAdapterPosition == RecyclerView.NO_POSITION) {
            return
        }
        val header = parent.adapter
            ?.let {
                // Nearest header at or above the first visible item
                val headerAdapterPosition = generateSequence(firstVisibleAdapterPosition) { it - 1 }
                    .takeWhile { it >= 0 }
                    .firstOrNull { this.isHeader(it) }
                    ?: RecyclerView.NO_POSITION

                headerAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                    ?.let { parent.adapter?.getItemViewType(it) }
                    ?.let { headerType ->
                        cachedHeader?.takeIf { it.first == headerAdapterPosition && it.second.itemViewType == headerType }?.second
                            ?: parent.adapter
                                ?.createViewHolder(parent, headerType)
                                ?.also { parent.adapter?.onBindViewHolder(it, headerAdapterPosition) }
                                ?.also { vh ->
                                    val itemView = vh.itemView
                                    // The width is exactly the list's width, and the height is
                                    // unspecified, so the header takes its own wrap height.
                                    // Padding is subtracted by getChildMeasureSpec.
                                    val widthSpec = MeasureSpec.makeMeasureSpec(parent.width, MeasureSpec.EXACTLY)
                                    val heightSpec = MeasureSpec.makeMeasureSpec(parent.height, MeasureSpec.UNSPECIFIED)
                                    val childWidthSpec = ViewGroup.getChildMeasureSpec(
                                        widthSpec,
                                        parent.paddingLeft + parent.paddingRight,
                                        itemView.layoutParams.width
                                    )
                                    val childHeightSpec = ViewGroup.getChildMeasureSpec(
                                        heightSpec,
                                        parent.paddingTop + parent.paddingBottom,
                                        itemView.layoutParams.height
                                    )

                                    itemView.measure(childWidthSpec, childHeightSpec)
                                    // Laid out at the origin; its place on screen comes only from
                                    // the canvas translation when drawing.
                                    itemView.layout(0, 0, itemView.measuredWidth, itemView.measuredHeight)
                                    cachedHeader = headerAdapterPosition to vh
                                }
                    }
                    ?.itemView
            } ?: return

        // This is the pinned header's bottom edge in list coordinates. For example, height 48 and
        // paddingTop 8 give 56.
        val expectedHeaderLocation = header.bottom + parent.paddingTop
        // Finds the child whose decorated bounds span that edge, with top <= 56 < bottom in the
        // example.
        val followingView = (0 until parent.childCount)
            .map { parent.getChildAt(it) }
            .find {
                Rect()
                    .apply {
                        parent.getDecoratedBoundsWithMargins(it, this)
                    }
                    .run { bottom > expectedHeaderLocation && top <= expectedHeaderLocation }
            }
            ?: return

        val followingPosition = parent.getChildAdapterPosition(followingView)

        // An incoming header pushes the pinned one up, so it is drawn ending just above the
        // incoming header's top.
        if (isHeader(followingPosition)) {
            val startOffset = parent.paddingTop
            c.save()
            when (shouldFadeOutHeader) {
                false -> c.clipRect(0, startOffset, c.width, startOffset + header.height)
                // Alpha falls as the incoming header rises. For example, top 40, padding 8 and
                // height 64 give 255*32/64 = 127.
                true -> c.saveLayerAlpha(
                    RectF(0F, 0F, c.width.toFloat(), c.height.toFloat()),
                    (255 * ((followingView.top.toFloat() - startOffset) / followingView.height)).toInt()
                )
            }
            c.translate(0F, (followingView.top - header.height).toFloat())
            header.draw(c)
            // saveLayerAlpha added a second save, so this restore balances it before the outer
            // one.
            if (shouldFadeOutHeader) {
                c.restore()
            }
            c.restore()
        } else {
            // Otherwise the header sits fully at the top padding.
            val startOffset = parent.paddingTop
            c.save()
            c.translate(0F, startOffset.toFloat())
            header.draw(c)
            c.restore()
        }
    }
}

/**
 * Runs after every layout change, not only the next one. The listener stays attached.
 */
fun View.doOnEachNextLayout(action: (view: View) -> Unit) {
    addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
        action(view)
    }
}
