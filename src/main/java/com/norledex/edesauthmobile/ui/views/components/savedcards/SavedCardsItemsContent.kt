/*
 * Renders one row of the saved-card lazy list per index: the card at that position becomes a
 * SavedCardsItem, followed by a divider. Edit mode is read from a shared MutableState, so toggling
 * it recomposes every visible row. Remove and select clicks are wrapped in remembered action
 * objects that forward to the user-event, screen-event and analytics callbacks.
 */
package com.norledex.edesauthmobile.ui.views.components.savedcards

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.norledex.edesauthmobile.common.lastFourDigitOfCard
import com.norledex.edesauthmobile.screens.login.LoginScreenEvent
import com.norledex.edesauthmobile.screens.login.LoginScreenUserEvent
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.theme.spacing.border1
import com.norledex.ui.R

/**
 * Implements the composable receiver lambda type that lazy item builders take, so an instance can
 * be passed as item content. The scope arrives as lazyScope and the index as i.
 */
internal class SavedCardsItemsContent(
    private val items: List<SavedCardInfo>,
    private val isEditModeEnable: MutableState<Boolean>,
    private val lastUsedCard : String,
    private val userInputEvent: (LoginScreenUserEvent) -> Unit,
    private val analytics: (AnalyticSubmission) -> Unit,
    private val event: (LoginScreenEvent) -> Unit
) : @Composable LazyItemScope.(index: Int) -> Unit {

    @Composable
    override fun invoke(lazyScope: LazyItemScope, i: Int) {
        // i must be a valid index into items or this throws. Inside the block, this is the card,
        // so id and maskedCard are its properties.
        with(items[i]) {
            // Keyed remember keeps the same click objects across recompositions until the card or
            // one of the callbacks changes.
            SavedCardsItem(
                icon = painterResource(R.drawable.ic_collapse),
                isEditModeOn = isEditModeEnable.value,
                removeCardAccText = stringResource(R.string.edes_accessbility_remove_card).format(maskedCard.lastFourDigitOfCard()),
                selectedCardAccText = stringResource(R.string.edes_accessibility_selected_card).format(maskedCard.lastFourDigitOfCard()),
                isCardSelectedByDefault = id == lastUsedCard,
                savedCardInfo = this,
                buttonRemoveCard = remember(userInputEvent, this, analytics) { RemoveCardClickAction(userInputEvent,this,analytics) },
                onClickCard = remember(this, userInputEvent, event, analytics) { SelectDefaultCardClickAction(this,userInputEvent,event,analytics) }
                )

            // Drawn after every row, the last one included.
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = EdesTheme.spacing.padding2Xs),
                thickness = border1,
                color = EdesTheme.colors.border
            )
        }
    }
}
