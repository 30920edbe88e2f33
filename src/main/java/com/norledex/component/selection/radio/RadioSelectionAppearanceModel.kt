/*
 * Bundles the four resource ids styling one radio state: background, icon, label and text.
 */
package com.norledex.component.selection.radio

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StyleRes

@Keep
data class RadioSelectionAppearanceModel(
    @DrawableRes
    val containerBackgroundColor: Int,
    @DrawableRes
    val icon: Int,
    @StyleRes
    val labelTheme: Int,
    @StyleRes
    val textTheme: Int
)
