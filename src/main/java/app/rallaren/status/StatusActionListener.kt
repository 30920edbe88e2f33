/*
 * Maps a numeric action code, fixed at construction, to one call on the generator's listener when
 * a view is clicked. The listener is read at click time, so a null listener makes the click do
 * nothing.
 */
package app.rallaren.status

import android.view.View
import com.norledex.rallaren.transactionhistory.RallarenMoneyStatusFlowGenerator

// Click handler that forwards a status-screen button action to the generator's callback
class StatusActionListener(private val flowGenerator: RallarenMoneyStatusFlowGenerator,
                           private val actionType: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // Codes 0 to 7 each pick one listener method; any other value, including negatives, falls
        // through to showStatusCancelMoneyRequestVerificationFragment.
        when (actionType) {
            0 -> flowGenerator.listener?.onRepeatMoneyRequest()
            1 -> flowGenerator.listener?.launchRallarenReclaimFragment()
            2 -> flowGenerator.listener?.onCancelFlow()
            3 -> flowGenerator.listener?.sendRequestMoneyReminder()
            4 -> flowGenerator.listener?.sendReminder()
            5 -> flowGenerator.listener?.launchStopTransferTermsCondition()
            6 -> flowGenerator.listener?.onRepeatSentRallaRen()
            7 -> flowGenerator.listener?.showStatusReaddressFragment()
            else -> flowGenerator.listener?.showStatusCancelMoneyRequestVerificationFragment()
        }
    }
}
