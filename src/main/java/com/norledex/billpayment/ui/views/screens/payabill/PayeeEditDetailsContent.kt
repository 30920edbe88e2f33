/*
 * Lays out the payee edit screen as a white, padded column that fills the full width and 90% of
 * the available height. It hosts EditPayeeDetailsScreen in short form. The caller's dialogState is
 * passed to a remembered action that serves as the back-press handler, so this content shares that
 * state with whoever shows it.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel
import com.norledex.app.modules.managedebitcard.viewmodel.IndexedDebitCardAction
import com.norledex.billpayment.ui.views.screens.managepayee.EditPayeeDetailsScreen
import com.norledex.theme.spacing

@Composable
fun PayeeEditDetailsContent(
    viewModel: ManagePayeesViewModel,
    isEditMode: Boolean,
    dialogState: MutableState<Boolean>,
) {
    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .fillMaxHeight(.9f)
            .background(Color.White)
            .padding(
                MaterialTheme.spacing.generic.sizeRef4,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Remembered without keys, so the same close action instance is reused across
        // recompositions instead of being rebuilt.
        val onCloseClicked = remember {
            IndexedDebitCardAction(21)
        }
        EditPayeeDetailsScreen(
            viewModel = viewModel,
            closeButtonOnClick = onCloseClicked,
            isDarkMode = isEditMode,
            isShort = true,
            backPressed = remember {
                // The action is kept by remember and bound through ::invoke, so back presses reach
                // one action built with dialogState for this composition.
                FlagToggleAction(dialogState, 5)
            }::invoke,
        )
    }
}
