/*
 * Matches a Frequency when the selected value equals its resId, not the Frequency itself.
 */
package com.norledex.billpayment.ui.screens.payabill

import com.norledex.ebanking.types.Frequency

private object FrequencySelectionMatcher : (Any, Frequency) -> Boolean {
    override fun invoke(selectedValue: Any, item: Frequency): Boolean {
        // Without a cast, a value of another type just gives false.
        return (selectedValue == item.resId)
    }
}
