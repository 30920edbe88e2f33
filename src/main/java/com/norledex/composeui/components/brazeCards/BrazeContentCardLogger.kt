/*
 * Declares the logging callbacks that content-card UI invokes for dismissals, generic displays and
 * clicks, and offer-card clicks and displays, each described by tracking, ad and placement
 * strings.
 */
package com.norledex.composeui.components.brazeCards

interface BrazeContentCardLogger {
    fun logBrazeCustomDismissEvent(id: String)

    /**
     * The same callback covers both outcomes, with isClicked distinguishing a click from a
     * display.
     */
    fun onLogBrazeContentCard(
        id: String,
        isClicked: Boolean
    )

    fun onLogOffersBrazeContentCardClick(
        uniqueTrackingCode: String,
        adLocation: String,
        adType: String,
        activityName: String,
        location: String,
        type: String
    )

    fun onLogOffersBrazeContentCardDisplay(
        uniqueTrackingCode: String,
        adLocation: String,
        adType: String,
        activityName: String,
        location: String,
        type: String
    )
}
