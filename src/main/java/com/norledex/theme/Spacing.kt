package com.norledex.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf

/**
 * Default Spacing() applies when no provider sets LocalSpacing higher in the composition.
 */
val LocalSpacing = compositionLocalOf { Spacing() }

/**
 * This variable is used to retrieve the [Spacing] tokens.
 */
val MaterialTheme.spacing: Spacing
    /**
     * ReadOnlyComposable allows this getter to only read composition locals.
     */
    @Composable
    @ReadOnlyComposable
    get() = LocalSpacing.current
