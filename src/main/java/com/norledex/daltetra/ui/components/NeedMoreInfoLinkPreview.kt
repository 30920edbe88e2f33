/*
 * Shows ClickableLinkWithIcon as a text-only link sample: iconRes is null and contentDescription
 * is an empty String.
 */
package com.norledex.daltetra.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.theme.spacing

/**
 * The click handler is empty, so tapping the sample does nothing, and padding uses the theme
 * spacing sizeRef25.
 */
@ComponentPreviews
@Composable
internal fun NeedMoreInfoLinkPreview() = ClickableLinkWithIcon(
    modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef25),
    title = "Need more info?",
    iconRes = null,
    contentDescription = "",
    onClick = {}
)
