/*
 * Holds the landing screen's state: a loading flag, optional front and back cheque image bytes and
 * three optional text blocks, with default as the all-empty starting value.
 */
package com.norledex.talvolor.ui.viewmodel

import com.norledex.talvolor.data.model.TalvoLorTextBlock

data class TalvoLorLandingUiState(
    val loading: Boolean,
    val frontChequeBaseBytes: ByteArray?,
    val backChequeBaseBytes: ByteArray?,
    val amountLimitEvent: TalvoLorTextBlock?,
    val infoTextDepositToEvent: TalvoLorTextBlock?,
    val infoTextConfirmationEvent: TalvoLorTextBlock?,
) {
    companion object {
        val default = TalvoLorLandingUiState(
            loading = false,
            frontChequeBaseBytes = null,
            backChequeBaseBytes = null,
            amountLimitEvent = null,
            infoTextDepositToEvent = null,
            infoTextConfirmationEvent = null,
        )
    }

    /**
     * Equality checks loading and both byte arrays by content, so separate arrays with the same
     * bytes match and two nulls count as equal; the three text blocks are never compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TalvoLorLandingUiState

        if (loading != other.loading) return false
        if (!frontChequeBaseBytes.contentEquals(other.frontChequeBaseBytes)) return false
        if (!backChequeBaseBytes.contentEquals(other.backChequeBaseBytes)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = loading.hashCode()
        result = 31 * result + (frontChequeBaseBytes?.contentHashCode() ?: 0)
        result = 31 * result + (backChequeBaseBytes?.contentHashCode() ?: 0)
        return result
    }
}
