/*
 * Maps each PrecheckStatus to the text, text color and icon resources for a transaction row. Each
 * entry uses the same values as the matching state in the payment eligibility wrapper, and there
 * is no converted entry.
 */
package com.norledex.app.modules.accounts.typeresourcewrapper

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.norledex.app.R
import com.norledex.ebanking.models.accounts.installmentpayment.PrecheckStatus

/**
 * An enum wrapper which refers the resources to the [PrecheckStatus].
 */
enum class InstallmentPrecheckEligibilityTypeResourceWrapper(
    val type: PrecheckStatus,
    @StringRes val transactionRowTextRes: Int,
    @ColorRes val transactionRowTextColorRes: Int,
    @DrawableRes val transactionRowDrawableRes: Int
) {
    /**
     * The entry named ELIGIBLE matches PrecheckStatus.CHECK, so find(CHECK) returns it.
     */
    ELIGIBLE(
        PrecheckStatus.CHECK,
        R.string.myaccounts_details_installment_payment_convert_to_installment,
        R.color.text_redeem_eligible_type,
        R.drawable.ic_installment_payment_icon
    ),
    /**
     * A drawable of 0 means no resource id.
     */
    INELIGIBLE(
        PrecheckStatus.INELIGIBLE,
        R.string.empty_string,
        R.color.text_color_black,
        0
    ),
    UNKNOWN(
        PrecheckStatus.UNKNOWN,
        R.string.empty_string,
        R.color.text_color_black,
        0
    )
}
