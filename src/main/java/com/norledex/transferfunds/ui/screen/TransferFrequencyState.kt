package com.norledex.transferfunds.ui.screen

import androidx.annotation.Keep

import com.norledex.ebanking.types.StopCondition

/**
 * [TransferFrequencyState] class represents an occurrence of state, ie. Never, Date or Count
 */
@Keep
sealed interface TransferFrequencyState {
    /**
     * Objects with no fields, so callers can compare them by identity and match them exhaustively
     * in when.
     */
    data object TransferNever : TransferFrequencyState
    data object TransferEndDate : TransferFrequencyState
    data object TransferCount : TransferFrequencyState

    companion object {
        /**
         * [toState] mapping function to convert [StopCondition.getCondition] string to it's corresponding [TransferFrequencyState]
         * @param stopCondition from [StopCondition.getCondition]
         * @return the [TransferFrequencyState] mapped from the [stopCondition] string value.
         */
        fun toState(stopCondition: String): TransferFrequencyState = when (StopCondition.getCondition(stopCondition)) {
            StopCondition.DATE -> TransferEndDate
            StopCondition.NUMBER -> TransferCount
            else -> TransferNever
        }
    }
}
