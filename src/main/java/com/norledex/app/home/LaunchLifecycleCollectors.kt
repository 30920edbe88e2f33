/*
 * Starts two coroutines on the activity's lifecycle scope, each running only while it is at least
 * STARTED and restarting after each stop.
 */
package com.norledex.app.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

fun LandingActivity.launchLifecycleCollectors() {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            LandingEventsLauncher(this@launchLifecycleCollectors).run()
        }
    }
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Each replace-card event goes to a collector bound to this activity.
            replaceCardViewModel.eventFlow.collect(ReplaceCardEventCollector(this@launchLifecycleCollectors))
        }
    }
}
