/*
 * Shows a presenter's installment plan options as a grid of tappable cards and reports taps back
 * as list positions. ClickableOptionsCardSelection turns the caller's selected index into that
 * option's duration and rate and passes them to every card. Each InstallmentOptionCard compares
 * them with its own values to choose its border and active state. The selection itself lives with
 * the caller: these composables only read the index and send a new one through onCardSelected.
 */
package com.norledex.daltetra.ui.options.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.daltetra.R
import com.norledex.daltetra.ui.screens.options.presenters.PlanOptionGroupPresenter
import com.norledex.theme.borderColor
import com.norledex.theme.darkBlue
import com.norledex.theme.spacing

/**
 * Component which renders the aggregated Clickable options installment plan options cards
 *
 * @param planOptionsGroupPresenter The presenter containing the plan options to display
 * @param selectedCardIndex The currently selected card index
 * @param onCardSelected Callback invoked when a card is selected
 */
@Composable
fun ClickableOptionsCardSelection(
    planOptionsGroupPresenter: PlanOptionGroupPresenter,
    selectedCardIndex: Int?,
    onCardSelected: (Int?) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null or empty option list draws nothing inside the column. The grid has one column per
        // option, up to three. For example, 2 options give 2 columns, while 5 options give 3
        // columns, laid out as rows of 3 and 2. The grid's height is capped at sizeRef300.
        planOptionsGroupPresenter.planOptions?.takeIf { it.isNotEmpty() }?.let { planOptionsTerms ->
            LazyVerticalGrid(
                columns = GridCells.Fixed(if (planOptionsTerms.size <= 3) planOptionsTerms.size else 3),
                modifier = Modifier.heightIn(
                    max = MaterialTheme.spacing.generic.sizeRef300
                ),

                ) {
                // Builds one card per option, in list order.
                items(planOptionsTerms) { planOption ->
                    val instalmentTerm = planOption.termDuration
                    val instalmentRate = planOption.termRatePercentage
                    val instalmentMonths = planOption.termMonth
                    // Every card gets the selected option's duration and rate, looked up by index.
                    // A null index turns both into empty strings through orEmpty. A non-null index
                    // must be a valid position in planOptionsTerms, because it is used to read the
                    // list directly.
                    InstallmentOptionCard(
                        modifier = Modifier
                            .fillMaxHeight()
                            .padding(MaterialTheme.spacing.generic.sizeRef5),
                        termDuration = instalmentTerm,
                        termRatePercentage = instalmentRate,
                        selectedTermDuration = selectedCardIndex?.let { planOptionsTerms[it].termDuration }
                            .orEmpty(),
                        selectedTermRatePercentage = selectedCardIndex?.let { planOptionsTerms[it].termRatePercentage }
                            .orEmpty(),
                        termMonth = instalmentMonths
                    ) {
                        // Reports the tapped option's position using indexOf, which gives the
                        // first element equal to it. The callback accepts null, but this call
                        // always passes an Int.
                        onCardSelected(planOptionsTerms.indexOf(planOption))
                    }
                }
            }
        }
    }
}

/**
 * Draws one option card. The card counts as selected when the given selected duration and rate
 * both equal its own.
 */
@Composable
fun InstallmentOptionCard(
    modifier: Modifier = Modifier, termDuration: String,
    termRatePercentage: String,
    selectedTermDuration: String,
    selectedTermRatePercentage: String,
    termMonth: String,
    onClick: () -> Unit
) {
    // Selection is matched by value, not position. Any two cards with the same duration and rate
    // therefore look selected together.
    val isSelected = selectedTermDuration == termDuration
            &&
            selectedTermRatePercentage == termRatePercentage

    // Selected cards get a thicker border (sizeRef3 instead of sizeRef1) and a dark blue colour.
    val borderWidth =
        if (isSelected) MaterialTheme.spacing.generic.sizeRef3 else MaterialTheme.spacing.generic.sizeRef1
    val borderColor = if (isSelected) darkBlue else borderColor

    // Because indication is null, tapping shows no ripple. The border change is the only visual
    // feedback.
    val interactionSource = remember { MutableInteractionSource() }
    Card(
        modifier = modifier
            .border(
                width = borderWidth,
                color = borderColor,
                shape = RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef8)
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick() }
            )
    ) {
        // The duration becomes the title and the month text the subtitle. The rate is formatted
        // into the monthly-rate string resource.
        InstallmentOptionCardContent(
            isActive = isSelected,
            title = termDuration,
            subtitle = termMonth,
            disclaimer = stringResource(
                R.string.installmentPayment_planOptions_monthlyRate,
                termRatePercentage
            ),
        )
    }
}
