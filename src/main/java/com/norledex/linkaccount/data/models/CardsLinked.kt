/*
 * Holds the four non-null parts of a linked-cards model, each a nested object, read from JSON by
 * Moshi and parcelable for Android bundles.
 */
package com.norledex.linkaccount.data.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CardsLinked(
    @Json(name = "title") val title: LinkAccountLocaleContent,
    @Json(name = "primaryCard") val primaryCard: PrimaryCard,
    @Json(name = "otherCards") val otherCards: OtherCards,
    @Json(name = "note") val note: Note
) : Parcelable
