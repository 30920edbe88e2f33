package com.norledex.composeui.components

import androidx.annotation.DrawableRes

/**
 * This stores all the relevant data to build the [SelectableButtonComponent] and [SelectableButtonComponentGrid].
 *
 * @property icon Icon res to be shown when the button is not selected.
 * @property selectedIcon Icon res to be shown when the button is selected. [icon] should be the different state of this asset.
 * @property label The displayed text and content description of the button.
 * @property selectableButtonColors Colors that the label should take depending on if the button is selected or not.
 */
data class SelectableButtonComponentData(
    @DrawableRes val icon: Int,
    val selectedIcon: Int,
    val label: String,
    val selectableButtonColors: SelectableButtonColors? = null
)
