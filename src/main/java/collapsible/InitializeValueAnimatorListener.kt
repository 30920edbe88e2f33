package collapsible

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup
import com.norledex.component.collapsible.CollapsibleContainerComponent

/**
 * End listener of the expand animation: once the body has grown to its measured height, its
 * height goes back to WRAP_CONTENT so later content changes size it again.
 */
fun CollapsibleContainerComponent.CollapsibleContainerComponentInitializeValueAnimator(): Animator.AnimatorListener =
    object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            bodyContainer.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            bodyContainer.requestLayout()
        }
    }
