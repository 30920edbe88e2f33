/*
 * Pairs an optional id with optional localized text, mapped to same-named JSON keys and
 * parcelable.
 */
package data.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SlotGroup(

    @Json(name = "id")
    val id: String?,

    @Json(name = "text")
    val text: LinkAccountLocaleContent?
) : Parcelable
