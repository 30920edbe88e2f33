/*
 * Sets the landing activity's status bar colour from the home state: an overlay colour while a
 * tertiary actions sheet is present, otherwise brand colours.
 */
package com.norledex.app.home

import android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
import androidx.compose.runtime.State
import com.norledex.app.R
import com.norledex.home.ui.HomeViewModel

internal fun updateStatusBarColor(activity: LandingActivity, state: State<HomeViewModel.HomeState>) {
    // A null or empty sheet list counts as no sheet, and the overlay branch leaves
    // systemUiVisibility as it was.
    if (state.value.tertiaryActionsSheet.isNullOrEmpty().not()) {
        activity.window.statusBarColor = activity.getColor(R.color.status_bar_overlay_colour)
    } else {
        if (activity.simpliiBrandProviderUseCase()) {
            activity.window.statusBarColor = activity.getColor(R.color.simplii_toolbar_background)
            // Zero clears every system UI flag, including light status bar, so the icons draw
            // light on the brand background.
            activity.window.decorView.systemUiVisibility = 0
        } else {
            activity.window.statusBarColor = activity.getColor(R.color.white)
            activity.window.decorView.systemUiVisibility = SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}
