/*
 * A banner that forwards the shared fields unchanged to InfoBannerUiModel and also carries an
 * Offer.
 */
package com.norledex.accounts.mortgage.ui.models

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.norledex.ebanking.models.Offer
import com.norledex.tools.basic.resources.StringResource

class MortgageRenewalOfferUiModel(
    @DrawableRes iconDrawable: Int,
    @ColorRes iconTint: Int? = null,
    title: StringResource? = null,
    message: StringResource,
    @ColorRes background: Int,
    val offer: Offer
) : InfoBannerUiModel(iconDrawable, iconTint, title, message, background)
