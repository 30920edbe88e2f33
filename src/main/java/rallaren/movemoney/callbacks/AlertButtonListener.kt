/*
 * Handles a click on a simple alert dialog's buttons. It always dismisses the dialog, then uses
 * the integer kind fixed at construction to decide which button counts and which callback the
 * hosting activity receives. Kind 0 closes the existing-relationship error, kind 1 exits adding a
 * recipient, and kind 2 and every other value cancel a details verification. The activity is
 * notified only if it implements RallarenViewProvider.Listener.
 */
package rallaren.movemoney.callbacks

import android.view.View
import com.norledex.rallaren.R
import com.norledex.rallaren.tools.RallarenViewProvider
import com.norledex.framework.fragments.alert.SimpleAlertFragment

class AlertButtonListener private constructor(val fragment: SimpleAlertFragment, val kind: Int) : ((View) -> Unit) {
    constructor(fragment: SimpleAlertFragment, provider: RallarenViewProvider, kind: Int) : this(fragment, kind)
    /**
     * The one-argument constructor always selects kind 0.
     */
    constructor(fragment: SimpleAlertFragment) : this(fragment, 0)

    override fun invoke(view: View) {
        when (kind) {
            0 -> with(fragment) {
                dismiss()
                // The dialog is always dismissed; the listener is notified only for the matching
                // button and when the activity implements RallarenViewProvider.Listener.
                activity.let { activity ->
                    if (view.id == R.id.positive && activity is RallarenViewProvider.Listener) {
                        activity.onCloseValidateExistingRelationshipWithRecipientError()
                    }
                }
            }
            // Kind 1 is the only branch that reacts to the negative button; a positive click only
            // dismisses.
            1 -> with(fragment) {
                dismiss()
                activity.let { activity ->
                    if (view.id == R.id.negative && activity is RallarenViewProvider.Listener) {
                        activity.onExitDetails("TAG_DISCARD_ADDING_RECIPIENT_CONFIRMATION")
                    }
                }
            }
            2 -> with(fragment) {
                dismiss()
                activity.let { activity ->
                    if (view.id == R.id.positive && activity is RallarenViewProvider.Listener) {
                        activity.onExitDetails("TAG_CANCEL_REQUEST_MONEY_DETAILS_VERIFICATION")
                    }
                }
            }
            else -> with(fragment) {
                // Every kind other than 0, 1 and 2 lands here, so 3 or -1 both give the send-money
                // cancel tag.
                dismiss()
                activity.let { activity ->
                    if (view.id == R.id.positive && activity is RallarenViewProvider.Listener) {
                        activity.onExitDetails("TAG_CANCEL_SEND_MONEY_DETAILS_VERIFICATION")
                    }
                }
            }
        }
    }
}
