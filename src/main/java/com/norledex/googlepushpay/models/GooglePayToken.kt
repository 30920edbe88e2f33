/*
 * Immutable record of one Google Pay token; @Keep stops shrinking from removing or renaming it.
 */
package com.norledex.googlepushpay.models

import androidx.annotation.Keep

@Keep
data class GooglePayToken(
    val tokenId: String,
    val lastFour: String,
    val network: Int,
    val default: Boolean,
    val tokenState: Int
)
