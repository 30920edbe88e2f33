package com.norledex.profile.ui.fragment

import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavController

/**
 * Dispose side of the profile landing's destination effect: the destination listener that the
 * effect registered on [navController] is removed when the effect leaves the composition.
 */
class ProfileLandingDisposableEffect(
    private val navController: NavController,
    private val listener: NavController.OnDestinationChangedListener
) : DisposableEffectResult {

    override fun dispose() {
        navController.removeOnDestinationChangedListener(listener)
    }
}
