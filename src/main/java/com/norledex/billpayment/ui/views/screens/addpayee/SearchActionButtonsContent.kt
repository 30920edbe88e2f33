package com.norledex.billpayment.ui.views.screens.addpayee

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
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
import com.norledex.theme.spacing

/**
 * Footer row with two transparent buttons, a create action followed by a search action, aligned to
 * the end.
 */
internal class SearchActionButtonsContent(
    private val viewModel: AddPayeeViewModel,
    private val searchState: MutableState<String>,
) {

    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier
                .themedModifier()
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            // The first button uses themedElevation for both resting and pressed states, so it
            // never changes elevation when tapped.
            Button(
                onClick = remember(viewModel) { AddPayeeViewModelAction(viewModel, 3) },
                elevation = ButtonDefaults.elevation(
                    defaultElevation = themedElevation,
                    pressedElevation = themedElevation,
                ),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.Transparent,
                ),
            ) { SearchPayeeScreenViewDefaults.CreateLabel() }
            Button(
                onClick = remember(viewModel) {
                    AddPayeeDialogAction(2, viewModel, searchState)
                },
                elevation = ButtonDefaults.elevation(
                    defaultElevation = MaterialTheme.spacing.generic.sizeRef0,
                    pressedElevation = themedElevation,
                ),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.Transparent,
                ),
            ) { SearchPayeeScreenViewDefaults.SearchLabel() }
        }
    }
}
