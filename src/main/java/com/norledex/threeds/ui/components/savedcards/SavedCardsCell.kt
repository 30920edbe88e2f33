package com.norledex.threeds.ui.components.savedcards

import androidx.compose.foundation.background
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.threeds.R

/**
 * One saved card of the bottom sheet list: the card held in [selectedCardState] is shaded, a tap
 * reports the card to [onSelected] and the remove icon reports it to [onDelete]. The caller owns
 * [selectedCardState]; the cell only reads it.
 */
@Composable
fun SavedCardsCell(
    selectedCard: CardProfile,
    selectedCardState: MutableState<CardProfile?>,
    onSelected: (CardProfile) -> Unit,
    onDelete: (CardProfile) -> Unit
) {
    val isSelected = selectedCardState.value?.id == selectedCard.id
    SavedCardsItem(
        modifier = if (isSelected) Modifier.background(MaterialTheme.colors.primary.copy(alpha = 0.12f)) else Modifier,
        removeIconResource = painterResource(id = R.drawable.ic_remove_card),
        showRemoveIcon = true,
        savedCardInfo = selectedCard,
        onRemoveIconClick = { onDelete(selectedCard) },
        onItemClick = { onSelected(selectedCard) }
    )
}
