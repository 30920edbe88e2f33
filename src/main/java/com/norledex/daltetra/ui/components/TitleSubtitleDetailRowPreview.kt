/*
 * Shows DetailRowWithTitleSubtitleValueIcon with a placeholder title and subtitle and the icon
 * shown.
 */
package com.norledex.daltetra.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.theme.spacing

/**
 * It differs from NoIconDetailRowPreview only in its value and in turning the icon on with a
 * non-null content description, so the two samples show both icon states.
 */
@ComponentPreviews
@Composable
internal fun TitleSubtitleDetailRowPreview() = DetailRowWithTitleSubtitleValueIcon(
    modifier = Modifier
        .padding(horizontal = MaterialTheme.spacing.generic.sizeRef25),
    title = "Title",
    subtitle = "Subtitle",
    value = "\$400",
    showIcon = true,
    iconContentDescription = "Icon Description"
)
