/*
 * Decides how the register-push fragment's positive button responds once a MessageModel arrives,
 * based on dispatchId. With id 0, a click opens a dialog built from that message, with an
 * ActionRunner and an AnalyticsFactory passed as the dialog's callbacks.
 */
@file:Suppress("UNCHECKED_CAST")

package app.fendetro.callbacks

import app.analytics.init.AnalyticsFactory
import app.compose.callbacks.ActionRunner
import com.norledex.android.mobi.banking.extensions.setDialogSpawnOnClickListener
import com.norledex.android.mobi.banking.main.activities.BankingActivity
import com.norledex.otvc.fragment.OtvcRegisterPushFragment
import com.norledex.tools.basic.MessageModel

class AlertTopBarContentLambda(
    val fragment: OtvcRegisterPushFragment,
    val activity: BankingActivity,
    val dispatchId: Int,
) : (MessageModel) -> Unit {
    override fun invoke(messageModel: MessageModel) {
        // Only mode 0 reads messageModel. Any other id, for example 3, installs
        // DispatchingClickListener(0, fragment, activity), whatever the message holds.
        when (dispatchId) {
            0 -> {
                fragment.contentBinding.buttonBar.positive.setDialogSpawnOnClickListener(
                    fragment.requireActivity(),
                    messageModel,
                    ActionRunner(2, fragment, activity) as () -> Unit,
                    AnalyticsFactory(5) as () -> Unit,
                )
            }
            else -> fragment.contentBinding.buttonBar.positive.setOnClickListener(
                DispatchingClickListener(0, fragment, activity),
            )
        }
    }
}
