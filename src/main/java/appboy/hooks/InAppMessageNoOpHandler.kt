/*
 * Gives in-app message handlers that return null for any kind. The two shared instances differ
 * only in kind, so either can fill a before or an after slot.
 */
package appboy.hooks

import com.braze.models.inappmessage.IInAppMessage

class InAppMessageNoOpHandler(
    @JvmField val kind: Int,
) : (IInAppMessage) -> Any? {
    companion object {
        // Handlers that accept the message and give no result.
        @JvmField
        val beforeHandler = InAppMessageNoOpHandler(0)

        @JvmField
        val afterHandler = InAppMessageNoOpHandler(1)
    }

    override fun invoke(message: IInAppMessage): Any? = when (kind) {
        0 -> null
        else -> null
    }
}
