package com.norledex.alerts.ui

/**
 * What the user chose when leaving the alerts screens with unsaved edits; sent to
 * [AlertsViewModel.onIntent], which decides on saving before leaving.
 */
sealed interface AlertsViewIntent {
    /** Saves the edits; the screen leaves once the save succeeds. */
    object SaveAndContinueLater : AlertsViewIntent

    /** Drops the edits and leaves. */
    object DiscardAndLeave : AlertsViewIntent

    /** Keeps the screen and its edits. */
    object StayOnScreen : AlertsViewIntent
}
