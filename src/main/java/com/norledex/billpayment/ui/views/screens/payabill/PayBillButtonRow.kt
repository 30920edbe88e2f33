/*
 * Same layout as the confirm row: a full-width, end-aligned row with one transparent button. Here
 * the click runs a ToggleStateAction built from the view model, the shared boolean state and the
 * value 11. The view model and the state are both passed in at construction, so the caller owns
 * them.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.MaterialThemeHelper
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.views.screens.managepayee.ToggleStateAction

class PayBillButtonRow(val viewModel: BillPaymentViewModel, val stateHolder: MutableState<Boolean>) {

    @Composable
    operator fun invoke() {
        Row(
            modifier = MaterialThemeHelper
                .themedModifier(MaterialTheme, Modifier)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            // remember is keyed only on viewModel. A different view model rebuilds the action, but
            // a different stateHolder alone keeps the old one.
            Button(
                onClick = remember(viewModel) { ToggleStateAction(viewModel, stateHolder, 11) },
                elevation = ButtonDefaults.elevation(
                    defaultElevation = MaterialThemeHelper.themeSpacing(MaterialTheme),
                    pressedElevation = MaterialThemeHelper.themeSpacing(MaterialTheme)
                ),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent)
            ) {
            }
        }
    }
}
