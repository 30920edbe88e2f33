/*
 * Routes results from the push-registration fragment by dispatchId: with 0 the value is a success
 * pair, which is tracked in analytics, confirmed with a long toast and followed by finishing the
 * activity; any other id treats the value as Problems and shows a dialog.
 */
package app.fendetro.callbacks

import android.widget.Toast
import app.actions.ActionSwitch
import com.norledex.android.mobi.banking.extensions.showProblemsDialog
import com.norledex.framework.services.models.Problems
import com.norledex.framework.tools.BurntToast
import com.norledex.otvc.R
import com.norledex.otvc.analytics.otvcRegisterPushAnalytics
import com.norledex.otvc.fragment.OtvcRegisterPushFragment

class LinkToPayClickAction(
    val fragment: OtvcRegisterPushFragment,
    val dispatchId: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (dispatchId) {
            0 -> {
                // Only the pair's second element is read, as the replace-device flag; a non-Pair
                // value or a non-Boolean second element throws ClassCastException.
                val isReplacingDevice = (value as Pair<*, *>).second as Boolean
                when {
                    isReplacingDevice -> otvcRegisterPushAnalytics.trackOtvcRegisterPushReplaceDeviceConfirmation()
                    else -> otvcRegisterPushAnalytics.trackOtvcRegisterPushEnrollDeviceConfirmationState()
                }
                BurntToast.makeText(
                    fragment.context,
                    R.string.otvc_register_push_nickname_securityhub_toast_registered,
                    Toast.LENGTH_LONG,
                ).show()
                // When the fragment has no activity, nothing is finished, though the analytics
                // call and toast have already run.
                fragment.activity?.finish()
            }
            else -> {
                val problems = value as Problems
                fragment.activity?.showProblemsDialog(
                    problems,
                    ActionSwitch(fragment, 3) as () -> Unit,
                )
            }
        }
    }
}
