/*
 * Wraps the header text, chevron composables and enabled flag in a white Surface and forwards them
 * unchanged to SubHeaderContent.
 */
package com.norledex.composeui.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun SubHeaderWithChevron(
    headerText: String,
    chevrons: List<@Composable () -> Unit>,
    enabled: Boolean = true,
) {
    Surface(
        color = Color.White
    ) {
        SubHeaderContent(headerText, chevrons, enabled)
    }
}
