/*
 * Works as a single callback object that branches on an integer code. Codes 0 and 2 show a
 * problems dialog whose follow-up action is built with code 2 or 1. Code 1 and code 3 log an
 * analytics event and show a registered or unregistered toast. Every other code attaches a
 * MessageModel dialog to the fragment's action button.
 */
package app.fendetro.callbacks

import android.widget.Toast
import com.norledex.android.mobi.banking.extensions.setDialogSpawnOnClickListener
import com.norledex.android.mobi.banking.extensions.showProblemsDialog
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.models.Response
import com.norledex.framework.tools.BurntToast
import com.norledex.otvc.R
import com.norledex.otvc.analytics.otvcRegisterPushAnalytics
import com.norledex.otvc.fragment.OtvcRegisterPushNicknameSecurityHubFragment
import com.norledex.tools.basic.MessageModel

// type selects which of the fragment's callbacks this instance performs
class OtvcRegisterPushNicknameSecurityHubHandler (val fragment: OtvcRegisterPushNicknameSecurityHubFragment, val type: Int) : (Any?) -> Unit {
    /**
     * The expected payload type differs per branch, and each branch casts it, so a mismatched
     * payload throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when(type){
            0 -> {
                val problems = p1 as Problems
                // When the fragment has no activity, the safe call skips the dialog without error.
                fragment.activity?.showProblemsDialog(problems,
                        OtvcRegisterPushNicknameDialogAction(fragment, 2)
                    )
            }
            1 -> {
                // Only the second element is read, and it must be a Boolean.
                val pair = p1 as Pair<*, *>
                // second tells whether an existing device was replaced
                if (pair.second as Boolean) otvcRegisterPushAnalytics.trackOtvcRegisterPushReplaceDeviceConfirmation()
                else otvcRegisterPushAnalytics.trackOtvcRegisterPushEnrollDeviceConfirmationState()
                BurntToast.makeText(fragment.context,
                    R.string.otvc_register_push_nickname_securityhub_toast_registered,
                    Toast.LENGTH_LONG).show()
            }
            2 -> {
                val problems = p1 as Problems
                fragment.activity?.showProblemsDialog(problems,
                        OtvcRegisterPushNicknameDialogAction(fragment, 1)
                    )
            }
            3 -> {
                // The cast makes a non-Response payload throw before tracking or the toast.
                p1 as Response<*>
                otvcRegisterPushAnalytics.trackOtvcRegisterPushRemoveDeviceConfirmationState()
                BurntToast.makeText(fragment.context,
                    R.string.otvc_register_push_nickname_securityhub_toast_unregistered,
                    Toast.LENGTH_LONG).show()
            }
            else -> {
                // This branch runs for any code other than 0 through 3, such as 4 or -1.
                val messageModel = p1 as MessageModel
                // Unlike the safe calls above, requireActivity throws IllegalStateException if the
                // fragment is detached.
                fragment.binding.actionButton.setDialogSpawnOnClickListener(fragment.requireActivity(),
                    messageModel,
                    OtvcRegisterPushNicknameDialogAction(fragment, 0)
                )
            }
        }
    }
}
