/*
 * Forwards an in-app message to the activity's hooks. Kind 0 returns the result of the
 * before-display hook, and every other kind calls the after-close hook and returns Unit.
 */
package appboy.hooks

import com.braze.models.inappmessage.IInAppMessage
import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity

class InAppMessageHook(
    @JvmField val activity: AppBoyActivity,
    @JvmField val kind: Int,
) : (IInAppMessage) -> Any? {
    override fun invoke(message: IInAppMessage): Any? {
        return when (kind) {
            0 -> activity.beforeInAppMessageDisplayedHook(message)
            else -> {
                activity.afterInAppMessageViewClosedHook(message)
                Unit
            }
        }
    }
}
