/*
 * Builds one brand's design-token set and publishes it to a composable subtree through seven
 * CompositionLocals. EdesTheme picks colors, spacing, typography, shapes and radii by brand.
 * Colors also depend on darkTheme, and font sizes and line heights also depend on the window size.
 * It then provides all of them together with the size and brand. The getters on the EdesTheme
 * object read these same locals, so they resolve only inside content passed to this function.
 */
@file:JvmName("EdesThemeKt")

package com.norledex.edesauthmobile.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.norledex.edesauthmobile.theme.colors.EdesColors
import com.norledex.edesauthmobile.theme.colors.cibcColors
import com.norledex.edesauthmobile.theme.colors.simpliiColors
import com.norledex.edesauthmobile.theme.radius.CibcRadii
import com.norledex.edesauthmobile.theme.radius.EdesRadii
import com.norledex.edesauthmobile.theme.radius.SimpliiRadii
import com.norledex.edesauthmobile.theme.shapes.CibcShapes
import com.norledex.edesauthmobile.theme.shapes.EdesShapes
import com.norledex.edesauthmobile.theme.shapes.SimpliiShapes
import com.norledex.edesauthmobile.theme.spacing.CibcSpacing
import com.norledex.edesauthmobile.theme.spacing.EdesSpacing
import com.norledex.edesauthmobile.theme.spacing.SimpliiSpacing
import com.norledex.edesauthmobile.theme.typography.CibcTypography
import com.norledex.edesauthmobile.theme.typography.EdesTypography
import com.norledex.edesauthmobile.theme.typography.SimpliiTypography
import com.norledex.edesauthmobile.theme.typography.cibcFontSizes
import com.norledex.edesauthmobile.theme.typography.cibcLineHeights
import com.norledex.edesauthmobile.theme.typography.simpliiFontSizes
import com.norledex.edesauthmobile.theme.typography.simpliiLineHeights

/**
 * The default factory throws, so reading this local (for example through EdesTheme.colors) outside
 * an EdesTheme wrapper fails at runtime instead of falling back to some palette. Being static, a
 * change in the provided value invalidates the whole provided subtree rather than tracking
 * individual reads.
 */
val LocalColors: ProvidableCompositionLocal<EdesColors> =
    staticCompositionLocalOf { error("No EdesColors provided") }

val LocalSpacing: ProvidableCompositionLocal<EdesSpacing> =
    staticCompositionLocalOf { error("No EdesSpacing provided") }

val LocalTypography: ProvidableCompositionLocal<EdesTypography> =
    staticCompositionLocalOf { error("No EdesTypography provided") }

val LocalShapes: ProvidableCompositionLocal<EdesShapes> =
    staticCompositionLocalOf { error("No EdesShapes provided") }

val LocalRadii: ProvidableCompositionLocal<EdesRadii> =
    staticCompositionLocalOf { error("No EdesRadii provided") }

/**
 * Holds the same bucket passed to EdesTheme, so readers see exactly the size that chose the font
 * sizes and line heights.
 */
val LocalWindowSize: ProvidableCompositionLocal<WindowSize> =
    staticCompositionLocalOf { error("No WindowSize provided") }

/**
 * Backs EdesTheme.isBrandCIBC, which compares this value against Brand.CIBC.
 */
val LocalBrand: ProvidableCompositionLocal<Brand> =
    staticCompositionLocalOf { error("No Brand provided") }

/**
 * Root composable that provides the design-system tokens to
 * every child via `CompositionLocal`s.
 *
 * Selects the correct brand colors, spacing, and typography
 * based on [brand] and [size], then wraps [content].
 *
 * Usage:
 * ```
 * EdesTheme(
 *     brand = Brand.CIBC,
 *     size = WindowSize.Compact,
 *     darkTheme = isSystemInDarkTheme(),
 * ) {
 *     // App content here
 * }
 * ```
 *
 * @param brand Which brand variant to apply (CIBC or Simplii).
 * @param size The current device screen size bucket.
 * @param darkTheme Whether to use the dark color palette.
 * @param content The composable content that will have access to
 *   the theme tokens.
 */
@Composable
fun EdesTheme(
    brand: Brand = Brand.CIBC,
    size: WindowSize = WindowSize.Compact,
    darkTheme: Boolean = false,
    content: @Composable () -> Unit
) {
    // Colors are the only tokens that depend on darkTheme; spacing, typography, shapes and radii
    // ignore it.
    val colors = when (brand) {
        Brand.CIBC -> cibcColors(darkTheme)
        Brand.SIMPLII -> simpliiColors(darkTheme)
    }

    val spacing = when (brand) {
        Brand.CIBC -> CibcSpacing
        Brand.SIMPLII -> SimpliiSpacing
    }

    // Sizes and line heights are picked as a pair so both come from the same brand and bucket,
    // e.g. SIMPLII with Expanded yields Expanded.simpliiFontSizes() and
    // Expanded.simpliiLineHeights().
    val (fontSizes, lineHeights) = when (brand) {
        Brand.CIBC -> Pair(
            size.cibcFontSizes(),
            size.cibcLineHeights()
        )
        Brand.SIMPLII -> Pair(
            size.simpliiFontSizes(),
            size.simpliiLineHeights()
        )
    }

    // Typography is the only token combining brand with window size; spacing, shapes and radii are
    // fixed per-brand values.
    val typography = when (brand) {
        Brand.CIBC -> CibcTypography(fontSizes, lineHeights)
        Brand.SIMPLII -> SimpliiTypography(
            fontSizes, lineHeights
        )
    }

    val shapes = when (brand) {
        Brand.CIBC -> CibcShapes
        Brand.SIMPLII -> SimpliiShapes
    }

    val radii = when (brand) {
        Brand.CIBC -> CibcRadii
        Brand.SIMPLII -> SimpliiRadii
    }

    // A nested EdesTheme call overrides all seven locals for its own subtree only.
    CompositionLocalProvider(
        LocalColors provides colors,
        LocalSpacing provides spacing,
        LocalTypography provides typography,
        LocalShapes provides shapes,
        LocalRadii provides radii,
        LocalWindowSize provides size,
        LocalBrand provides brand,
    ) {
        content()
    }
}
