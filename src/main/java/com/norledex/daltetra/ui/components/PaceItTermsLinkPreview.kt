/*
 * Shows ClickableLinkWithIcon with a title far longer than one line, alongside the
 * ic_external_link_red drawable.
 */
package com.norledex.daltetra.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.daltetra.R
import com.norledex.theme.spacing

/**
 * onClick is empty, and padding comes from the theme spacing sizeRef25, matching the other link
 * samples.
 */
@ComponentPreviews
@Composable
internal fun PaceItTermsLinkPreview() = ClickableLinkWithIcon(
    modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef25),
    title = "Sample Bank Pace it Terms and Conditions (after purchase) September 26, 2023 (PDF, 125KB)",
    iconRes = R.drawable.ic_external_link_red,
    contentDescription = "Icon Description",
    onClick = {}
)
