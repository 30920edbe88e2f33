/*
 * Describes an FAQ entry with an optional title, an ordered list of steps, and notes that default
 * to null when the JSON omits them.
 */
package com.norledex.password.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class FaqSteps(
    @Json(name = "title")
    val title: FaqContent?,

    @Json(name = "steps")
    val steps: List<FaqStep>?,

    @Json(name = "notes")
    val notes: Notes? = null
) : Parcelable
