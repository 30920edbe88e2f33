/*
 * Exposes each dot of the carousel page indicator to accessibility services as a virtual view
 * built from the indicator's hit boxes. A virtual view id is its index in indicatorHitBox, so hit
 * testing, enumeration and node setup all depend on that list keeping the same order and size
 * between calls.
 */
package app.carousel

import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.customview.widget.ExploreByTouchHelper
import com.norledex.app.R
import com.norledex.app.modules.carousel.ContentCardsCarouselPageIndicator

class PageIndicatorAccessHelper(private val indicator: ContentCardsCarouselPageIndicator) :
    ExploreByTouchHelper(indicator) {

    /**
     * Gives the index of the first hit box holding the point, so a touch in the second of three
     * boxes yields 1; a miss yields -1, the helper's host id, which sends focus to the indicator
     * view itself.
     */
    override fun getVirtualViewAt(x: Float, y: Float) =
        indicator.indicatorHitBox
            .firstOrNull { it.contains(x, y) }
            ?.let { indicator.indicatorHitBox.indexOf(it) } ?: -1

    override fun getVisibleVirtualViews(virtualViewIds: MutableList<Int>) {
        for (virtualViewId in indicator.indicatorHitBox.indices) {
            virtualViewIds.add(virtualViewId)
        }
    }

    override fun onPopulateNodeForVirtualView(virtualViewId: Int, node: AccessibilityNodeInfoCompat) {
        node.className = ContentCardsCarouselPageIndicator::class.simpleName
        // The position is 1-based, so id 1 of four boxes is formatted with 2 and 4.
        node.contentDescription =
            indicator.context.getString(
                R.string.content_cards_item_count_of,
                virtualViewId + 1,
                indicator.indicatorHitBox.size,
            )
        node.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
        node.setBoundsInParent(indicator.indicatorHitBox[virtualViewId].toRect())
    }

    override fun onPerformActionForVirtualView(virtualViewId: Int, action: Int, arguments: Bundle?) = false

    /**
     * Inside apply, this is the new Rect, while roundOut resolves to the RectF receiver; rounding
     * outward turns (1.2, 0.5, 9.7, 8.1) into (1, 0, 10, 9), so the bounds never cut off part of a
     * dot.
     */
    private fun RectF.toRect(): Rect = Rect().apply { roundOut(this) }
}
