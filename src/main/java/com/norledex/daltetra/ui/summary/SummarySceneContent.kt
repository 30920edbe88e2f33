/*
 * Builds the summary scene from the view model. It draws a masthead whose title, account-number
 * subtitle, back button and search icon all come from one presenter. Below the masthead, unless
 * the UI state asks for the error page, it adds a width-capped sub-masthead with a help icon. The
 * state is read through uiState.value during composition, so changes to it recompose the scene.
 * The help icon reuses the masthead presenter, so both header areas work from the same data.
 */
package com.norledex.daltetra.ui.summary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.norledex.daltetra.ui.components.Masthead
import com.norledex.daltetra.ui.components.SubMasthead
import com.norledex.daltetra.ui.screens.summary.DalteTraSummaryUiState
import com.norledex.daltetra.ui.screens.summary.DalteTraSummaryViewModel
import com.norledex.daltetra.ui.screens.summary.createSummaryMastheadPresenter
import com.norledex.daltetra.ui.screens.summary.createSummarySubMastheadPresenter
import com.norledex.theme.spacing

class SummarySceneContent(
    val viewModel: DalteTraSummaryViewModel,
    val uiState: State<DalteTraSummaryUiState>
) {

    @Composable
    operator fun invoke() {
        // The presenter is created afresh each time this body composes, using the current
        // error-page flag, so the masthead always matches the latest state.
        val mastheadPresenter = viewModel.createSummaryMastheadPresenter(
            showErrorPage = uiState.value.shouldShowErrorPage
        )

        val mastheadTitle = @Composable { MastheadTitleContent(mastheadPresenter)() }
        val mastheadSubTitle = mastheadPresenter.subTitleAccountNumber

        // SummaryBackButtonLambda and SummarySearchIconLambda are invoked directly with the
        // current composer and 0. Each call is wrapped in a lambda of the @Composable () -> Unit
        // type that Masthead expects for its leading and trailing slots.
        val mastheadBackButton: @Composable () -> Unit = { SummaryBackButtonLambda(mastheadPresenter, viewModel).invoke(currentComposer, 0) }
        val mastheadSearchIcon: @Composable () -> Unit = { SummarySearchIconLambda(viewModel).invoke(currentComposer, 0) }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Masthead(
                content = mastheadTitle,
                subtitle = mastheadSubTitle,
                leadingContent = mastheadBackButton,
                trailingContent = mastheadSearchIcon
            )
            // While the error page is shown, the sub-masthead and help icon are skipped entirely,
            // leaving only the masthead.
            if (!uiState.value.shouldShowErrorPage) {
                val subMastheadPresenter = viewModel.createSummarySubMastheadPresenter()
                Box(
                    modifier = Modifier
                        .widthIn(max = MaterialTheme.spacing.generic.sizeRef500)
                        .align(Alignment.CenterHorizontally),
                    contentAlignment = Alignment.TopStart
                ) {
                    SubMasthead(
                        title = subMastheadPresenter.title,
                        content = {
                            with(
                                MastheadHelpIconContent(
                                    viewModel = viewModel,
                                    mastheadPresenter = mastheadPresenter
                                )
                            ) { invoke() }
                        }
                    )
                }
            }
        }
    }
}
