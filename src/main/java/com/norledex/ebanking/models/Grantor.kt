/*
 * Moshi-mapped wrapper around one nullable grantorData object, marked @Keep so shrinking leaves it
 * intact.
 */
package com.norledex.ebanking.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Grantor(@Json(name = "grantorData")
                   val grantorData: GrantorData?)
