package com.norledex.composeui.components.tertiarybutton

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Represents the colors of a visual style of the ComposeUI Tertiary Button.
 *
 */
@Immutable
data class TertiaryButtonColors (
    val backgroundColor: Color,
    val contentColor: Color,
    val borderColor: Color,
)
