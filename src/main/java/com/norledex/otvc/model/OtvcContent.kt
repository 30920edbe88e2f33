/*
 * Top-level Moshi model wrapping one required identity verification block.
 */
package com.norledex.otvc.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OtvcContent(
    val identityVerification: OtvcIdentityVerification
): Serializable
