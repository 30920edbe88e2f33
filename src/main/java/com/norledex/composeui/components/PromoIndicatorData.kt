package com.norledex.composeui.components

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

/**
 * @property icon: Shows the specified icon.
 * @property backgroundColor: sets the background of the promo indicator.
 * @property textColor: sets the color of the promo text.
 */
data class PromoIndicatorData(
    @DrawableRes val icon: Int? = null,
    val backgroundColor: Color? = null,
    val textColor: Color? = null,
)
