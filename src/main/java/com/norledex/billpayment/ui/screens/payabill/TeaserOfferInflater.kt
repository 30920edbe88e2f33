/*
 * Stateless singleton with the three-argument binding factory shape that delegates to the
 * generated TeaserOfferComponentBinding.inflate. attachToRoot decides whether the inflated view is
 * added to the given parent.
 */
package com.norledex.billpayment.ui.screens.payabill

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norledex.billpayment.databinding.TeaserOfferComponentBinding

internal object TeaserOfferInflater : (LayoutInflater, ViewGroup?, Boolean) -> TeaserOfferComponentBinding {
    override fun invoke(layoutInflater: LayoutInflater, group: ViewGroup?, attachToRoot: Boolean): TeaserOfferComponentBinding {
        return TeaserOfferComponentBinding.inflate(layoutInflater, group, attachToRoot)
    }
}
