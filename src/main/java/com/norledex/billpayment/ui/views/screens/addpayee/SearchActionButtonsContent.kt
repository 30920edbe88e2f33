/*
 * Lays out two transparent buttons in a full-width row packed toward the end, each wired to a
 * remembered click action built around the shared AddPayeeViewModel. The cancel-labelled button
 * hands its action object straight to onClick, while the OK-labelled button passes the invoke
 * reference of a CancelClickAction that also carries searchState. The row's modifier starts from
 * MaterialThemeHelper.themedModifier before fillMaxWidth is applied.
 */
package com.norledex.billpayment.ui.views.screens.addpayee

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.MaterialThemeHelper
import com.norledex.billpayment.R
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
import com.norledex.theme.spacing

/**
 * Button row of the cross-border dialog: two transparent buttons aligned to the end, cancel
 * followed by OK, which launches the cross-border flow with the checkbox choice.
 */
internal class SearchActionButtonsContent(
    private val viewModel: AddPayeeViewModel,
    private val searchState: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke() {
        // Arrangement.End pushes both buttons against the trailing edge in declaration order, so
        // cancel always comes before OK.
        Row(
            modifier = MaterialThemeHelper
                .themedModifier(MaterialTheme, currentComposer, 0, Modifier)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            // The first button uses the theme's no-elevation value for both resting and pressed
            // states, so it never changes elevation when tapped.
            Button(
                onClick = remember(viewModel) { AddPayeeViewModelAction(viewModel, 3) },
                elevation = ButtonDefaults.elevation(
                    defaultElevation = MaterialThemeHelper.themeSpacing(MaterialTheme),
                    pressedElevation = MaterialThemeHelper.themeSpacing(MaterialTheme),
                ),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.Transparent,
                ),
            ) { Text(text = stringResource(R.string.cancel)) }
            // Its resting elevation comes from sizeRef0 in the theme spacing while the pressed
            // value uses themeSpacing, so unlike the first button the two states draw from
            // different sources.
            Button(
                onClick = remember(viewModel) {
                    // remember is keyed on viewModel alone, so this action, and the searchState
                    // captured in it, is rebuilt only when the view model changes.
                    CancelClickAction(2, viewModel, searchState)
                }::invoke,
                elevation = ButtonDefaults.elevation(
                    defaultElevation = MaterialTheme.spacing.generic.sizeRef0,
                    pressedElevation = MaterialThemeHelper.themeSpacing(MaterialTheme),
                ),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.Transparent,
                ),
            ) { Text(text = stringResource(R.string.ok)) }
        }
    }
}
