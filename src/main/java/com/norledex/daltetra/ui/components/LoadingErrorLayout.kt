/*
 * Switches a full-size box, aligned top-start, between a full-page error composable and normal
 * content, based on one visibility flag.
 */
package com.norledex.daltetra.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun LoadingErrorLayout(
    modifier: Modifier = Modifier,
    fullPageErrorVisibility: Boolean = false,
    fullPageError: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Only one branch is composed at a time; with the default false flag, the content shows.
        if (fullPageErrorVisibility) {
            fullPageError()
        } else {
            content()
        }
    }
}
