/*
 * Contract for a selectable button's label, icon and background colors, each given as composable
 * State chosen by the selected flag.
 */
package com.norledex.composeui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * Setting up colors for a selectable button
 */
interface SelectableButtonColors {

    @Composable
    fun labelColor(selected: Boolean): State<Color>

    @Composable
    fun iconColor(selected: Boolean): State<Color>

    @Composable
    fun backGroundColor(selected: Boolean): State<Color>
}
