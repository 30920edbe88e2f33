/*
 * Builds the top part of the payment plan details screen as a composable object. It reads the
 * shared UI state and asks the view model for a masthead presenter based on the error flag. That
 * presenter's texts fill a Masthead with a back button and a search button. When the state does
 * not ask for the error page, a second presenter from the view model supplies a width-capped
 * SubMasthead, whose content is the sub-masthead actions built from that presenter and the view
 * model.
 */
package com.norledex.daltetra.ui.paymentPlanDetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.norledex.daltetra.ui.components.Masthead
import com.norledex.daltetra.ui.components.SubMasthead
import com.norledex.daltetra.ui.screens.paymentDetails.DalteTraPlanDetailsUiState
import com.norledex.daltetra.ui.screens.paymentDetails.DalteTraPlanDetailsViewModel
import com.norledex.daltetra.ui.screens.paymentDetails.createDalteTraPlanDetailsMastheadPresenter
import com.norledex.daltetra.ui.screens.paymentDetails.createDalteTraPlanDetailsPresenter
import com.norledex.theme.BankingTheme

/**
 * Composable function that represents the content of the payment plan details screen.
 *
 * This function displays the masthead, title, subtitle, and action buttons for the screen.
 * It also conditionally displays the submasthead if there is no error.
 *
 * @param viewModel The view model for the screen.
 * @param uiState The current UI state of the screen.
 */
internal class PaymentPlanDetailsColumnContent(
    private val viewModel: DalteTraPlanDetailsViewModel,
    private val uiState: State<DalteTraPlanDetailsUiState>
) : @Composable () -> Unit {
    /**
     * The instance is used as a composable lambda, so callers invoke it like a function, and each
     * recomposition runs the whole body again and recreates both presenters.
     */
    @Composable
    override fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Reading State.value during composition subscribes this block, so a change to the
            // error flag recomposes the column and rebuilds the masthead presenter from the new
            // value.
            val shouldShowErrorPage = uiState.value.shouldShowErrorPage
            val presenter =
                viewModel.createDalteTraPlanDetailsMastheadPresenter(shouldShowErrorPage)
            val subTitleAccountNumber = presenter.subTitleAccountNumber
            val subTitleAccountNumberDescription = presenter.subTitleAccountNumberDescription
            Masthead(
                modifier = Modifier.semantics {
                    // The description is applied only when it is non-null; with null the semantics
                    // block sets nothing and the masthead keeps its default accessibility text.
                    subTitleAccountNumberDescription?.let { contentDescription = it }
                },
                content = {
                    MastheadTitleContent(presenter = presenter)()
                },
                subtitle = subTitleAccountNumber,
                leadingContent = {
                    PaymentPlanDetailsBackButton(presenter, viewModel).invoke(currentComposer, 0)
                },
                trailingContent = {
                    PaymentPlanDetailsSearchButton(viewModel).invoke(currentComposer, 0)
                }
            )
            // The sub-masthead and its actions appear only while no error page is requested; in
            // the error case the column holds just the masthead.
            if (!uiState.value.shouldShowErrorPage) {
                // This shadows the masthead presenter, so inside this block presenter means the
                // plan details presenter, which SubMastheadActions also receives.
                val presenter = viewModel.createDalteTraPlanDetailsPresenter()
                // Caps the sub-masthead at 500 dp and centres it in the column, while its content
                // starts at the top-left.
                Box(
                    modifier = Modifier
                        .widthIn(max = 500.dp)
                        .align(Alignment.CenterHorizontally),
                    contentAlignment = Alignment.TopStart
                ) {
                    SubMasthead(
                        title = presenter.subMastheadTitle,
                        content = {
                            with(
                                SubMastheadActions(
                                    presenter = presenter,
                                    viewModel = viewModel
                                )
                            ) { invoke() }
                        },
                        titleStyle = BankingTheme.typography.body
                    )
                }
            }
        }
    }
}
