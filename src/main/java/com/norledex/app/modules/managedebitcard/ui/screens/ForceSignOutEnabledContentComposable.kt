/*
 * Supplies a fixed composable that draws DebitForceSignOutContent as a locked login card, filling
 * the available space.
 */
package com.norledex.app.modules.managedebitcard.ui.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.norledex.theme.getSpacing

internal object ForceSignOutEnabledContentComposable {

    /**
     * Horizontal padding takes the theme's bigVerticalPadding value, while the disabled variant
     * uses defaultBigHorizontal; the sign-out callback is a remembered no-op.
     */
    val instance: @Composable () -> Unit = {
        DebitForceSignOutContent(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = MaterialTheme.getSpacing().padding.bigVerticalPadding),
            isLoginCard = true,
            isLocked = true,
            onForceSignOut = remember { {} },
        )
    }
}
