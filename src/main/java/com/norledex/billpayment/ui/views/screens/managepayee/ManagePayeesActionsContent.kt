/*
 * Shows the action row for the manage-payees problems dialog, which holds one flat OK button on
 * the trailing edge. A click resets two pieces of state together: it sets the caller's
 * confirmState to null and calls clearProblems on the view model, which dismisses the dialog and
 * drops its problem text.
 */
package com.norledex.billpayment.ui.views.screens.managepayee

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.norledex.billpayment.R
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel
import com.norledex.theme.dimens

/**
 * This function only ever writes null to confirmState and never reads it; the caller owns that
 * state.
 */
@Composable
public fun ManagePayeesActionsContent(
    viewModel: ManagePayeesViewModel,
    confirmState: MutableState<ManagePayeeUiState.Completed?>,
) {
    // fillMaxWidth lets Arrangement.End push the button to the trailing edge; without it the row
    // would shrink to fit the button.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.End,
        modifier = Modifier.padding(MaterialTheme.dimens.paddingMedium).fillMaxWidth()
    ) {
        // Flat, transparent button that dismisses the problems dialog
        Button(
            onClick = {
                confirmState.value = null
                viewModel.clearProblems()
            },
            elevation = ButtonDefaults.elevation(
                defaultElevation = MaterialTheme.dimens.noElevation,
                pressedElevation = MaterialTheme.dimens.noElevation
            ),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.Transparent
            ),
        ) {
            Text(text = stringResource(id = R.string.ok))
        }
    }
}
