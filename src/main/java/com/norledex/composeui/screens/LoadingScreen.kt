/*
 * Draws the caller's content over the full screen and stacks a LoadingShield on top of it in the
 * same Box.
 */
package com.norledex.composeui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norledex.composeui.components.LoadingShield

@Composable
fun LoadingScreen(
    isLoading: Boolean,
    content: @Composable () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        content()

        // The shield is emitted after content, so it draws above it while the content stays
        // composed underneath.
        if (isLoading) {
            LoadingShield()
        }
    }
}
