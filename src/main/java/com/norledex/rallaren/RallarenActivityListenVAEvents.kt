/*
 * Collects chatViewModel's eventFlow into a ChatEventCollector only while the activity is at least
 * STARTED, restarting after each stop.
 */
package com.norledex.rallaren

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

private suspend inline fun RallarenActivity.onListenVAEvents() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        chatViewModel.eventFlow
            .collect(ChatEventCollector(this@onListenVAEvents))
    }
}
