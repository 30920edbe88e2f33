@file:JvmMultifileClass
@file:JvmName("ThemeKt")

package com.norledex.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import com.norledex.theme.spacing.AppSpacing
import com.norledex.theme.spacing.DefaultSpacing

/**
 * Default DefaultSpacing() applies when no provider sets LocalSpacing higher in the composition.
 */
val LocalSpacing = compositionLocalOf<AppSpacing> { DefaultSpacing() }

/**
 * This variable is used to retrieve the [AppSpacing] tokens.
 */
val MaterialTheme.spacing: AppSpacing
    /**
     * ReadOnlyComposable allows this getter to only read composition locals.
     */
    @Composable
    @ReadOnlyComposable
    get() = LocalSpacing.current

@JvmName("spacingOf")
@Composable
@ReadOnlyComposable
fun MaterialTheme.getSpacing(): AppSpacing = LocalSpacing.current

@JvmName("spacingOfTheme")
@Composable
@ReadOnlyComposable
fun getSpacing(theme: MaterialTheme): AppSpacing = LocalSpacing.current
