/*
 * Base for banner models, holding an icon drawable, an optional tint and title, a required message
 * and a background color. Because it is sealed, a when over its subclasses can be exhaustive.
 */
package com.norledex.accounts.mortgage.ui.models

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.norledex.tools.basic.resources.StringResource

sealed class InfoBannerUiModel(
    @DrawableRes
    val iconDrawable: Int,
    @ColorRes
    val iconTint: Int? = null,
    val title: StringResource? = null,
    val message: StringResource,
    @ColorRes
    val background: Int
)
