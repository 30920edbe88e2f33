package com.norledex.android.mobi.banking.modules.appboy

import com.braze.models.outgoing.BrazeProperties

/**
 * Properties sent with the digital data collection policy (consent) events; each flag tells which
 * choice or button the user took.
 */
object AppboyEventProperties {

    /** The consent groups accepted: functional, performance and marketing. */
    fun consentProperties(functional: Boolean, performance: Boolean, marketing: Boolean): BrazeProperties =
        BrazeProperties()
            .addProperty("functional", functional)
            .addProperty("performance", performance)
            .addProperty("marketing", marketing)

    /** The button of the confirmation modal: home or OK. */
    fun consentConfirmationProperties(home: Boolean, ok: Boolean): BrazeProperties =
        BrazeProperties()
            .addProperty("home", home)
            .addProperty("ok", ok)

    /** The choice on the leaving-page confirmation: stay on the page or leave it. */
    fun consentCancellationProperties(stay: Boolean, leave: Boolean): BrazeProperties =
        BrazeProperties()
            .addProperty("stay", stay)
            .addProperty("leave", leave)
}
