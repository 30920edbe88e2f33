/*
 * Handles clicks on the installment cancellation confirmation screen. Each button gets its own
 * instance with a fixed index, and that index picks a callback action, or starts the dialer for
 * any index other than 0 to 3.
 */
package com.norledex.app.modules.accounts.fragments

import android.view.View
import com.norledex.app.R
import com.norledex.app.modules.accounts.InstallmentPaymentViewProvider
import com.norledex.framework.activities.FrameworkActivity

class InstallmentCancellationClickListener(
    val fragment: InstallmentPaymentCancellationConfirmationFragment,
    val index: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.apply {
            when (index) {
                0 -> {
                    // Index 0 runs three steps in order: notify the info-button action, show the
                    // call-us view, then raise the refund-fail alert. The activity is cast to a
                    // nullable type, so a detached fragment passes null instead of throwing.
                    callback?.actionRefundCallUsNowInfoButton()
                    InstallmentPaymentViewProvider.showCallUsNotRefunded(
                        (activity as FrameworkActivity?),
                        callback
                    )
                    callback?.onShowRefundFailAlert()
                }
                1 -> callback?.onCloseButtonClickHeaderLayout()
                2 -> callback?.toggleDrawer()
                3 -> callback?.onCloseInstallmentPaymentCancellationConfirmation()
                else ->
                    (activity as FrameworkActivity)
                        .launchDialerIntent(getString(R.string.installment_payments_cancel_refund_failed_call_us_number))
            }
        }
    }
}
