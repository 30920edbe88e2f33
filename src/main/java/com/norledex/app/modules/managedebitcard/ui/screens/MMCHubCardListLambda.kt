/*
 * Renders the hub's card selection: a centred prompt over either a two-column grid or a single
 * column of cards, or a PIN error screen when the card list has loaded empty. The caller supplies
 * the width fraction, the layout choice and both scroll states, so scroll position is held outside
 * this class. Item content comes from ManageCardListContent, built once per cards, viewModel and
 * navController combination and handed to the lazy container as its content lambda.
 */
package com.norledex.app.modules.managedebitcard.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.norledex.app.R
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel
import com.norledex.app.modules.systemaccess.settings.choosepin.ui.ChoosePinStaticErrorScreenContent
import com.norledex.theme.spacing
import com.norledex.theme.styles

class MMCHubCardListLambda(
    private val uiState: ManageCardViewModel.UiState,
    private val layoutWidth: Float,
    private val useGridLayout: Boolean,
    private val listState: LazyListState,
    private val viewModel: ManageCardViewModel,
    private val navController: NavHostController,
    private val gridState: LazyGridState
) {

    @Composable
    operator fun invoke() {
        // Cards must be non-null and non-empty and loading finished; null cards with loading
        // finished match neither branch and draw nothing.
        if (uiState.cards.isNullOrEmpty().not() && uiState.loading.not()) {
            // The check above already guarantees non-null cards, so the fallback only satisfies
            // the type.
            val cards: List<ManageCardViewModel.CardItem> = uiState.cards ?: emptyList()
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // layoutWidth is a fraction of the parent width, and the outer column centres this
                // narrower column.
                Column(
                    modifier = Modifier.fillMaxWidth(layoutWidth),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(id = R.string.manage_card_mmc_select_text),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(MaterialTheme.spacing.padding.defaultMediumHorizontal),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.styles.dialogBodyText
                    )
                    // A single card uses the list even when the grid is requested, so it spans the
                    // full width instead of one of two cells; for example, 1 card gives the list,
                    // and 3 cards give grid rows of 2 and 1.
                    if (useGridLayout && cards.size != 1) {
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(2),
                            modifier = Modifier.padding(
                                horizontal = MaterialTheme.spacing.icon.iconPadding,
                                vertical = 0.dp
                            ),
                            state = gridState,
                            // the last argument picks the grid item content (1) or the list item content (0)
                            content = remember(cards, viewModel, navController) {
                                // Keyed on cards, viewModel and navController, so the item content
                                // is rebuilt only when one of them changes, not on every
                                // recomposition.
                                ManageCardListContent(cards, viewModel, navController, 1)
                            }
                        )
                    } else {
                        // listState is the same state the hub screen scrolls when cards change, so
                        // that scrolling reaches this column.
                        LazyColumn(
                            modifier = Modifier.padding(
                                horizontal = MaterialTheme.spacing.icon.iconPadding,
                                vertical = 0.dp
                            ),
                            state = listState,
                            content = remember(cards, viewModel, navController) {
                                ManageCardListContent(cards, viewModel, navController, 0)
                            }
                        )
                    }
                }
            }
        } else if (uiState.cards?.isEmpty() == true && uiState.loading.not()) {
            // Reached only when cards is a non-null empty list and loading has finished.
            ChoosePinStaticErrorScreenContent(
                errorContent = MmcHubPinErrorComposable.instance
            )
        }
    }
}
