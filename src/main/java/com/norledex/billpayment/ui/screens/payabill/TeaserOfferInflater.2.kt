/*
 * Wraps TeaserOfferComponentBinding.inflate as a three-argument function object, so callers
 * expecting an inflater factory can build the teaser binding. As an object, one shared instance
 * serves every caller.
 */
package com.norledex.billpayment.ui.screens.payabill

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norledex.billpayment.databinding.TeaserOfferComponentBinding

internal object TeaserOfferInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, TeaserOfferComponentBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): TeaserOfferComponentBinding = TeaserOfferComponentBinding.inflate(
        inflater,
        parent,
        attachToRoot
    )
}
