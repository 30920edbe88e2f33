package com.norledex.app.modules.onDemandRedemption

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.norledex.app.modules.systemaccess.pushnotifications.fragments.ManageAlertSubscriptionsLowBalanceAlertsFragment
import com.norledex.component.datadisplay.row.DataDisplayRowComponent
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.edesauthmobile.screens.otvc.send.OtvcSendScreenEvent
import com.norledex.edesauthmobile.screens.otvc.send.OtvcSendViewModel
import com.norledex.edesauthmobile.screens.otvc.validate.OtvcValidateScreenEvent
import com.norledex.edesauthmobile.screens.otvc.validate.OtvcValidateViewModel
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData
import com.norledex.googlepushpay.fragments.GooglePayContactInformationFragment
import com.norledex.rallaren.R
import com.norledex.rallaren.bottomsheet.recipients.RallarenRecipientsListPresenter
import com.norledex.rallaren.transactionhistory.fragments.RallarenReaddressConfirmationFragment

/**
 * Kotlin lambda shared by several screens; kind selects the body, receiver is what it captured.
 *
 * Kinds:
 * 1 - low balance alert rows handed to the fragment's presenter
 * 4 - the captured WebView is taken off its old parent before AndroidView attaches it again
 * 9 - the captured text is put into the TextView of an AndroidView
 * 13 - the selected contact us category label is shown in the captured row
 * 15, 16 - OTVC send and validate screen events forwarded to their view models
 * 18 - the recipient tagged on the clicked edit button is opened for editing
 * 20 - back to the transaction history landing screen
 * 27 - the confirm screen error is shown in the contact information error header
 */
class RedemptionActionFunction(
    private val receiver: Any?,
    private val kind: Int
) : (Any?) -> Unit, Observer<Any?>, View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            1 -> (receiver as ManageAlertSubscriptionsLowBalanceAlertsFragment).contentPresenter.setAlertSubscriptionRows(
                p1 as LinkedHashMap<String?, ArrayList<TitleSubtitleDescriptionActionIconData?>?>
            )
            4 -> {
                val webView = receiver as WebView
                (webView.parent as? ViewGroup)?.removeView(webView)
            }
            9 -> (p1 as TextView).text = receiver as CharSequence?
            13 -> (receiver as DataDisplayRowComponent).setPrimaryDataText(p1 as CharSequence?)
            15 -> (receiver as OtvcSendViewModel).onEvent(p1 as OtvcSendScreenEvent)
            16 -> (receiver as OtvcValidateViewModel).onEvent(p1 as OtvcValidateScreenEvent)
            18 -> {
                val presenter = receiver as RallarenRecipientsListPresenter
                val recipient = (p1 as View).getTag(R.string.recipient) as EmtRecipient
                presenter.interactionListener?.launchEditRecipient(presenter.displayMode == BaseFragment.Mode.BOTTOM_SHEET, recipient)
            }
            20 -> (receiver as RallarenReaddressConfirmationFragment).findNavController()
                .popBackStack(R.id.rallarenTransactionHistoryLandingFragment, false)
            27 -> (receiver as GooglePayContactInformationFragment).contentBinding.googlePayErrorMessageHeader
                .setPrimaryDataText(p1 as CharSequence?)
        }
    }

    override fun onChanged(value: Any?) = invoke(value)

    override fun onClick(v: View?) = invoke(v)
}
