/*
 * Shows ClickableLinkWithIcon with a fixed title, the ic_external_link_red drawable and an empty
 * click handler, so tapping the sample changes nothing.
 */
package com.norledex.daltetra.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.daltetra.R
import com.norledex.theme.spacing

/**
 * Horizontal padding is read from the theme's sizeRef25 spacing, so the sample follows the theme
 * instead of a fixed dp value.
 */
@ComponentPreviews
@Composable
internal fun ClickableLinkTermsPreview() = ClickableLinkWithIcon(
    modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef25),
    title = "Terms and Conditions",
    iconRes = R.drawable.ic_external_link_red,
    contentDescription = "Icon Description",
    onClick = {}
)
