/*
 * Holds a title, bullet text and fee link; it is parcelable and converted by NotesJsonAdapter.
 */
package com.norledex.linkaccount.data.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Notes(
    val title: LinkAccountLocaleContent,
    val bulletText: BulletText2,
    val feeLink: FeeLink
) : Parcelable
