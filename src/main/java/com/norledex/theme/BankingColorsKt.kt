/*
 * Holds the composition local that carries the active BankingColors and converts those colors into
 * Material Colors for Material components.
 */
@file:JvmName("BankingColorsKt")

package com.norledex.theme

import androidx.compose.material.Colors
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * This static local has no default, so reading it outside a provider throws IllegalStateException
 * with the given message.
 */
val localColors: ProvidableCompositionLocal<BankingColors> =
    staticCompositionLocalOf { error("No AppColor provided") }

/**
 * The same provider as localColors, under the name the screens read it by.
 */
val LocalBankingColors: ProvidableCompositionLocal<BankingColors> = localColors

val defaultColor: Color = Color(0xFFC41F3E)
/**
 * Ignores its argument and returns Material's stock dark palette.
 */
fun provideDark(bankingColors: BankingColors): Colors = darkColors()

/**
 * Each variant slot reuses its base color, because BankingColors has no separate variant colors.
 */
fun provideLight(bankingColors: BankingColors): Colors = lightColors(
    primary = bankingColors.primary,
    primaryVariant = bankingColors.primary,
    secondary = bankingColors.secondary,
    secondaryVariant = bankingColors.secondary,
    background = bankingColors.background,
    surface = bankingColors.surface,
    onPrimary = bankingColors.onPrimary,
    onSecondary = bankingColors.onSecondary,
    onBackground = bankingColors.onBackground,
    onSurface = bankingColors.onSurface,
    error = bankingColors.error,
    onError = bankingColors.onError,
)
