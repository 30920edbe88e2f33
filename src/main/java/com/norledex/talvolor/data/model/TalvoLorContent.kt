package com.norledex.talvolor.data.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The JSON key is the property name; a missing or null talvoLor throws.
 */
@JsonClass(generateAdapter = true)
data class TalvoLorContent(
    val talvoLor: TalvoLorContentData
): Serializable
