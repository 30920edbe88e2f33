package com.norledex.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** A shape with corners rounded by the theme's 12dp size token, for cards and progress tracks. */
@Composable
@ReadOnlyComposable
fun MaterialTheme.roundedCornerShape12(): RoundedCornerShape = RoundedCornerShape(spacing.generic.sizeRef12)
