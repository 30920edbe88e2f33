/*
 * Parcelable holder for five JSON fields. title, bulletText and notes use their property names as
 * keys, while both state titles map to snake_case keys.
 */
package com.norledex.linkaccount.data.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AccordianWhyLinkCard(
    val title: LinkAccountLocaleContent,
    @Json(name = "title_collapsed") val titleCollapsed: LinkAccountLocaleContent,
    @Json(name = "title_expanded") val titleExpanded: LinkAccountLocaleContent,
    val bulletText: LinkAccountBulletTextContent,
    val notes: Notes,
) : Parcelable
