package com.norledex.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.norledex.theme.spacing.AppSpacing

/**
 * Reading this with no provider above throws, so every themed screen must supply an AppSpacing.
 */
val localSpacing: ProvidableCompositionLocal<AppSpacing> =
    staticCompositionLocalOf { error("No AppSpacing provided") }
