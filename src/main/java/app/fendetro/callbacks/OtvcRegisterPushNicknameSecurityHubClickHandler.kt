/*
 * Works as a function-typed callback that takes a MessageModel and attaches a dialog-spawning
 * click listener to one of the fragment's buttons. The constructor's type picks both the button
 * and the two codes handed along, one to OtvcRegisterPushNicknameConfirmAction (built with the
 * same fragment and activity) and one to DialogSecondaryAction. Invoking it shows nothing by
 * itself. What happens later is left to the listener passed to setDialogSpawnOnClickListener.
 */
package app.fendetro.callbacks

import app.fendetro.actions.DialogSecondaryAction
import com.norledex.android.mobi.banking.extensions.setDialogSpawnOnClickListener
import com.norledex.android.mobi.banking.main.activities.BankingActivity
import com.norledex.otvc.fragment.OtvcRegisterPushNicknameSecurityHubFragment
import com.norledex.tools.basic.MessageModel

// type selects which button gets the dialog-spawning click listener
class OtvcRegisterPushNicknameSecurityHubClickHandler(
    val fragment: OtvcRegisterPushNicknameSecurityHubFragment,
    val activity: BankingActivity,
    val type: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A null argument, or one that is not a MessageModel, makes this cast throw before any
        // listener is set.
        val messageModel = p1 as MessageModel
        when (type) {
            0 -> {
                // Only type 0 targets the registered-device deleteButton, pairing confirm code 2
                // with secondary code 8.
                fragment.binding.otcvRegisterPushRegisteredDevice.deleteButton.setDialogSpawnOnClickListener(
                    fragment.requireActivity(),
                    messageModel,
                    OtvcRegisterPushNicknameConfirmAction(fragment, activity, 2),
                    DialogSecondaryAction(8)
                )
            }
            // Types 1, 2 and all other values bind actionButton and differ only in their codes:
            // type 1 gives 3 and 9, type 2 gives 0 and 6.
            1 -> {
                fragment.binding.actionButton.setDialogSpawnOnClickListener(
                    fragment.requireActivity(),
                    messageModel,
                    OtvcRegisterPushNicknameConfirmAction(
                        fragment,
                        activity,
                        3
                    ),
                    DialogSecondaryAction(9)
                )
            }
            2 -> {
                fragment.binding.actionButton.setDialogSpawnOnClickListener(
                    fragment.requireActivity(),
                    messageModel,
                    OtvcRegisterPushNicknameConfirmAction(
                        fragment,
                        activity,
                        0
                    ),
                    DialogSecondaryAction(6)
                )
            }
            else -> {
                // Any type other than 0, 1 or 2, negatives included, lands here with confirm code
                // 1 and secondary code 7.
                fragment.binding.actionButton.setDialogSpawnOnClickListener(
                    fragment.requireActivity(),
                    messageModel,
                    OtvcRegisterPushNicknameConfirmAction(
                        fragment,
                        activity,
                        1
                    ),
                    DialogSecondaryAction(7)
                )
            }
        }
    }
}
