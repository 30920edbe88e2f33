/*
 * Suspending wrapper around the activity's push-offer fetch, so that the fetch can run as a
 * separate concurrent task.
 */
package com.norledex.app.home

class PushOfferFetcher(
    private val activity: LandingActivity
) {
    suspend fun run() {
        activity.fetchPushOfferOrHandleFailure()
    }
}
