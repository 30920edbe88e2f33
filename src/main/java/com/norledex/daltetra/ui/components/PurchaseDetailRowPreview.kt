/*
 * Shows DetailRowWithTitleSubtitleValue, the variant without icon parameters, with a date as title
 * and a transaction label as subtitle.
 */
package com.norledex.daltetra.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.theme.spacing

/**
 * This variant's parameter is spelled subTitle, unlike subtitle in
 * DetailRowWithTitleSubtitleValueIcon, and each named argument must match its own function
 * exactly.
 */
@ComponentPreviews
@Composable
internal fun PurchaseDetailRowPreview() = DetailRowWithTitleSubtitleValue(
    modifier = Modifier
        .padding(horizontal = MaterialTheme.spacing.generic.sizeRef25),
    title = "Sep 12, 2024",
    subTitle = "PURCHASE TORONTO, ON",
    value = "\$400.00"
)
