/*
 * Acts as a one-argument function: variant 0 sets items as a semantics receiver's custom
 * accessibility actions and returns Unit, and every other variant returns whether items contains
 * the argument.
 */
package mirator.landing.composables

import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions

/**
 * Variant 0 sets the list as custom accessibility actions; any other variant tests membership.
 */
class AlertGroupItem(
    @JvmField val items: List<Any?>,
    @JvmField val variant: Int
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        val variant = this.variant
        val items = this.items
        // Membership goes by equals, so an equal but distinct object also gives true.
        when (variant) {
            0 -> {
                (obj as SemanticsPropertyReceiver).customActions = items as List<CustomAccessibilityAction>
                return Unit
            }
            else -> return items.contains(obj)
        }
    }
}
