/*
 * Verification content: title and subtitle text blocks plus a warning icon, all required.
 */
package com.norledex.otvc.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OtvcIdentityVerification(
    val title: OtvcTextBlock,
    val subtitle: OtvcTextBlock,
    val warningIcon: OtvcWarningIcon
): Serializable
