package com.norledex.accounts.gic.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * This model class is configured to be parsed by Moshi.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Term(
	@Json(name = "day")	val day: String?,
	@Json(name = "id") val id: String?,
	@Json(name = "month")	val month: String?,
	@Json(name = "value")	val value: String?,
	@Json(name = "year") val year: String?
) : Parcelable
