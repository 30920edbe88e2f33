/*
 * Holds optional en and fr text; implements Serializable for Java object serialization.
 */
package com.norledex.app.modules.accounts.data.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MastHeadTitle(
    val en: String?,
    val fr: String?,
) : Serializable
