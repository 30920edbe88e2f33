/*
 * Renders a right-aligned row with a "no" button and a "yes" button that share the same spacing,
 * elevation and blue colours. Each click handler is a remembered wrapper built from the caller's
 * callbacks. The "yes" button's enabled flag comes from a caller-owned MutableState, so changes to
 * it recompose that button.
 */
package com.norledex.billpayment.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norledex.theme.LocalSpacing
import kotlin.jvm.internal.Lambda
import theme.ButtonContentColor

/**
 * The caller keeps ownership of isEnabledButton; this row only reads its value and hands it to the
 * "yes" click wrapper.
 */
private class ButtonRowLambda(
  private val onNoClick: () -> Unit,
  dirty: Int,
  private val onYesClick: () -> Unit,
  private val isEnabledButton: MutableState<Boolean>,
) : Lambda<Unit>(2) {
    /**
     * Must run inside composition, because it reads LocalSpacing.current and calls remember.
     */
    @Composable
    operator fun invoke() {
        // Default and pressed elevation both use buttonElevation, so a button does not rise when
        // pressed.
        val spacing = LocalSpacing.current
        Row(
            modifier = Modifier.padding(spacing.buttonPadding).fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            // remember keyed on onNoClick keeps one wrapper across recompositions and builds a new
            // one only when a different callback is passed; the "yes" wrapper is keyed on both its
            // callback and the state.
            Button(
                elevation = ButtonDefaults.elevation(
                    defaultElevation = spacing.buttonElevation,
                    pressedElevation = spacing.buttonElevation
                ),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.Blue, contentColor = ButtonContentColor),
                modifier = Modifier.padding(horizontal = spacing.buttonPadding),
                onClick = remember(onNoClick) { OnNoClickLambda(onNoClick) },
                content = `ComposableSingletons$PhonePaymentVerficationAlertKt`.noButtonContent
            )
            // The "yes" button stays disabled once it has been clicked
            Button(
                enabled = isEnabledButton.value,
                elevation = ButtonDefaults.elevation(
                    defaultElevation = spacing.buttonElevation,
                    pressedElevation = spacing.buttonElevation
                ),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.Blue, contentColor = ButtonContentColor),
                modifier = Modifier.padding(horizontal = spacing.buttonPadding),
                onClick = remember(onYesClick, isEnabledButton) { OnYesClickLambda(onYesClick, isEnabledButton) },
                content = `ComposableSingletons$PhonePaymentVerficationAlertKt`.yesButtonContent
            )
        }
    }
}
