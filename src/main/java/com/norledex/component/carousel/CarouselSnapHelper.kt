/*
 * Snaps a RecyclerView carousel to the child nearest the middle of its scroll axis and reports the
 * chosen adapter position through onSnap. findSnapView picks the vertical or horizontal
 * OrientationHelper and passes it to findCenterView. findCenterView returns an end child when a
 * LinearLayoutManager shows its first or last item completely. Otherwise it scans the attached
 * children for the smallest distance built from getViewCenter and getAbsoluteDistance.
 */
package com.norledex.component.carousel

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * onSnap receives a position on every findSnapView call that has one, including calls where no view is found.
 */
class CarouselSnapHelper(val onSnap: (position: Int) -> Unit) : LinearSnapHelper() {

    /**
     * Cached per direction and reused only while findSnapView keeps receiving the same layout
     * manager; any other manager gets a freshly created helper.
     */
    private var verticalHelper: OrientationHelper? = null
    private var horizontalHelper: OrientationHelper? =
        null

    // Returns the first or last child when the list is at an end, otherwise the child closest to the center
    private fun findCenterView(
        layoutManager: RecyclerView.LayoutManager,
        helper: OrientationHelper
    ): View? {
        if (layoutManager is LinearLayoutManager) {
            // The first item is tested before the last, so when every item fits completely on
            // screen the first attached child wins.
            if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                return layoutManager.getChildAt(0)
            } else if (layoutManager.findLastCompletelyVisibleItemPosition() ==
                layoutManager.itemCount - 1
            ) {
                return layoutManager.findViewByPosition(layoutManager.itemCount - 1)
            }
        }
        val childCount = layoutManager.childCount
        if (childCount == 0) {
            return null
        }

        var closestChild: View? = null
        var bound: Int
        if (layoutManager.clipToPadding) {
            // The midpoint of the padded area, e.g. startAfterPadding 16 and totalSpace 300 give
            // 16 + 150 = 166.
            val center = helper.startAfterPadding + helper.totalSpace / 2
            bound = Integer.MAX_VALUE
            for (i in 0 until childCount) {
                val child = layoutManager.getChildAt(i)
                if (child != null) {
                    val center2 = getViewCenter(child, helper)
                    val absDistance = getAbsoluteDistance(i, childCount, center2, center)
                    // The comparison is strict, so on equal distances the earlier child is kept.
                    if (absDistance < bound) {
                        bound = absDistance
                        closestChild = child
                    }
                }
            }
        } else {
            // Half of helper.end, ignoring padding, e.g. an end of 400 gives 200.
            val completeSpace = helper.end / 2
            bound = Integer.MAX_VALUE
            for (i in 0 until childCount) {
                val child2 = layoutManager.getChildAt(i)
                if (child2 != null) {
                    val childEndNorm = getViewCenter(child2, helper)
                    val absDistance = getAbsoluteDistance(i, childCount, childEndNorm, completeSpace)
                    if (absDistance < bound) {
                        bound = absDistance
                        closestChild = child2
                    }
                }
            }
        }
        return closestChild

    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        // Vertical scrolling is checked first, so a manager that scrolls both ways uses the
        // vertical helper.
        val snapView = if (layoutManager.canScrollVertically()) {
            verticalHelper = if (verticalHelper?.layoutManager != layoutManager) {
                OrientationHelper.createVerticalHelper(layoutManager)
            } else {
                verticalHelper
            }
            findCenterView(layoutManager, verticalHelper!!)
        } else if (layoutManager.canScrollHorizontally()) {
            horizontalHelper = if (horizontalHelper?.layoutManager != layoutManager) {
                OrientationHelper.createHorizontalHelper(layoutManager)
            } else {
                horizontalHelper
            }
            findCenterView(layoutManager, horizontalHelper!!)
        } else {
            null
        }

        // Without a snap view the last position is reported
        val position = snapView?.let {
            layoutManager.getPosition(snapView)
        } ?: run {
            // For an empty adapter itemCount - 1 is -1, which equals RecyclerView.NO_POSITION, so
            // onSnap is skipped.
            layoutManager.itemCount - 1
        }

        // An empty list has no position to scroll to.
        if (position != RecyclerView.NO_POSITION) onSnap(position)
        return snapView
    }

    fun getViewCenter(view: View, helper: OrientationHelper): Int {
        // Decorated start plus half the decorated size, e.g. start 50 and size 120 give 110.
        return helper.getDecoratedStart(view) + helper.getDecoratedMeasurement(view) / 2
    }

    // For the first and last item the distance is offset by center / nItems
    fun getAbsoluteDistance(position: Int, nItems: Int, childCenter: Int, center: Int): Int {
        val absDistance = Math.abs(childCenter - center)
        return if (position == 0 || position == nItems - 1) {
            // nItems is the attached child count passed in by findCenterView, and the division is
            // integer. With center 200 and 5 children the offset is 40, so a raw distance of 100
            // becomes 60.
            Math.abs(absDistance - center / nItems)
        } else {
            absDistance
        }
    }
}
