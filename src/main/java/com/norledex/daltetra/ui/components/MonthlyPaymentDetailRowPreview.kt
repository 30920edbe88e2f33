/*
 * Shows DetailRowWithTitleSubtitleValueIcon with a long subtitle, a seven-digit dollar amount and
 * the icon turned on.
 */
package com.norledex.daltetra.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.theme.spacing

/**
 * The value is a preformatted String with no grouping separators, passed exactly as written. The
 * dollar sign needs no escape here because a digit follows it, and a Kotlin template name cannot
 * start with a digit.
 */
@ComponentPreviews
@Composable
internal fun MonthlyPaymentDetailRowPreview() = DetailRowWithTitleSubtitleValueIcon(
    modifier = Modifier
        .padding(horizontal = MaterialTheme.spacing.generic.sizeRef25),
    title = "Monthly Payment",
    subtitle = "(Will be included in your Minimum Payment starting with your next statement)",
    value = "$4000000.00",
    showIcon = true,
    iconContentDescription = "Icon Description"
)
