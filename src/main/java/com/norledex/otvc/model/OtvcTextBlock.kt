/*
 * Text block with a required en string and a nullable fr string.
 */
package com.norledex.otvc.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OtvcTextBlock(
    val en: String,
    val fr: String?
): Serializable
