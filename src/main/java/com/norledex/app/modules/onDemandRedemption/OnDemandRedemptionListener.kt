/*
 * Callbacks that redemption screens call on their host; the verification fragment gets it by
 * casting its attached context.
 */
package com.norledex.app.modules.onDemandRedemption

interface OnDemandRedemptionListener {
    fun redeemCashBackCancelClicked()
    fun validateRedeemCashBackDetails()
    fun redeemCashBackConfirmClicked()
    fun redeemCashBackConfirmationDoneClicked()
    fun launchRedeemCashBackTermsAndConditions()
}
