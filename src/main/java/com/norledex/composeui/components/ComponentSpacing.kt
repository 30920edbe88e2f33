package com.norledex.composeui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.fragment.app.MaterialThemeHelper
import com.norledex.theme.spacing
import com.norledex.theme.spacing.AppSpacing

/**
 * Spacing tokens the components read straight off the theme: the numbered ones are the generic size
 * references of the same number, paddingValue is the standard 16dp content padding.
 */
val MaterialTheme.themeSpacingRef1: Dp
    @Composable
    @ReadOnlyComposable
    get() = spacing.generic.sizeRef1

val MaterialTheme.themeSpacingRef2: Dp
    @Composable
    @ReadOnlyComposable
    get() = spacing.generic.sizeRef2

val MaterialTheme.themeSpacingRef3: Dp
    @Composable
    @ReadOnlyComposable
    get() = spacing.generic.sizeRef3

val MaterialTheme.themeSpacingRef4: Dp
    @Composable
    @ReadOnlyComposable
    get() = spacing.generic.sizeRef4

val MaterialTheme.paddingValue: Dp
    @Composable
    get() = MaterialThemeHelper.paddingValue(this)

/** Corners rounded by the theme's 12dp size token, for cards. */
val Shapes.roundedCornerShape12: RoundedCornerShape
    @Composable
    @ReadOnlyComposable
    get() = RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef12)

/** The small gap of a compact layout (sizeRef2 on every side). */
fun AppSpacing.themeSpacingModifier(modifier: Modifier): Modifier = modifier.padding(generic.sizeRef2)

@Composable
fun paddingSizeRef16(modifier: Modifier): Modifier = modifier.padding(MaterialTheme.spacing.generic.sizeRef16)

@Composable
fun dividerThickness(): Dp = MaterialThemeHelper.dividerThickness(MaterialTheme)
