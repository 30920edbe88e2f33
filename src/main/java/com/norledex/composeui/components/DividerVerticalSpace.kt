package com.norledex.composeui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.theme.spacing

/** A vertical gap of the theme's small spacing between stacked lines of a component. */
@Composable
fun SmallDividerVerticalSpace() {
    Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))
}

/** A vertical gap of the theme's medium spacing between stacked lines of a component. */
@Composable
fun MediumDividerVerticalSpace() {
    Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
}
