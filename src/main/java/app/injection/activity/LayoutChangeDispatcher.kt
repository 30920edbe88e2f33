package app.injection.activity

import android.graphics.Rect
import android.view.View
import android.widget.ScrollView
import kotlinx.coroutines.channels.ProducerScope

/**
 * Layout-change listener that either scrolls a [ScrollView] so the bottom of its last
 * child is visible, or sends the view's position in the window to a [ProducerScope]
 * whenever the view's bounds change.
 */
class LayoutChangeDispatcher(
    private val target: Any,
    private val kind: Int,
) : View.OnLayoutChangeListener {
    /**
     * Any kind other than KIND_SCROLL_TO_BOTTOM expects target to be a ProducerScope of Rect.
     */
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        when (kind) {
            KIND_SCROLL_TO_BOTTOM -> {
                val scrollView = target as ScrollView
                // Throws if the scroll view has no children, since getChildAt returns null for
                // index -1.
                val child = scrollView.getChildAt(scrollView.childCount - 1)
                // Positive diff means the last child's bottom edge plus bottom padding lies below
                // the visible area; e.g. child bottom 900, padding 20, height 600, scrollY 100
                // gives a scroll of 220.
                val diff = child.bottom + scrollView.paddingBottom - (scrollView.height + scrollView.scrollY)
                scrollView.smoothScrollBy(0, diff)
            }
            else -> {
                // Skips relayouts that leave the bounds unchanged, so the producer only receives
                // actual moves or resizes.
                if (left == oldLeft && right == oldRight && top == oldTop && bottom == oldBottom) return
                @Suppress("UNCHECKED_CAST")
                val producer = target as ProducerScope<Rect>
                // trySend does not suspend; if the channel is full or closed the position is
                // dropped.
                producer.trySend(v.positionInWindow())
            }
        }
    }

    /** The view's visible bounds in window coordinates. */
    private fun View.positionInWindow(): Rect = Rect().also { getGlobalVisibleRect(it) }

    companion object {
        private const val KIND_SCROLL_TO_BOTTOM = 0
    }
}
