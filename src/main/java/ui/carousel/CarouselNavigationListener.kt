/*
 * Handles clicks on a SingleCarousel's navigation controls by moving the view pager and the page
 * indicator one page forward or back, wrapping around at either end. The direction value picks the
 * way: only DIRECTION_NEXT moves forward, and every other value moves back. After each move, if
 * the carousel has a context, an accessibility announcement reads the new page number, counted
 * from one, along with the page count.
 */
package ui.carousel

import android.view.View

import com.norledex.framework.ui.R
import com.norledex.signon.ui.views.SingleCarousel
import com.norledex.tools.extensions.makeAccessibilityAnnouncement

class CarouselNavigationListener(
    private val carousel: SingleCarousel,
    private val direction: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when {
            // Any direction other than next moves to the previous page
            direction != DIRECTION_NEXT -> {

                carousel.binding.run {
                    val position = viewPager.currentItem
                    // If the pager has no adapter, the page count falls back to 0.
                    val totalPages = viewPager.adapter?.itemCount ?: 0
                    // Going back from the first page wraps to the last page. For example, with 5
                    // pages, position 0 gives index 4 and position 3 gives index 2.
                    val index = if (position == 0) {
                        totalPages - 1
                    } else {
                        position - 1
                    }
                    viewPager.setCurrentItem(index, true)
                    pageIndicator.setCurrentItem(index)

                    // The announcement passes index + 1, so index 4 of 5 pages is read as page 5
                    // of 5.
                    carousel.context?.let { context ->
                        context.makeAccessibilityAnnouncement(
                            context.getString(
                                R.string.component_carousel_navigation_content_description,
                                index + 1,
                                totalPages
                            )
                        )
                    }
                }
            }
            else -> {
                carousel.binding.run {
                    val position = viewPager.currentItem
                    val totalPages = viewPager.adapter?.itemCount ?: 0
                    // Going forward from the last page wraps to the first. With 5 pages, position
                    // 4 gives index 0 and position 2 gives index 3.
                    val index = if (position + 1 < totalPages) {
                        position + 1
                    } else {
                        0
                    }
                    viewPager.setCurrentItem(index, true)
                    pageIndicator.setCurrentItem(index)

                    carousel.context?.let { context ->
                        context.makeAccessibilityAnnouncement(
                            context.getString(
                                R.string.component_carousel_navigation_content_description,
                                index + 1,
                                totalPages
                            )
                        )
                    }
                }
            }
        }
    }

    companion object {
        const val DIRECTION_NEXT = 0
    }
}
