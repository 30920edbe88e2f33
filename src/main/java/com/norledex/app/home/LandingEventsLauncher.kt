/*
 * Forwards each landing view model event to a LandingEventCollector, suspending for as long as the
 * collection runs.
 */
package com.norledex.app.home

class LandingEventsLauncher(
    private val activity: LandingActivity
) {
    suspend fun run() {
        activity.landingViewModel.eventFlow.collect(LandingEventCollector(activity))
    }
}
