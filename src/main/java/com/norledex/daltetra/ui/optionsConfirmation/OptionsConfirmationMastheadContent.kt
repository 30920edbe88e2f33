/*
 * Builds the masthead slot of the options confirmation screen as a composable lambda: a top-start
 * column holding a masthead whose title, close icon and action icons all read one presenter built
 * from the view model and the current error-page flag.
 */
package com.norledex.daltetra.ui.optionsConfirmation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import com.norledex.daltetra.ui.components.Masthead
import com.norledex.daltetra.ui.screens.optionConfirmation.DalteTraOptionsConfirmationUiState
import com.norledex.daltetra.ui.screens.optionConfirmation.DalteTraOptionsConfirmationViewModel
import com.norledex.daltetra.ui.screens.optionConfirmation.createMastHeadPresenter

@Composable
internal fun OptionsConfirmationMastheadContent(
    viewModel: DalteTraOptionsConfirmationViewModel,
    uiState: State<DalteTraOptionsConfirmationUiState>,
): @Composable () -> Unit = {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Rebuilt on each recomposition because uiState.value is read here, so the masthead
        // follows changes to shouldShowErrorPage.
        val mastHeadData = viewModel.createMastHeadPresenter(
            showErrorPage = uiState.value.shouldShowErrorPage
        )

        Masthead(
            content = { MastHeadContent(mastHeadData) },
            leadingContent = {
                CloseIconContent(viewModel, mastHeadData).invoke(currentComposer, 0)
            },
            trailingContent = { ActionIconsContent(viewModel, mastHeadData).invoke(currentComposer, 0) }
        )
    }
}
