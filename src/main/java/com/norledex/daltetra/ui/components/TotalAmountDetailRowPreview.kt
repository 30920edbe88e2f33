/*
 * Shows DetailRowWithTitleSubtitleValueIcon with subtitle set to null and the icon shown.
 */
package com.norledex.daltetra.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.theme.spacing

/**
 * Passing null for subtitle relies on that parameter being nullable. It is the only sample of this
 * row that passes no subtitle while keeping the icon.
 */
@ComponentPreviews
@Composable
internal fun TotalAmountDetailRowPreview() = DetailRowWithTitleSubtitleValueIcon(
    modifier = Modifier
        .padding(horizontal = MaterialTheme.spacing.generic.sizeRef25),
    title = "Total Amount",
    subtitle = null,
    value = "\$400",
    showIcon = true,
    iconContentDescription = "Icon Description"
)
