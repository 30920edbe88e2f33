/*
 * Moves a carousel one item back or forward when an arrow is clicked. The index wraps around at
 * both ends. The carousel scrolls to the new index, and a "position of total" string is passed to
 * makeAccessibilityAnnouncement. The current position and the item count are read again from the
 * carousel model on every click.
 */
package carousel

import android.view.View
import com.norledex.component.carousel.CarouselComponent
import com.norledex.framework.ui.R
import com.norledex.tools.extensions.makeAccessibilityAnnouncement

class CarouselNavigationListener(
    val carousel: CarouselComponent,
    val direction: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A direction of 0 steps back, and every other value steps forward.
        when (direction) {
            0 /* left */ -> {
                val current = carousel.model.position.value ?: 0
                val total = carousel.model.adapter.value?.models?.size ?: 0
                // Going back from the first item goes to the last one: with total 5 and current 0,
                // newIndex becomes 4.
                val newIndex = if (current == 0) total - 1 else current - 1
                carousel.scrollToPosition(newIndex)
                // No announcement is made when the carousel has no context. The string uses
                // newIndex + 1 so positions count from 1.
                carousel.context?.apply {
                    makeAccessibilityAnnouncement(
                        getString(
                            R.string.component_carousel_navigation_content_description,
                            newIndex + 1,
                            total
                        )
                    )
                }
            }
            else /* right */ -> {
                val current = carousel.model.position.value ?: 0
                val total = carousel.model.adapter.value?.models?.size ?: 0
                // Going past the last item wraps to 0: with total 5 and current 4, newIndex is 0.
                // The >= check also sends any current at or beyond total back to 0.
                val newIndex = if (current + 1 >= total) 0 else current + 1
                carousel.scrollToPosition(newIndex)
                carousel.context?.apply {
                    makeAccessibilityAnnouncement(
                        getString(
                            R.string.component_carousel_navigation_content_description,
                            newIndex + 1,
                            total
                        )
                    )
                }
            }
        }
    }
}
