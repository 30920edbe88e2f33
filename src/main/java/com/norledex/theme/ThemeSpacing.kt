package com.norledex.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp

/**
 * Spacing tokens that screens read straight off MaterialTheme. The numbered ones are the generic
 * size references of the same number; the named ones are the standard 16dp content spacing, except
 * endPadding, which pairs with the 6dp start padding of small badges, and cardElevation, which is
 * the card's resting elevation.
 */
val MaterialTheme.themeSpacingRef5: Dp
    @Composable
    @ReadOnlyComposable
    get() = spacing.generic.sizeRef5

val MaterialTheme.themeSpacingRef6: Dp
    @Composable
    @ReadOnlyComposable
    get() = spacing.generic.sizeRef6

val MaterialTheme.horizontalSpacing: Dp
    @Composable
    @ReadOnlyComposable
    get() = spacing.generic.sizeRef16

val MaterialTheme.horizontalPadding: Dp
    @Composable
    @ReadOnlyComposable
    get() = spacing.generic.sizeRef16

val MaterialTheme.verticalSpacing: Dp
    @Composable
    @ReadOnlyComposable
    get() = spacing.generic.sizeRef16

val MaterialTheme.startSpacing: Dp
    @Composable
    @ReadOnlyComposable
    get() = spacing.generic.sizeRef16

val MaterialTheme.endSpacing: Dp
    @Composable
    @ReadOnlyComposable
    get() = spacing.generic.sizeRef16

val MaterialTheme.iconStartSpacing: Dp
    @Composable
    @ReadOnlyComposable
    get() = spacing.generic.sizeRef16

val MaterialTheme.bottomSpacing: Dp
    @Composable
    @ReadOnlyComposable
    get() = spacing.generic.sizeRef16

val MaterialTheme.endPadding: Dp
    @Composable
    @ReadOnlyComposable
    get() = spacing.generic.sizeRef6

val MaterialTheme.cardElevation: Dp
    @Composable
    @ReadOnlyComposable
    get() = spacing.card.noElevation
