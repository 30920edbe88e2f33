/*
 * Holds warm and cold tier-message flags with optional tier details, and reports whether any
 * message is present.
 */
package com.norledex.services.api.mirator.models

data class TierMessages(
    val hasWarmMessage: Boolean = false,
    val hasColdMessage: Boolean = false,
    val messageTierCurrent: String? = null,
    val messageTierChanged: String? = null,
    val messageTierAmount: Double? = null
) {
    fun hasMessage(): Boolean {
        return hasWarmMessage || hasColdMessage
    }

    companion object {
        /**
         * All flags are false, so hasMessage() returns false.
         */
        val EMPTY = TierMessages()
    }
}
