/*
 * Opens the FAQ screen in a chosen mode. Each launch method builds a Bundle, stores one of three
 * mode strings under the FaqMode key, and passes that Bundle with the same QUESTIONS action to
 * navigateLauncherAction on the given Activity. The three methods differ only in the mode value.
 */
package com.norledex.android.mobi.banking.launchHelpers

import android.app.Activity
import android.os.Bundle
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction

object FaqLaunchHelper {

    /**
     * Bundle key under which every launch method stores its mode string.
     */
    const val FaqMode = "FAQ_VIEW_MODE"

    const val RALLAREN_FAQ_MODE = "RALLAREN"
    const val BILL_PAYMENTS_FAQ_MODE = "BILL_PAYMENTS"
    const val TRANSFERS_FAQ_MODE = "TRANSFERS"

    fun launchFaqEmt(activity: Activity) {
        val b = Bundle()
        b.putString(FaqMode, RALLAREN_FAQ_MODE)
        activity.navigateLauncherAction(
            "com.norledex.mobi.android.QUESTIONS",
            b
        )
    }

    fun launchFaqBills(activity: Activity) {
        val b = Bundle()
        b.putString(FaqMode, BILL_PAYMENTS_FAQ_MODE)
        activity.navigateLauncherAction(
            "com.norledex.mobi.android.QUESTIONS",
            b
        )
    }

    fun launchFaqTransfers(activity: Activity) {
        val b = Bundle()
        b.putString(FaqMode, TRANSFERS_FAQ_MODE)
        activity.navigateLauncherAction(
            "com.norledex.mobi.android.QUESTIONS",
            b
        )
    }

}
