/*
 * Turns a click on the cash-back verification fragment into navigation or confirmation, fixed per
 * instance by its integer.
 */
package com.norledex.app.modules.onDemandRedemption

import android.view.View

/**
 * Click callback for [RedeemCashBackVerificationFragment]: [id] 0 goes back, any other value confirms.
 */
class BannerDismissAction(
    val fragment : RedeemCashBackVerificationFragment,
    val id : Int
) : Function1<Any?, Any?> {

    override fun invoke(p1 : Any?) : Any {
        // A non-View argument makes this cast throw before either action runs.
        val widget = p1 as View
        when (id) {
            0 -> {
                fragment.activity?.onBackPressed()
            }
            else -> {
                fragment.listener?.redeemCashBackConfirmClicked()
            }
        }
        return Unit
    }
}
