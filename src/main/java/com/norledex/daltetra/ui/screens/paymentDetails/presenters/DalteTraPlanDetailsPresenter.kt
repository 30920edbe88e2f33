/*
 * Turns the selected installment plan and account into the labels and values shown on the plan
 * details screen. Static labels are looked up once, at construction, from the content file in the
 * locale's language. remainingBalanceValue is also computed then, while the other plan-dependent
 * values are functions evaluated on each call. Missing data falls back to "-" or an empty string.
 * Status codes "A", "P" and "E" decide which status texts and actions apply.
 */
package com.norledex.daltetra.ui.screens.paymentDetails.presenters

import com.norledex.services.api.accounts.models.Account
import com.norledex.services.api.daltetra.models.InstallmentPayment
import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.utilities.findContentValue
import com.norledex.services.utilities.formatToSpecifiedDecimalPlaces
import com.norledex.services.utilities.Locale
import com.norledex.services.utilities.formatNumber
import com.norledex.services.utilities.PhoneUtils
import com.norledex.services.utilities.formatCurrency

class DalteTraPlanDetailsPresenter(
    private val contentFile: ContentFile? = null,
    private val locale: Locale,
    private val selectedInstallmentPlan: InstallmentPayment? = null,
    private val selectedAccount: Account? = null
) {
    //Top Banner
    val subMastheadTitle = lookupContent("installment_payments_details_sub_masthead_title")
    /**
     * Passing true asks for the accessibility variant of the text.
     */
    val backButtonAccessibilityText = lookupContent("installment_payment_options_accessibility_back_image", true)

    // Alert message
    // Active plans show the message only to primary card holders
    fun statusMessageVisible(): Boolean {
        val status = selectedInstallmentPlan?.status
        // A missing flag counts as not cancellable, which leaves the message eligible to show.
        val allowCancel = selectedInstallmentPlan?.allowCancel ?: false
        val isPrimaryCardHolder = selectedAccount?.details?.cardHolderType == "PRIMARY"
        // Example: status "P" with allowCancel false shows the message for any card holder, while
        // status "A" with allowCancel false shows it only when cardHolderType is "PRIMARY". An
        // allowCancel of true hides it in every case.
        return when {
            status == null -> false
            status != "A" -> !allowCancel
            else -> !allowCancel && isPrimaryCardHolder
        }
    }

    //Payment Card
    val remainingBalance = lookupContent("installment_payments_details_remaining_balance")
    /**
     * Computed once at construction, unlike the function-based values below. A null balance is
     * handed to formatCurrency as is.
     */
    val remainingBalanceValue = (selectedInstallmentPlan?.currentOutstandingBalance).formatCurrency(locale.lang)

    //Payment Plan Details
    val paymentPlanDetails = lookupContent("installment_payments_details_payment_plan_details")
    val purchaseAmount = lookupContent("installment_payments_details_purchase_amount")
    fun purchaseAmountValue() = (selectedInstallmentPlan?.initialTranAmount).formatCurrency(locale.lang)
    /**
     * True for any non-null status other than "A", including unknown codes. False when there is no
     * status.
     */
    fun statusIconVisibility(): Boolean = selectedInstallmentPlan?.status?.let { it != "A" } ?: false
    /**
     * Returns the raw status code or null, not a localized text.
     */
    fun statusIcon() = selectedInstallmentPlan?.status
    val selectedPlan = lookupContent("installment_payments_details_selected_plan")
    fun selectedPlanValue(): String {
        // Example: termDuration 12 gives "12 " followed by the monthly payments text. A missing
        // plan, terms or duration gives "-".
        val monthlyPayment = lookupContent("installment_payment_details_monthly_payments")
        return selectedInstallmentPlan?.terms?.termDuration?.let { "$it $monthlyPayment" } ?: "-"
    }
    /**
     * A missing status and any unknown code both map to the empty string.
     */
    fun statusText() = when (selectedInstallmentPlan?.status) {
        null -> ""
        "A" -> lookupContent("installment_payment_details_status_auto_pay_active")
        "P" -> lookupContent("installment_payment_details_status_expiry_pending")
        "E" -> lookupContent("installment_payment_details_status_closed")
        else -> ""
    }
    /**
     * Differs from statusText only for "A", which asks for the accessibility variant. "P" and "E"
     * reuse the visible texts.
     */
    fun statusTextAccessibility() = when (selectedInstallmentPlan?.status) {
        null -> ""
        "A" -> lookupContent("installment_payment_details_status_auto_pay_active", true)
        "P" -> lookupContent("installment_payment_details_status_expiry_pending")
        "E" -> lookupContent("installment_payment_details_status_closed")
        else -> ""
    }

    val paymentsRemaining = lookupContent("installment_payments_details_payments_remaining")
    /**
     * Returns numPayRemaining unconverted when present and "-" otherwise.
     */
    fun paymentsRemainingValue() = selectedInstallmentPlan?.numPayRemaining ?: "-"

    val interestRate = lookupContent("installment_payments_details_interest_rate")
    /**
     * The rate is formatted to two decimal places, then formatted for the locale, and a percent
     * sign is appended. A missing plan, terms or rate gives "-".
     */
    fun interestRateValue() = selectedInstallmentPlan?.terms?.termRatePercentage?.let { rate ->
        "${rate.formatToSpecifiedDecimalPlaces(2).formatNumber(locale.lang)}%"
    } ?: "-"

    val monthlyPayment = lookupContent("installment_payments_details_monthly_payment")
    fun monthlyPaymentValue() = selectedInstallmentPlan?.monthlyPayment.formatCurrency(locale.lang)
    val monthlyPaymentIconAccessibility = lookupContent("installment_payment_details_monthly_payment_icon_accessibility", true)
    val planSetUp = lookupContent("installment_payments_details_plan_set_up")
    val planSetUpIconAccessibility = lookupContent("installment_payments_details_plan_set_up_icon_accessibility", true)
    fun planSetUpValue(): String {
        // Only channel codes "C" and "P" have texts. Any other or missing code shows "-".
        return when (selectedInstallmentPlan?.ipChannelIndicator) {
            "C" -> lookupContent("installment_payments_details_pan_set_up_during_checkout")
            "P" -> lookupContent("installment_payments_details_pan_set_up_after_purchase")
            else -> "-"
        }
    }

    /**
     * A new PhoneUtils is created on every call. For the same dialer availability, this and
     * actionIconVisibility return the same result, since both require status "A".
     */
    fun isStatusActionable() = selectedInstallmentPlan?.status == "A" && PhoneUtils().isPhoneDialerAvailable()
    fun actionIconVisibility() = selectedInstallmentPlan?.status != null && PhoneUtils().isPhoneDialerAvailable() && selectedInstallmentPlan.status == "A"

    //Need More Info Section
    val needMoreInfo = lookupContent("installment_payments_details_need_more_info")
    /**
     * The URL comes from the content file, like the labels, not from the plan.
     */
    val moreInfoButtonUrl = lookupContent("installment_payment_need_more_info_url")
    val moreInfoButtonAccessibilityText = lookupContent("installment_payment_options_accessibility_need_more_info_image", true)

    //Cancel Installment Plan
    fun showCancelButton() = selectedInstallmentPlan?.allowCancel ?: false
    /**
     * The button's visibility comes from allowCancel above, and a missing flag hides it.
     */
    val cancelInstallmentPlanButton = lookupContent("installment_payments_details_cancel_installment_plan_button")
    val cancelInstallmentPlanPhoneNumber = lookupContent("installment_payment_details_cancel_installment_plan_phone_number")

    /**
     * Every label and value lookup goes through here, even when contentFile is null. The
     * constructor properties are set before the property initializers above run, so contentFile
     * and locale are available to them.
     */
    private fun lookupContent(id: String, forAccessibility: Boolean = false) =
        contentFile.findContentValue(id, locale.lang, forAccessibility)
}
