/*
 * Lays out a full-width row whose only child is a transparent button pushed to the end edge. A
 * click runs an ErrorDismissAction created with the given view model and 0.
 */
package com.norledex.billpayment.ui.views.screens.managepayee

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.l0_2
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel

@Composable
internal fun EditPayeeActionRow(viewModel: ManagePayeesViewModel) {
    Row(
        modifier = l0_2.d(MaterialTheme, Modifier).fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        // Remembering the action keyed on viewModel keeps one instance across recompositions and
        // builds a new one only when a different view model is passed; its invoke reference serves
        // as the click handler.
        Button(
            onClick = remember(viewModel) { ErrorDismissAction(viewModel, 0) }::invoke,
            elevation = ButtonDefaults.elevation(
                defaultElevation = l0_2.A(MaterialTheme),
                pressedElevation = l0_2.A(
                    MaterialTheme
                )
            ),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent)
        ) {
        }
    }
}
