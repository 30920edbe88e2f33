/*
 * Declares hooks that record an offer state with five string attributes and a teaser click.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces

interface MtoAnalytics {
    fun trackMtoOfferState(hierarchy: String, name: String, errorCode: String, campaignId: String, strategy: String)
    fun trackMtoOfferTeaserClickInjection()
}
