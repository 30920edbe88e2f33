package com.norledex.threeds.ui.components.savedcards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.norledex.theme.horizontalPadding

import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.theme.spacing
import com.norledex.threeds.R

/**
 * Wrapper composable that handles the edit and removal mode with a list of saved cards.
 *
 * @param listOfSavedCardInfo list of available saved cards in the application.
 * @param sheetState state of the bottom sheet.
 * @param onBackClick callback function to handle the click on back navigation.
 * @param onRemoveIconClick callback function to handle removal of the selected card.
 * @param onChangeDefaultCard callback function to handle the change of default card.
 * @param onNewCardClick callback function to navigate to the new card entry screen.
 * @param onCancelClick callback function for cancel click.
 * @param onSavedCardListEditClick callback function for intermediary event when user clicks on edit saved card list.
 * @param modifier the Modifier to be applied to the component.
 */
@ExperimentalMaterial3Api
@Composable
internal fun SavedCardsBottomSheet(
    listOfSavedCardInfo: List<CardProfile>,
    sheetState: SheetState,
    onBackClick: () -> Unit,
    onRemoveIconClick: (CardProfile) -> Unit,
    onChangeDefaultCard: (CardProfile) -> Unit,
    onNewCardClick: () -> Unit,
    onCancelClick: () -> Unit,
    onSavedCardListEditClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Edit mode is held in remembered state, so it resets to off whenever the sheet leaves
    // composition and is shown again.
    var isEditModeEnable by remember { mutableStateOf(false) }

    // Dismissing the sheet by swipe or outside tap is routed to the back callback, the same as
    // back navigation.
    ModalBottomSheet(
        onDismissRequest = onBackClick,
        modifier = modifier.fillMaxWidth(),
        sheetState = sheetState,
        shape = BottomSheetDefaults.ExpandedShape,
        // Bottomsheet default handler.
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        // The caller's modifier is applied both to the sheet and to this column, so anything it
        // carries takes effect twice.
        Column(modifier = modifier) {
            // The edit callback fires on every tap, both entering and leaving edit mode, before
            // the mode flips.
            TextButton(
                onClick = {
                    onSavedCardListEditClick()
                    isEditModeEnable = !isEditModeEnable
                }
            ) {
                Text(text = stringResource(id = R.string.saved_cards_edit))
            }
            LazyColumn {
                // Keys come from the card id, so ids must be unique within the list; a duplicate
                // id makes the lazy list throw.
                itemsIndexed(
                    items = listOfSavedCardInfo,
                    key = { _, cardDetail -> cardDetail.id }
                ) { index, cardDetail ->
                    // Saved card row with its callbacks, followed by a divider between items.
                    SavedCardsItem(
                        removeIconResource = painterResource(id = R.drawable.ic_remove_card),
                        showRemoveIcon = isEditModeEnable,
                        savedCardInfo = cardDetail,
                        onRemoveIconClick = { onRemoveIconClick.invoke(cardDetail) },
                        onItemClick = { onChangeDefaultCard.invoke(cardDetail) }
                    )

                    // A divider goes only between rows, never after the last one, so N cards get N
                    // - 1 dividers; with a single card the size check skips it.
                    if (index != listOfSavedCardInfo.lastIndex && listOfSavedCardInfo.size > 1) {
                        val markerColor = MaterialTheme.colors.onSurface
                        HorizontalDivider(
                            Modifier
                                .height(MaterialTheme.spacing.generic.sizeRef10)
                                .padding(
                                    start = MaterialTheme.horizontalPadding,
                                    end = MaterialTheme.horizontalPadding
                                ),
                            color = markerColor
                        )
                    }
                }
            }
            // New card and cancel stay below the list, whatever the list length, and respond in
            // edit mode too.
            TextButton(onClick = onNewCardClick) {
                Text(text = stringResource(id = R.string.saved_cards_new_card))
            }
            TextButton(onClick = onCancelClick) {
                Text(text = stringResource(id = R.string.saved_cards_cancel))
            }
        }
    }
}
