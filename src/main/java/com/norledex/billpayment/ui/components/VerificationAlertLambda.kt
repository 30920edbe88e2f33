/*
 * Stores the alert's message and callbacks so that PayASingleBillPhoneViewVerificationAlert can be
 * called later with a Composer. invoke ignores its int argument. Instead it passes the stored
 * changed value with its lowest bit set.
 */
package com.norledex.billpayment.ui.components

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

    private class VerificationAlertLambda(
        private val onDismissRequest: () -> Unit,
        private val message: String,
        private val onNoClick: () -> Unit,
        private val onYesClick: () -> Unit,
        private val changed: Int
    ) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
        override fun invoke(composer: Composer?, i: Int) {
            PayASingleBillPhoneViewVerificationAlert(changed or 1, composer, message, onDismissRequest, onNoClick, onYesClick)
        }
    }
