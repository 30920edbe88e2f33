/*
 * Handles a tap on the renewal offer. It logs an analytics interaction, then builds an Offer from
 * the certificate's renewal offer and from the teaser placed at the GIC holdings top location.
 * Finally it starts OfferActivity with that Offer and an action bar flag.
 */
package com.norledex.accounts.gic.ui.fragment

import android.content.Context
import android.content.Intent
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.data.model.GicCertificate
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.android.mobi.banking.modules.mto.OfferActivity
import com.norledex.ebanking.models.Offer
import java.util.Locale

class RenewalOfferClickHandler(
    private val tracking: GicAnalyticsTracking,
    private val uiState: AccountDetailsGicViewModel.UiState,
    private val certificate: GicCertificate,
    private val context: Context,
) : () -> Unit {

    override fun invoke() {
        val isMultiWrapper = uiState.accountGicSubtype == GicSubtype.GicRrif
        val productCode = certificate.productCode?.lowercase(Locale.ROOT)
        tracking.gicInteraction(
            tracking.trackInteraction(
                isMultiWrapper,
                productCode,
                null,
                "explore-renewal-offer"
            )
        )
        val offer = Offer()
        // Every matching teaser overwrites the Offer's fields, so the last match wins; with no
        // match, or with null lists, the Offer goes out without any field set here.
        uiState.teaserContentList?.forEach { teaserContentProperties ->
            teaserContentProperties.teasers?.forEach { teaser ->
                if (teaser.location == "accounts-gics-holdings-index-top"){
                    // Null when the certificate has no renewal offer.
                    offer.offerId = certificate.renewalOffer?.offerId
                    offer.segmentId = teaser.segmentId
                    offer.contentUrl = teaser.contentUrl
                    offer.setLocation(teaser.location)
                    // A missing requiredTeaserData is sent as false.
                    offer.setRqTeaserData(teaser.requiredTeaserData ?: false)
                    offer.trackingName = teaser.trackingName
                }
            }
        }
        context.startActivity(Intent(context, OfferActivity::class.java).apply {
            putExtra("exclusive_offer", offer)
            putExtra("has_actionbar", true)
        })
    }
}
