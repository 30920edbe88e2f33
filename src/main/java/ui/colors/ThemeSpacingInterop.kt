@file:JvmName("ThemeSpacingInterop")

package ui.colors

import androidx.compose.ui.unit.Dp
import com.norledex.edesauthmobile.theme.spacing.EdesSpacing
import com.norledex.theme.spacing.Border
import com.norledex.theme.spacing.Card
import com.norledex.theme.spacing.Generic

/**
 * Java callers read the theme spacings through these names, since the getters of the Kotlin
 * spacing interfaces carry a '-' in their JVM names.
 */
@JvmName("getPadding4Xs_D9Ej5fM")
fun padding4Xs(spacing: EdesSpacing): Dp = spacing.padding4Xs

@JvmName("getPadding3Xs_D9Ej5fM")
fun padding3Xs(spacing: EdesSpacing): Dp = spacing.padding3Xs

@JvmName("getSizeRef3_D9Ej5fM")
fun sizeRef3(generic: Generic): Dp = generic.sizeRef3

@JvmName("getSizeRef8_D9Ej5fM")
fun sizeRef8(generic: Generic): Dp = generic.sizeRef8

@JvmName("getSizeRef12_D9Ej5fM")
fun sizeRef12(generic: Generic): Dp = generic.sizeRef12

@JvmName("getNoElevation_D9Ej5fM")
fun noElevation(card: Card): Dp = card.noElevation

@JvmName("getBorderStroke_D9Ej5fM")
fun borderStroke(border: Border): Dp = border.borderStroke
