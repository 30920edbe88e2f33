/*
 * Runs one of several deferred UI actions chosen by kind, with code serving as a request code or a
 * list position. Kinds 2 and 3 deliver an activity result to an ActivityResultRegistry. Kinds 4 to
 * 6 look up or scroll to a row in an account screen's list and start a feature highlight on a
 * view. Any kind outside 2 to 6 does nothing when run.
 */
package app.dispatch2

import android.content.Intent
import android.content.IntentSender
import android.view.View
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import com.norledex.android.mobi.banking.extensions.launchFeatureHighlight
import com.norledex.app.modules.accounts.activities.AccountDetailsCreditCardActivity
import com.norledex.app.modules.accounts.activities.AccountDetailsDepositActivity
import com.norledex.app.modules.accounts.fragments.CreditCardManagementFragment
import com.norledex.app.modules.accounts.fragments.CreditCardSummaryFragment
import com.norledex.app.modules.accounts.fragments.DepositAccountInformationFragment

class DispatchTask(
    @JvmField val target: Any,
    @JvmField val payload: Any?,
    @JvmField val code: Int,
    @JvmField val kind: Int
) : Runnable {

    /**
     * Takes the same fields with code and payload in the opposite order and forwards them straight
     * to the primary constructor.
     */
    constructor(target: Any, code: Int, payload: Any?, kind: Int) : this(target, payload, code, kind)

    /**
     * Each kind casts target and payload to fixed types; a mismatch throws ClassCastException
     * inside run. The app builds kinds 4 to 6; the optimizer had merged library runnables
     * (location transports, future aggregation, profile writer) in as further kinds, and the
     * library jars hold those.
     */
    override fun run() {
        when (kind) {
            2 -> {
                val registry = target as ActivityResultRegistry
                val value = (payload as ActivityResultContract.SynchronousResult<*>).value
                // Delivers a result the contract produced without launching anything directly to
                // the callback registered for request code code.
                registry.dispatchResult(code, value)
                return
            }

            3 -> {
                val registry = target as ActivityResultRegistry
                val exception = payload as IntentSender.SendIntentException
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                // Result code 0 is Activity.RESULT_CANCELED, so the failed send reaches the
                // callback as a cancelled intent-sender request whose data carries the
                // SendIntentException under the contract's extra key.
                registry.dispatchResult(code, 0, intent)
                return
            }

            4 -> {
                val activity = target as AccountDetailsDepositActivity
                val holder = (payload as DepositAccountInformationFragment).recyclerView
                    .findViewHolderForAdapterPosition(code)
                // The holder is null when the row at position code is not laid out, and then no
                // highlight is shown.
                if (holder != null) {
                    activity.launchFeatureHighlight(holder.itemView)
                }

                return
            }

            5 -> {
                val fragment = target as CreditCardManagementFragment
                fragment
                    .binding
                    .recycler
                    .smoothScrollToPosition(code)
                fragment.requireActivity().launchFeatureHighlight(payload as View)
                return
            }

            6 -> {
                val fragment = target as CreditCardSummaryFragment
                fragment.recyclerView.scrollToPosition(code)
                fragment.requireActivity().launchFeatureHighlight(payload as View)
                val accountDetailsCreditCardActivity =
                    fragment.requireActivity() as AccountDetailsCreditCardActivity
                // The cast assumes the fragment is hosted by an AccountDetailsCreditCardActivity;
                // the header is made clickable only after the highlight has been launched.
                accountDetailsCreditCardActivity.setNotificationBarHeaderClickable(true)
                return
            }
        }
    }
}
