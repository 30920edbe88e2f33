/*
 * Shows DetailRowWithTitleSubtitleValueIcon with placeholder text and showIcon set to false.
 */
package com.norledex.daltetra.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.theme.spacing

/**
 * With showIcon false, iconContentDescription is null. The backslash before the dollar sign keeps
 * "\$100" a literal rather than a string template.
 */
@ComponentPreviews
@Composable
internal fun NoIconDetailRowPreview() = DetailRowWithTitleSubtitleValueIcon(
    modifier = Modifier
        .padding(horizontal = MaterialTheme.spacing.generic.sizeRef25),
    title = "Title",
    subtitle = "Subtitle",
    value = "\$100",
    showIcon = false,
    iconContentDescription = null,
)
