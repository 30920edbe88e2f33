/*
 * Resets the view model's pager index and offset to zero.
 */
package com.norledex.alerts.ui.screens

import com.norledex.alerts.ui.AlertsViewModel

suspend fun AlertsViewModel.resetPagerPosition() {
    index = 0
    offset = 0
}
