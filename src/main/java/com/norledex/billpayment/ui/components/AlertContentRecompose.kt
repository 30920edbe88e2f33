/*
 * Callable with a composer that calls AlertContent again with the captured arguments and changed
 * or 1, which sets the force bit; the incoming flags are ignored.
 */
package com.norledex.billpayment.ui.components

import androidx.compose.runtime.Composer

class AlertContentRecompose(
    private val onDismissRequest: () -> Unit,
    private val verificationMessage: String,
    private val onNoClick: () -> Unit,
    private val onYesClick: () -> Unit,
    private val changed: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, flags: Int) {
        AlertContent(changed or 1, composer, verificationMessage, onDismissRequest, onNoClick, onYesClick)
    }
}
