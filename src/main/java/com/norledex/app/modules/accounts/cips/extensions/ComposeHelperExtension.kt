/*
 * Renders a section header with a fixed colour constant and theme spacing above and below, so
 * callers only supply the text.
 */
package com.norledex.app.modules.accounts.cips.extensions

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.composeui.components.SectionHeader
import com.norledex.theme.cibcSecureRefColorCibcCharcoal
import com.norledex.theme.spacing

/**
 * Sets section header
 * @param headerText the text to display
 */
@Composable
internal fun SetSectionHeader(headerText: String) {
    // Both paddings are read from the current MaterialTheme spacing tokens (sizeRef3 on top,
    // sizeRef12 below), so changing those tokens shifts every header built here.
    SectionHeader(
        modifier = Modifier.padding( top = MaterialTheme.spacing.generic.sizeRef3, bottom = MaterialTheme.spacing.generic.sizeRef12),
        text = headerText,
        color = cibcSecureRefColorCibcCharcoal,
    )
}
