/*
 * Routes button clicks in the Google Pay landing list to a GooglePushPayListener by the clicked
 * view's id. The view holder's item is cast to the card type that each button needs. Both Interac
 * buttons call the same listener method and differ only in the multi-flow flag.
 */
package com.norledex.googlepushpay.listeners

import android.view.View
import com.norledex.ebanking.models.systemaccess.googlepay.GooglePayDebitCard
import com.norledex.ebanking.models.systemaccess.googlepay.PaymentCard
import com.norledex.framework.controllers.multiuse.main.BaseViewHolderV2
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener
import com.norledex.googlepushpay.R

class GooglePushPayLandingClickListener(private val listener: GooglePushPayListener) : OnViewHolderItemClickListener {
    override fun onViewHolderItemClick(viewHolder: BaseViewHolderV2?, view: View?) {
        // A null view ignores the click, and ids not listed here fall through with no action.
        view?.let {
            when (it.id) {
                // The casts are to non-null types, so a null viewHolder, a null item or an item of
                // another type throws.
                R.id.google_pay_add_card -> listener.onAddPaymentCardButtonClicked(viewHolder?.item as PaymentCard)
                R.id.google_pay_open_new_credit_account_button -> listener.onOpenNewCreditAccountClicked()
                R.id.google_pay_set_as_default_button -> listener.onMakePaymentCardDefaultButtonClicked(viewHolder?.item as PaymentCard)
                R.id.google_pay_add_visa_debit_card -> listener.onAddVisaDebitCardButtonClicked(viewHolder?.item as GooglePayDebitCard)
                // The add-Interac button passes false, and the multi-flow button on the next line
                // passes true.
                R.id.google_pay_add_interac_debit_card -> listener.onAddInteracDebitCardButtonClicked(viewHolder?.item as GooglePayDebitCard,false)
                R.id.google_pay_add_multi_flow_debit_card -> listener.onAddInteracDebitCardButtonClicked(viewHolder?.item as GooglePayDebitCard,true)
            }
        }
    }
}
