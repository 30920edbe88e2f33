/*
 * Picks behavior by id: ids 1 and 2 treat p as a SemanticsPropertyReceiver, and any other id
 * ignores p and runs the callback.
 */
package alerts.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.onClick
import com.norledex.composeui.components.CallbackInvoker

class AlertActionLambda(
    private val callback: (() -> Unit)?,
    private val id: Int
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (id) {
            0 -> callback!!.invoke()
            // Marks the node invisible to accessibility only when no callback was given.
            1 -> if (callback == null) (p as SemanticsPropertyReceiver).invisibleToUser()
            // Installs an accessibility click action built from the callback.
            2 -> (p as SemanticsPropertyReceiver).onClick(null, CallbackInvoker(callback, 15) as () -> Boolean)
            3 -> callback!!.invoke()
            else -> callback!!.invoke()
        }
    }
}
