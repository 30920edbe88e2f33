/*
 * Binds each emitted mortgage header model to the fragment's header views. One text color goes to
 * the rate and both amounts, and the fund values are formatted. The payment frequency is set with
 * its spoken description, and the next-payment and as-of dates are rendered from HTML. After
 * binding, it schedules AccountDetailsMortgageTask id 0 on the main thread, which hooks up the
 * pager's page listener.
 */
package com.norledex.accounts.mortgage.ui.fragments

import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.norledex.accounts.mortgage.ui.models.AccountDetailsMortgageHeaderUiModel
import com.norledex.android.mobi.banking.main.tools.ViewContentUtils
import com.norledex.tools.basic.resources.getString
import kotlinx.coroutines.flow.FlowCollector

class MortgageHeaderCollector(
    val fragment: AccountDetailsMortgageFragment
) : FlowCollector<AccountDetailsMortgageHeaderUiModel> {
    override suspend fun emit(value: AccountDetailsMortgageHeaderUiModel) {
        val header = fragment.binding.holderAccountsDetailsHeader
        with(header) {
            // textColor is a color resource id, resolved once and applied to all three text views.
            val textColor = ContextCompat.getColor(fragment.requireContext(), value.textColor)
            paymentRate.setTextColor(textColor)
            balance.setTextColor(textColor)
            payingBalance.setTextColor(textColor)
            ViewContentUtils.formatFunds(value.balanceFunds, balance)
            ViewContentUtils.formatFunds(value.paymentFunds, payingBalance)

            val context = fragment.requireContext()

            paymentRate.apply {
                text = context.getString(value.paymentFrequency)
                contentDescription = context.getString(value.paymentFrequencyDescription)
            }

            nextPayment.apply {
                // Flag 0 is FROM_HTML_MODE_LEGACY, so markup in the string shows as styled text.
                text = HtmlCompat.fromHtml(context.getString(value.nextPaymentDate), 0)
            }

            asOf.apply {
                text = HtmlCompat.fromHtml(context.getString(value.asOfDate), 0)
            }

            // The 200 ms delay runs the pager hookup after this binding; each emission posts one
            // more run.
            Handler(Looper.getMainLooper()).postDelayed(
                AccountDetailsMortgageTask(fragment, 0),
                200
            )
        }
    }
}
