package com.norledex.alerts.ui.screens

import com.norledex.alerts.ui.AlertsViewModel

/**
 * Dismiss action of the alerts' save-success banner: hides the banner (kind 2 is the banner shown
 * above the alert lists).
 */
class BannerDismissAction(
    private val viewModel: AlertsViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        viewModel.showSaveSuccessBanner(false)
    }
}
