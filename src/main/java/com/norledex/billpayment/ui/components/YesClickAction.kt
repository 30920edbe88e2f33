package com.norledex.billpayment.ui.components

import o1.s0_2

/**
 * Yes-tap action that also writes the shared enabled state, so the button turns off after one tap.
 */
class YesClickAction(
    private val onYesClick: () -> Unit,
    private val isEnabledButton: s0_2<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The callback runs before the flag is cleared, so it sees the button still enabled.
        onYesClick()
        // Disable the yes button once it has been tapped
        isEnabledButton.value = false
    }
}
