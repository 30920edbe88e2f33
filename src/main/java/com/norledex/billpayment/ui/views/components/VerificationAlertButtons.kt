/*
 * Lays out a right-aligned pair of transparent, flat buttons for a verification alert. The first
 * runs onFirstButtonClick on every tap, and the second runs onSecondButtonClick. The caller owns
 * enabledState, which controls only the second button. That button switches the state off itself
 * when clicked, so the caller must set it back to true if the action should become available
 * again.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norledex.billpayment.ui.components.ComposableSingletonsPhonePaymentVerficationAlertKt
import com.norledex.theme.secureSysLightColorSurfaceTextSecondary
import com.norledex.theme.spacing

@Composable
fun VerificationAlertButtons(
    onFirstButtonClick : () -> Unit,
    onSecondButtonClick : () -> Unit,
    enabledState: MutableState<Boolean>
){
    Row(
        modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef1)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top,
    ){
        // This button takes no enabled flag, so it stays clickable even after the second button
        // has been pressed and disabled.
        Button(
            onClick = { onFirstButtonClick() },
            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef1),
            elevation = ButtonDefaults.elevation(defaultElevation = MaterialTheme.spacing.generic.sizeRef0, pressedElevation = MaterialTheme.spacing.generic.sizeRef0),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.Transparent,
                contentColor = secureSysLightColorSurfaceTextSecondary,
            ),
            content = ComposableSingletonsPhonePaymentVerficationAlertKt.noButtonLambda)

        // Writing false to the shared state makes this button recompose as disabled. Because the
        // write comes before onSecondButtonClick, the button is disabled even if the callback
        // throws or leaves the screen.
        Button(
            onClick = {
                // Disable the button so the action can't be triggered twice
                enabledState.value = false
                onSecondButtonClick()
            },
            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef1),
            enabled = enabledState.value,
            elevation = ButtonDefaults.elevation(defaultElevation = MaterialTheme.spacing.generic.sizeRef0, pressedElevation = MaterialTheme.spacing.generic.sizeRef0),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.Transparent,
                contentColor = secureSysLightColorSurfaceTextSecondary,
            ),
            content = ComposableSingletonsPhonePaymentVerficationAlertKt.yesButtonLambda)
    }
}
