/*
 * Turns the view model's amounts and email into values for data-bound layouts: visibility flags,
 * formatted currency strings and HTML terms text. Each getter reads the model on every call, so it
 * reflects current values; only the text colour field is held here. Both redemption fragments
 * build one around their model and pass it to their content binding.
 */
package com.norledex.app.modules.onDemandRedemption

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import androidx.fragment.app.FragmentActivity
import com.norledex.android.mobi.banking.main.ErrorAlertFactory
import com.norledex.app.R
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.system.SupportUtils
import java.math.BigDecimal

class OnDemandRedemptionPresenter(
    val model: OnDemandRedemptionViewModel
) : BaseObservable() {

    /**
     * Fixed code passed to ErrorAlertFactory by showTermsAndConditionsErrorDialog.
     */
    private val errorCode: String = "0144"

    /**
     * Returns GONE when the email is empty, so the row takes no space rather than leaving a blank
     * gap.
     */
    fun getEmailAddressVisibility(): Int {
        return if(StringUtils.isNotEmpty(model.emailAddress)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Holds a colour resource id, not a resolved colour; it is mutable so callers can swap it.
     */
    var termsAndConditionsTextColour: Int = R.color.text_color_dark_grey

    /**
     * A null balance gives the bare string "0", not a currency-formatted zero like the one
     * getCalculatedCashBackBalance returns.
     */
    fun getCashBackBalance(): String =
        model.cashBackBalance.value?.let {
            CurrencyUtils.formatCurrency(it.toDouble()).toString()
        } ?: "0"

    fun getNewCashBackBalance(): String =
        CurrencyUtils.formatCurrency(model.newCashBackBalance.toDouble()).toString()

    fun getCashBackRedeemAmount(): String =
        CurrencyUtils.formatCurrency(model.redeemAmount.value).toString()

    // Balance left after the redemption; zero when either amount is missing.
    fun getCalculatedCashBackBalance(): String {
        val cashBackBalance = model.cashBackBalance.value
        val redeemAmount = model.redeemAmount.value

        return if (redeemAmount != null && cashBackBalance != null)
            // The subtraction stays in BigDecimal and converts to Double only for formatting; for
            // example, 100.00 minus 30.00 gives 70.00.
            CurrencyUtils.formatCurrency(cashBackBalance.subtract(redeemAmount).toDouble())
                .toString()
        else
            CurrencyUtils.formatCurrency(BigDecimal(0).toDouble()).toString()
    }

    fun showTermsAndConditionsErrorDialog(activity: FragmentActivity) {
        ErrorAlertFactory.showSingleErrorMessage(activity, errorCode)
    }

    /**
     * Reads the terms string resource and turns its HTML markup into styled text through
     * SupportUtils.
     */
    fun getTermsAndConditions(context : Context) : CharSequence{
        return SupportUtils.convertHtml(context.resources.getString(
            R.string.on_demand_redemption_cash_back_terms_and_condition
        ))
    }
}
