/*
 * Maps each InstallmentPaymentEligibilityType to the text, text color and icon resources for a
 * transaction row. The find function in InstallmentPaymentEligibilityTypeResourceWrapperKt chooses
 * the entry.
 */
package com.norledex.app.modules.accounts.typeresourcewrapper

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.norledex.app.R
import com.norledex.ebanking.types.InstallmentPaymentEligibilityType

/**
 * An enum wrapper which refers the resources to the [InstallmentPaymentEligibilityType].
 */
enum class InstallmentPaymentEligibilityTypeResourceWrapper(
    val type: InstallmentPaymentEligibilityType,
    @StringRes val transactionRowTextRes: Int,
    @ColorRes val transactionRowTextColorRes: Int,
    @DrawableRes val transactionRowDrawableRes: Int
) {
    /**
     * Only this entry and the next carry a label and an icon.
     */
    CONVERTED(
        InstallmentPaymentEligibilityType.CONVERTED,
        R.string.myaccounts_details_installment_payment_converted_to_installment,
        R.color.text_redeemed_type,
        R.drawable.ic_transaction_redeemed_icon
    ),
    ELIGIBLE(
        InstallmentPaymentEligibilityType.ELIGIBLE,
        R.string.myaccounts_details_installment_payment_convert_to_installment,
        R.color.text_redeem_eligible_type,
        R.drawable.ic_installment_payment_icon
    ),
    /**
     * Ineligible and unknown types share the empty string and black text. They also share 0 as the
     * drawable, which Android treats as no resource id, so these two render alike.
     */
    INELIGIBLE(
        InstallmentPaymentEligibilityType.INELIGIBLE,
        R.string.empty_string,
        R.color.text_color_black,
        0
    ),
    UNKNOWN(
        InstallmentPaymentEligibilityType.UNKNOWN,
        R.string.empty_string,
        R.color.text_color_black,
        0
    )
}
