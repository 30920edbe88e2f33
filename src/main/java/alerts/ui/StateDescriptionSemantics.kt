/*
 * Sets a semantics state description from the captured enabled flag, so accessibility services
 * read one of the two supplied strings.
 */
package alerts.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.stateDescription

class StateDescriptionSemantics(
    val enabled: Boolean,
    val enabledDescription: String,
    val disabledDescription: String,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        properties.stateDescription = if (enabled) enabledDescription else disabledDescription
    }
}
