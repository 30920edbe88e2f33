/*
 * Parcelable holder decoded from JSON by its generated Moshi adapter; all four properties are
 * non-null, so a JSON object missing any key fails to parse.
 */
package com.norledex.linkaccount.data.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AccordianLinkCardStatus(
    @Json(name = "title") val title: LinkAccountLocaleContent,
    @Json(name = "title_collapsed") val titleCollapsed: LinkAccountLocaleContent,
    @Json(name = "title_expanded") val titleExpanded: LinkAccountLocaleContent,
    @Json(name = "cardsLinked") val cardsLinked: CardsLinked,
) : Parcelable
