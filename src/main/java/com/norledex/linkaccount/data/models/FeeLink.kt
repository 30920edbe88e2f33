/*
 * Pairs a title and a url, both non-null LinkAccountLocaleContent, readable from JSON and
 * parcelable.
 */
package com.norledex.linkaccount.data.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class FeeLink(
    val title: LinkAccountLocaleContent,
    val url: LinkAccountLocaleContent
) : Parcelable
