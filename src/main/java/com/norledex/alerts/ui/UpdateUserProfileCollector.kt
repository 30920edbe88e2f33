/*
 * Reads each upstream value as a Boolean success flag, sends it to the view model in an
 * UpdateUserProfileReturn event, then emits Unit downstream.
 */
package com.norledex.alerts.ui

import kotlinx.coroutines.flow.FlowCollector

class UpdateUserProfileCollector constructor(
    private val collector: FlowCollector<Unit>,
    private val viewModel: AlertsViewModel
) : FlowCollector<Any?> {

    /**
     * Updated user profile returned
     */
    override suspend fun emit(value: Any?) {
        // A value that is not a Boolean, or null, throws here and fails the collection.
        val success: Boolean = value as Boolean
        viewModel.dispatchEvent(
            AlertsViewModel.AlertsEvents.UpdateUserProfileReturn(
                isUpdateUserProfileReturn = success
            ))
        // Emitted only after the event is dispatched.
        collector.emit(Unit)
    }

}
