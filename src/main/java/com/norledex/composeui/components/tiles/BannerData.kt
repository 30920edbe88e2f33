package com.norledex.composeui.components.tiles

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

/**
 * Data class used to display banner within a tile
 * */
@Immutable
data class BannerData(
    @DrawableRes val leadingIcon: Int? = null,
    @DrawableRes val trailingIcon: Int? = null,
    val bannerLabel: String,
    val bannerLabelAccessibilityText: String?= null,
    val leadingIconAccessibilityText: String? = null,
    val trailingIconAccessibilityText: String? = null,
    val linkText: String? = null,
    val linkTextAccessibilityText: String? = null
)
