/*
 * Wraps one nullable ExclusiveOffersMeta; Moshi maps it through ExclusiveOffersJsonAdapter.
 */
package com.norledex.app.modules.accounts.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExclusiveOffers(val meta: ExclusiveOffersMeta?)
