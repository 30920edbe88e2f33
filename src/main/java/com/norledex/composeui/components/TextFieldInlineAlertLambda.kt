/*
 * Renders an InlineAlert for the given alert state, shifted horizontally by a negative generic
 * spacing value from the theme and not at all vertically.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.offset
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norledex.composeui.components.alerts.AlertInlineState
import com.norledex.composeui.components.alerts.InlineAlert
import com.norledex.theme.spacing

class TextFieldInlineAlertLambda(
    private val alertState: AlertInlineState
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The offset moves only where the alert is drawn; its layout size is unchanged.
        InlineAlert(
            Modifier.offset(x= MaterialTheme.spacing.generic.sizeRefNeg16, y= 0.dp),
            alertState
        )

    }
}
