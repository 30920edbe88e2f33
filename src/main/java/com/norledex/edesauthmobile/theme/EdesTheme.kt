package com.norledex.edesauthmobile.theme

import androidx.compose.runtime.Composable
import com.norledex.edesauthmobile.theme.colors.EdesColors
import com.norledex.edesauthmobile.theme.radius.EdesRadii
import com.norledex.edesauthmobile.theme.shapes.EdesShapes
import com.norledex.edesauthmobile.theme.spacing.EdesSpacing
import com.norledex.edesauthmobile.theme.typography.EdesTypography

/**
 * Single access point for all theme tokens.
 * Each property reads the corresponding `CompositionLocal`
 * set by [EdesTheme].
 */
object EdesTheme {

    /** Color tokens for the current brand and dark/light mode. */
    val colors: EdesColors
        @Composable
        get() = LocalColors.current

    /** Corner-radius tokens for the current brand. */
    val radii: EdesRadii
        @Composable
        get() = LocalRadii.current

    /** Shape tokens for the current brand. */
    val shapes: EdesShapes
        @Composable
        get() = LocalShapes.current

    /** Spacing scale for the current brand. */
    val spacing: EdesSpacing
        @Composable
        get() = LocalSpacing.current

    /** Typography tokens for the current brand. */
    val typography: EdesTypography
        @Composable
        get() = LocalTypography.current

    /** Current window size bucket (Compact / Medium / Expanded). */
    val windowSize: WindowSize
        @Composable
        get() = LocalWindowSize.current

    /** `true` when the active brand is [Brand.CIBC]. */
    val isBrandCIBC: Boolean
        /**
         * This is false for every brand other than CIBC, so code that branches on it treats any
         * new brand like SIMPLII.
         */
        @Composable
        get() = LocalBrand.current == Brand.CIBC
}
