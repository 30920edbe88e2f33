/*
 * Adds a renewal status and an optional mortgage product to the shared banner fields. It forwards
 * the icon, tint, title, message and background unchanged to InfoBannerUiModel.
 */
package com.norledex.accounts.mortgage.ui.models

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.norledex.accounts.mortgage.data.models.MortgageProduct
import com.norledex.accounts.mortgage.data.models.MortgageRenewalStatus
import com.norledex.tools.basic.resources.StringResource

class MortgageRenewalStatusUiModel(
    @DrawableRes iconDrawable: Int,
    @ColorRes iconTint: Int? = null,
    title: StringResource? = null,
    message: StringResource,
    @ColorRes background: Int,
    val mortgageRenewalStatus: MortgageRenewalStatus,
    val mortgageProduct: MortgageProduct?
) : InfoBannerUiModel(iconDrawable, iconTint, title, message, background)
