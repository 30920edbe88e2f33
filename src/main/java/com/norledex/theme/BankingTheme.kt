/*
 * Gives composables one entry point that reads the current colors, typography and spacing from
 * their composition locals at the call site.
 */
package com.norledex.theme

import androidx.compose.runtime.Composable
import com.norledex.theme.spacing.AppSpacing

object BankingTheme {
    val colors: BankingColors
        @Composable
        get() = localColors.current
    val typography: BankingTypography
        @Composable
        get() = localTypography.current
    val spacing: AppSpacing
        @Composable
        get() = localSpacing.current
}
