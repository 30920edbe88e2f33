/*
 * A banner for mortgage maturity that adds no fields of its own. It forwards every argument
 * unchanged to InfoBannerUiModel, so the tint and title stay null unless given.
 */
package com.norledex.accounts.mortgage.ui.models

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.norledex.tools.basic.resources.StringResource

class MortgageMaturityUiModel(
    @DrawableRes iconDrawable: Int,
    @ColorRes iconTint: Int? = null,
    title: StringResource? = null,
    message: StringResource,
    @ColorRes background: Int
) : InfoBannerUiModel(iconDrawable, iconTint, title, message, background)
