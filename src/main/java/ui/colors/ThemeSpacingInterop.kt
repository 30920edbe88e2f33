@file:JvmName("ThemeSpacingInterop")

package ui.colors

import androidx.compose.ui.unit.Dp
import com.norledex.edesauthmobile.theme.spacing.EdesSpacing

/**
 * Java callers read the theme spacings through these names, since the getters of the Kotlin
 * spacing interfaces carry a '-' in their JVM names.
 */
@JvmName("getPadding4Xs_D9Ej5fM")
fun padding4Xs(spacing: EdesSpacing): Dp = spacing.padding4Xs

@JvmName("getPadding3Xs_D9Ej5fM")
fun padding3Xs(spacing: EdesSpacing): Dp = spacing.padding3Xs
