/*
 * Implements every BrazeContentCardLogger callback with an empty body. It can be passed wherever a
 * logger is required when no events should be recorded.
 */
package com.norledex.composeui.components.brazeCards

/**
 * No-operation implementation of [BrazeContentCardLogger].
 *
 * This logger does nothing for all logging events.
 */
class NoOpBrazeContentCardLogger : BrazeContentCardLogger {

    /**
     * Arguments are ignored, so the offer page's first-display log has no effect, though
     * offerDisplayedState is still set to true.
     */
    override fun onLogOffersBrazeContentCardDisplay(
        uniqueTrackingCode: String,
        adLocation :String,
        adType :String,
        activityName :String,
        location :String,
        type :String
    ) {
        // no-op
    }

    override fun onLogOffersBrazeContentCardClick(
        uniqueTrackingCode: String,
        adLocation :String,
        adType :String,
        activityName :String,
        location :String,
        type :String
    ) {
        // no-op
    }

    /**
     * Ignores both the card id and the unviewed flag.
     */
    override fun onLogBrazeContentCard(id: String, isTrackedUnViewed: Boolean) {
        // no-op
    }

    override fun logBrazeCustomDismissEvent(id: String) {
        // no-op
    }
}
