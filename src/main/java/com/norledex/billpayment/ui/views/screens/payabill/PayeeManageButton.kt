/*
 * Draws a full-width padded row with one right-aligned transparent button. Its click runs a
 * ManagePayeesToggleAction built from the view model and the caller's isEditingPayee state. The
 * button's inner content comes from landscapeRowLambda.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel
import com.norledex.billpayment.ui.views.screens.managepayee.ManagePayeesToggleAction
import com.norledex.theme.spacing

@Composable
fun PayeeManageButton(
    viewModel: ManagePayeesViewModel,
    isEditingPayee: MutableState<Boolean>
) {
    Row(
        modifier =
        Modifier
            .padding(MaterialTheme.spacing.generic.sizeRef4)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top,
    ) {
        Button(
            onClick = remember(viewModel) {
                ManagePayeesToggleAction(
                    viewModel,
                    isEditingPayee,
                    3
                )
            },
            elevation =
            ButtonDefaults.elevation(
                defaultElevation = PayABillTransparentButtonElevation,
                pressedElevation = PayABillTransparentButtonElevation,
            ),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.Transparent,
            ),
            content = landscapeRowLambda,
        )
    }
}
