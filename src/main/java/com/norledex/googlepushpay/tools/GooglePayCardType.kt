/*
 * Maps a card type string to a Google Pay network and token service provider code, and decides
 * whether the OPC bytes are Base64-encoded first.
 */
package com.norledex.googlepushpay.tools

import android.util.Base64
import androidx.annotation.Keep

enum class GooglePayCardType constructor(
    private val shouldEncodeOpc: Boolean,
    private val serviceProviderCode: Int,
    private val tokenProviderCode: Int
) {

    VISA(false, 4, 4),
    MASTERCARD(true, 3, 3),
    DEBIT(false, 5, 7),
    INTERAC_DEBIT(false, 5, 7),
    VISA_DEBIT(false, 4, 4),
    DEFAULT(false, -1, -1);

    val networkServiceProviderCode: Int
        get() = serviceProviderCode

    val tokenServiceProviderCode: Int
        get() = tokenProviderCode

    /**
     * Only MASTERCARD returns NO_WRAP Base64 text bytes; every other type returns the input array
     * itself.
     */
    fun getEncodedOpc(opcByteArray: ByteArray): ByteArray {
        val value = if (shouldEncodeOpc) {
            Base64.encodeToString(opcByteArray, Base64.NO_WRAP)
        } else {
            ""
        }

        return if (shouldEncodeOpc) {
            value.toByteArray()
        } else {
            opcByteArray
        }
    }

    @Keep
    companion object {
        /**
         * Matches case-insensitively after spaces become underscores, so "interac debit" finds
         * INTERAC_DEBIT; null or unmatched gives DEFAULT.
         */
        fun find(cardType: String?) =
            cardType?.let {
                values().find { it.name.equals(cardType.replace(" ", "_"), ignoreCase = true) }
            } ?: DEFAULT
    }
}
