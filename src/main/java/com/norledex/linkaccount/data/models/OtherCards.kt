/*
 * Holds a single title under the JSON key "title"; it is parcelable and converted by
 * OtherCardsJsonAdapter.
 */
package com.norledex.linkaccount.data.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class OtherCards(
    @Json(name = "title")
    val title: LinkAccountLocaleContent
) : Parcelable
