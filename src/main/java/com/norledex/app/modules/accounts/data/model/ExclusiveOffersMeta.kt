/*
 * Holds one non-null integer count; JSON without it fails to parse.
 */
package com.norledex.app.modules.accounts.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExclusiveOffersMeta(val count: Int)
