package com.norledex.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Reading this with no provider above throws, so every themed screen must supply a
 * BankingTypography.
 */
val localTypography: ProvidableCompositionLocal<BankingTypography> =
    staticCompositionLocalOf { error("No AppTypography provided") }
