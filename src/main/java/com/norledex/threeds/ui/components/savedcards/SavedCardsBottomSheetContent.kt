/*
 * Shows a saved-cards sheet: a bordered lazy list with one SavedCardsCell per entry in cards, then
 * an add-new-card button and an underlined cancel link. Selecting or deleting a row passes that
 * row's card to the matching callback and then calls onDismiss. The same selectedCardState goes to
 * every cell, so all rows share one selection holder. The caller's modifier is applied only to the
 * add button.
 */
package com.norledex.threeds.ui.components.savedcards

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import app.compose.paddingSizeRef16
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.composeui.components.button.ButtonPrimary
import com.norledex.theme.spacing
import com.norledex.threeds.R

@Composable
fun SavedCardsBottomSheetContent(
    onDismiss: () -> Unit,
    cards: List<CardProfile>,
    onCardSelected: (CardProfile) -> Unit,
    onCardDeleted: (CardProfile) -> Unit,
    selectedCardState: MutableState<CardProfile?>,
    modifier: Modifier,
    onAddNewCard: () -> Unit,
    onCancel: () -> Unit
) {
    // Padding by the navigation-bar insets keeps the content above the system navigation bar, and
    // the content is aligned to the bottom centre.
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(WindowInsets.navigationBars.asPaddingValues())
        .background(MaterialTheme.colors.background),
        contentAlignment = Alignment.BottomCenter) {
        Column(
            modifier = paddingSizeRef16(MaterialTheme, Modifier)
                .background(MaterialTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LazyColumn(
                modifier = Modifier.border(
                    BorderStroke(
                        // spacing values taken from the theme
                        MaterialTheme.spacing.generic.sizeRef8,
                        MaterialTheme.colors.surface
                    )
                )
            ) {
                // An empty cards list draws no rows, but the border, button and cancel link still
                // show.
                items(cards) { card ->
                    SavedCardsCell(
                        selectedCard = card,
                        selectedCardState = selectedCardState,
                        onSelected = { savedCard ->
                            onCardSelected(card)
                            onDismiss()
                        },
                        onDelete = { savedCard ->
                            onCardDeleted(card)
                            onDismiss()
                        }
                    )
                }
            }

            Column(
                modifier = Modifier.padding(bottom = MaterialTheme.spacing.generic.sizeRef8),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef8))
                // Unlike the row actions, this button calls only onAddNewCard and does not call
                // onDismiss. Any closing of the sheet is left to that callback.
                com.norledex.composeui.components.button.ButtonPrimary(
                    text = stringResource(id = R.string.signon_saved_cards_add_new_card),
                    onClick = onAddNewCard,
                    modifier = modifier
                        .padding(
                            top = MaterialTheme.spacing.generic.sizeRef3,
                            bottom = MaterialTheme.spacing.generic.sizeRef8
                        )
                )
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef16))
                val color = MaterialTheme.colors.primary
                val underline = TextDecoration.Underline
                val cancelText = stringResource(id = R.string.label_cancel)
                // The cancel label is plain Text made clickable, and it calls only onCancel, not
                // onDismiss.
                Text(
                    text = cancelText,
                    color = color,
                    textDecoration = underline,
                    modifier = Modifier.clickable(
                        onClick = onCancel
                    )
                )
            }

        }
    }
}
