/*
 * Holds a title, description and tool tip; it is parcelable and converted to and from JSON by
 * PrimaryCardJsonAdapter.
 */
package com.norledex.linkaccount.data.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PrimaryCard(
    val title: LinkAccountLocaleContent,
    val description: LinkAccountLocaleContent,
    val toolTip: ToolTip
) : Parcelable
