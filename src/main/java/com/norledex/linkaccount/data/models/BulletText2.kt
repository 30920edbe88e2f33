/*
 * Wraps a list of bullet point contents so Moshi can read it from JSON and Android can pass it as
 * a Parcelable.
 */
package com.norledex.linkaccount.data.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class BulletText2(
    val bulletPoint: List<LinkAccountBulletPointContent>
) : Parcelable
