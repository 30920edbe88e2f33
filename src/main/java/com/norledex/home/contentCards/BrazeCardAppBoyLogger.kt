/*
 * Adapts an AppBoyLogger to the BrazeContentCardLogger interface: each override forwards its
 * arguments, unchanged and in the same order, to the AppBoyLogger method of the same name, and the
 * class keeps no state of its own.
 */
package com.norledex.home.contentCards

import com.norledex.android.mobi.banking.modules.appboy.AppBoyLogger
import com.norledex.composeui.components.brazeCards.BrazeContentCardLogger

class BrazeCardAppBoyLogger(
    private val appBoyLogger: AppBoyLogger
): BrazeContentCardLogger  {
    override fun logBrazeCustomDismissEvent(id: String) {
        appBoyLogger.logBrazeCustomDismissEvent(id)
    }

    override fun onLogBrazeContentCard(id: String, isClicked: Boolean) {
        appBoyLogger.onLogBrazeContentCard(id, isClicked)
    }

    override fun onLogOffersBrazeContentCardClick(
        uniqueTrackingCode: String,
        adLocation: String,
        adType: String,
        activityName: String,
        location: String,
        type: String
    ) {
        // All six arguments are Strings passed by position, so reordering the parameters in either
        // signature would still compile but log swapped values; the display call below has the
        // same risk.
        appBoyLogger.onLogOffersBrazeContentCardClick(uniqueTrackingCode, adLocation, adType, activityName, location, type)
    }

    override fun onLogOffersBrazeContentCardDisplay(
        uniqueTrackingCode: String,
        adLocation: String,
        adType: String,
        activityName: String,
        location: String,
        type: String
    ) {
        appBoyLogger.onLogOffersBrazeContentCardDisplay(uniqueTrackingCode, adLocation, adType, activityName, location, type)
    }
}
