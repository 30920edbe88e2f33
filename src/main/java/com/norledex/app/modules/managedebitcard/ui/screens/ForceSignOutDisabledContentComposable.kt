/*
 * Supplies a fixed composable that draws DebitForceSignOutContent as a card that is neither a
 * login card nor locked, filling the available space with the theme's big horizontal padding.
 */
package com.norledex.app.modules.managedebitcard.ui.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.norledex.theme.getSpacing

internal object ForceSignOutDisabledContentComposable {

    /**
     * The sign-out callback is a remembered no-op, so the same empty lambda is kept across
     * recompositions and the action does nothing here.
     */
    val instance: @Composable () -> Unit = {
        DebitForceSignOutContent(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = MaterialTheme.getSpacing().padding.defaultBigHorizontal),
            isLoginCard = false,
            isLocked = false,
            onForceSignOut = remember { {} },
        )
    }
}
