/*
 * Groups three text blocks, each read from a JSON key equal to its property name; all three are
 * required and non-null.
 */
package com.norledex.talvolor.data.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TalvoLorContentData(
    val amountLimit: TalvoLorTextBlock,
    val timeFrameNote: TalvoLorTextBlock,
    val confirmationTimeframeNote: TalvoLorTextBlock,
): Serializable
