@file:JvmMultifileClass
@file:JvmName("ThemeKt")

package com.norledex.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.res.booleanResource
import com.norledex.theme.spacing.CibcSpacing
import com.norledex.theme.spacing.SimpliiSpacing

/**
 * Root of every themed screen: provides the brand's colours, typography and spacing (read through
 * BankingTheme.colors, .typography and .spacing) and a MaterialTheme built from those colours.
 * The main brand's palette applies when isCibc is true, the other brand's otherwise.
 * isModernTheme and isPrivilegeModernTheme name the masthead variant a screen asks for; both
 * brands have one palette for every variant, so they leave the colours as they are.
 */
@Composable
fun BankingTheme(
    isCibc: Boolean = booleanResource(R.bool.build_variant_cibc),
    darkTheme: Boolean = isSystemInDarkTheme(),
    isModernTheme: Boolean = false,
    isPrivilegeModernTheme: Boolean = false,
    content: @Composable () -> Unit
) {
    val colors: BankingColors = if (isCibc) CIBCColors() else SimpliiColors()
    val typography: BankingTypography = if (isCibc) CIBCTypography() else SimpliiTypography()
    val spacing = if (isCibc) CibcSpacing() else SimpliiSpacing()
    CompositionLocalProvider(
        localColors provides colors,
        localTypography provides typography,
        localSpacing provides spacing,
        LocalSpacing provides spacing,
    ) {
        MaterialTheme(
            colors = if (darkTheme) provideDark(colors) else provideLight(colors),
            shapes = shapes,
            content = content
        )
    }
}
