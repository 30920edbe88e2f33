/*
 * Draws a sticky date header over the top of a RecyclerView. Each draw inflates and binds the
 * header for the first visible item, then measures it and lays it out at the origin. If the row
 * touching the header's bottom edge is itself a header, the current header is shifted up by the
 * overlap so it looks pushed away; otherwise it is drawn at the top. The measured height is shared
 * with the touch listener registered in init, which swallows touches inside that top band.
 */
package com.welrolix.convesationui.views

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

internal class DatestampItemDecoration(
    private val adapterAccess: AdapterAccess,
    private val recyclerAccess: RecyclerAccess
) : RecyclerView.ItemDecoration() {


    /**
     * Written by fixLayoutSize on every draw and read by the touch listener. It stays 0 until the
     * first draw.
     */
    var stickyHeaderHeight: Int = 0

    private fun getChildInContact(
        recyclerView: RecyclerView,
        contactPoint: Int
    ): View? {
        var childInContact: View? = null
        // Returns the first child in layout order whose span satisfies top <= contactPoint <
        // bottom. It returns null when no child covers that point.
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            if (child.bottom > contactPoint) {
                if (child.top <= contactPoint) {
                    childInContact = child
                    break
                }
            }
        }
        return childInContact
    }

    private fun moveHeader(
        c: Canvas,
        currentHeader: View,
        nextHeader: View
    ) {
        c.save()
        // For example, if the next header's top is 30 and the current header is 50 tall, the
        // offset is -20, so the current header is drawn 20 px above the top.
        c.translate(0f, (nextHeader.top - currentHeader.height).toFloat())
        currentHeader.draw(c)
        c.restore()
    }

    private fun drawHeader(
        c: Canvas,
        header: View
    ) {
        c.save()
        // A zero offset draws the header at the top edge of the list.
        c.translate(0f, 0f)
        header.draw(c)
        c.restore()
    }

    // measures and lays out the detached header view, keeping its height for touch interception
    private fun fixLayoutSize(
        parent: ViewGroup,
        view: View
    ) {
        // Width is the parent's width minus its horizontal padding, resolved against the header's
        // layout params. Height is unspecified, so a wrap_content header takes its natural height.
        view.measure(
            ViewGroup.getChildMeasureSpec(
                View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
                parent.paddingLeft + parent.paddingRight,
                view.layoutParams.width
            ),
            ViewGroup.getChildMeasureSpec(
                View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED),
                parent.paddingTop + parent.paddingBottom,
                view.layoutParams.height
            )
        )

        stickyHeaderHeight = view.measuredHeight
        view.layout(0, 0, view.measuredWidth, stickyHeaderHeight)
    }

    private fun getHeaderViewForItem(itemPosition: Int, parent: RecyclerView): View {
        val headerPosition: Int = adapterAccess.getHeaderPositionForItem(itemPosition)
        val layoutResId: Int = adapterAccess.getHeaderLayoutId(headerPosition)
        // A new header is inflated and bound on every call, which means on every frame.
        // attachToRoot false only uses parent for layout params and does not add the header to the
        // list.
        val header: View = LayoutInflater.from(parent.context ).inflate(layoutResId, parent, false)
        adapterAccess.bindHeader(header, headerPosition)
        return header
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // No children means no header is drawn.
        val topChild: View = parent.getChildAt(0) ?: return

        val topChildPosition: Int = parent.getChildAdapterPosition(topChild)
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return
        }

        val headerView: View = getHeaderViewForItem(topChildPosition, parent)
        fixLayoutSize(parent, headerView)

        // The header's bottom is its height, because it was laid out at y 0.
        val childInContact: View? = getChildInContact(parent, headerView.bottom)

        // When no child covers the header's bottom edge, no header is drawn in this frame.
        if (childInContact != null) {
            // A header row in contact pushes the current header up instead of letting it be drawn
            // fixed.
            if (adapterAccess.isHeader(parent.getChildAdapterPosition(childInContact))) {
                moveHeader(c, headerView, childInContact)
                return
            }

            drawHeader(c, headerView)
        }
    }

    init {

        recyclerAccess.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {

            // consumes touches that land on the sticky header
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                val touchY = e.y
                // Returns true for touches whose y is within the last measured header height,
                // which consumes them so the rows underneath never receive them.
                return touchY.takeIf { it <= stickyHeaderHeight.toFloat() }?.let { true } ?: false
            }

            // Intercepted events are simply dropped.
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
    }

}
