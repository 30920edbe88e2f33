/*
 * Shows DetailRowWithTitleSubtitleValueIcon for a fee row whose subtitle states a percentage and
 * whose icon is shown.
 */
package com.norledex.daltetra.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.theme.spacing

/**
 * Value and subtitle are independent literals and nothing computes the fee, so \$400 at 2.0% would
 * correspond to a 20000 dollar purchase.
 */
@ComponentPreviews
@Composable
internal fun OneTimeFeeDetailRowPreview() = DetailRowWithTitleSubtitleValueIcon(
    modifier = Modifier
        .padding(horizontal = MaterialTheme.spacing.generic.sizeRef25),
    title = "One-Time Installment Fee",
    subtitle = "(2.0% of the purchase amount)",
    value = "\$400",
    showIcon = true,
    iconContentDescription = "Icon Description"
)
