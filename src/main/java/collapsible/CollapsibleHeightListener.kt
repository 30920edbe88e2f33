/*
 * Update listener that sets the body container's height from the animator's current Int value on
 * each frame.
 */
package collapsible

import android.animation.ValueAnimator
import com.norledex.component.collapsible.CollapsibleContainerComponent

class CollapsibleHeightListener(
    val collapsibleContainerComponent: CollapsibleContainerComponent
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val animatedValue = animator.animatedValue as Int
        with(collapsibleContainerComponent) {

            val layoutParams = bodyContainer.layoutParams

            layoutParams.height = animatedValue
            // Reassigning layoutParams, not only mutating height, makes the view request a new
            // layout.
            bodyContainer.layoutParams = layoutParams
        }
    }
}
