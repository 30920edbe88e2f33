/*
 * Draws one saved-card row and the divider under it, routing the row's two taps into prebuilt
 * click actions. The remove tap goes through RemoveCardClickAction and the row tap through
 * SelectDefaultCardClickAction, both given the card and the caller's callbacks. The shared
 * edit-mode state decides whether the remove icon appears.
 */
package com.norledex.edesauthmobile.ui.views.components.savedcards

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.norledex.edesauthmobile.SysaTecAnalytics
import com.norledex.edesauthmobile.SysaTecEvent
import com.norledex.edesauthmobile.screens.login.LoginScreenUserEvent
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.theme.spacing.border1
import com.norledex.ui.R

/**
 * One saved card of the sheet: the remove icon shows in edit mode, the card last used is
 * highlighted, and a divider follows every card, the last one included.
 */
@Composable
internal fun SavedCardsItemContent(
    card: SavedCardInfo,
    state: MutableState<Boolean>,
    selectedId: String,
    onCardSelected: (LoginScreenUserEvent) -> Unit,
    onAction: (SysaTecAnalytics) -> Unit,
    onEvent: (SysaTecEvent) -> Unit
) {
    // Keyed on every input the action captures, so recompositions caused by the edit-mode flag
    // reuse the same action objects, while a new card or callback builds a fresh one.
    val onRemove = remember(onCardSelected, card, onAction) { RemoveCardClickAction(onCardSelected, card, onAction) }
    val onSelect = remember(card, onCardSelected, onEvent, onAction) {
        SelectDefaultCardClickAction(card, onCardSelected, onEvent, onAction)
    }
    // Reading state.value here makes each row recompose when edit mode flips, and the highlight is
    // a plain id comparison against selectedId.
    SavedCardsItem(
        removeIconResource = painterResource(R.drawable.ic_collapse),
        showRemoveIcon = state.value,
        isHighlighted = card.id == selectedId,
        savedCardInfo = card,
        onRemoveIconClick = { onRemove.invoke() },
        onItemClick = { onSelect.invoke() }
    )
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = EdesTheme.spacing.padding2Xs),
        thickness = border1,
        color = EdesTheme.colors.border
    )
}
