/*
 * Runnable that acts on a CollapsibleContainerComponent according to its action code. It either
 * measures the body and animates its height from 0 to the measured height, with
 * CollapsibleHeightListener applying each frame, or re-enables the header indicator container.
 */
package collapsible

import android.animation.ValueAnimator
import com.norledex.component.collapsible.CollapsibleContainerComponent

class CollapsibleActionRunnable(
    val collapsibleContainerComponent: CollapsibleContainerComponent,
    // 0 starts the expand animation, any other value re-enables the header indicator
    val action: Int
) : Runnable {

    override fun run() {
        with(collapsibleContainerComponent) {
            when (action) {
                0 -> openCollapsibleContainer()
                else -> closeCollapsibleContainer()
            }
        }
    }

    private fun CollapsibleContainerComponent.openCollapsibleContainer() {
        // Must run first, because bodyMeasuredHeight is read right after as both the animation end
        // value and the input to the duration.
        measureBodyHeight()
        val valueAnimator =
            ValueAnimator.ofInt(0, bodyMeasuredHeight).apply {
                addUpdateListener(CollapsibleHeightListener(this@openCollapsibleContainer))
                addListener(this@openCollapsibleContainer.CollapsibleContainerComponentInitializeValueAnimator())
            }
        // Kept on the component, then started through that stored reference.
        animator = valueAnimator
        valueAnimator.duration = calculateAnimationDuration(bodyMeasuredHeight)
        animator?.start()
    }

    private fun CollapsibleContainerComponent.closeCollapsibleContainer() {
        headerExpandCollapseIndicatorContainer.isEnabled = true
    }
}
