/*
 * Lays out the saved-cards bottom sheet as a scrolling card list above two stacked buttons, and
 * because it extends ColumnScope it can only be called inside a Column. The edit-mode flag, the
 * analytics and event sinks and the selection callback all flow into SavedCardsListContent, which
 * builds the list rows. Both buttons hand onCardSelected to action objects rather than inline
 * lambdas.
 */
package com.norledex.edesauthmobile.ui.views.components.savedcards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.edesauthmobile.LocalAnalytics
import com.norledex.edesauthmobile.LocalEvent
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.theme.WindowSize
import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState
import com.norledex.edesauthmobile.ui.views.components.button.PrimaryButton
import com.norledex.edesauthmobile.ui.views.components.button.SecondaryButton
import com.norledex.edesauthmobile.screens.carddetails.CardDetailsEventHandler
import com.norledex.edesauthmobile.screens.electronicacessagreement.AgreementBackAction
import com.norledex.edesauthmobile.screens.login.LoginScreenUserEvent
import com.norledex.ui.R

/**
 * The suppression covers the two casts of action objects to () -> Unit below, which the compiler
 * cannot check.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ColumnScope.ModalBottomSheetContent(
    cards: List<SavedCardInfo>,
    selectedId: String,
    onCardSelected: (LoginScreenUserEvent) -> Unit
) {
    // rememberSaveable keeps the edit mode across configuration changes; it starts off.
    val state = rememberSaveable { mutableStateOf(false) }
    // The sinks are read here because CompositionLocal values need a composable context, and the
    // list builder lambda passed to LazyColumn is not composable.
    val onAction = LocalAnalytics.current
    val onEvent = LocalEvent.current
    Column(
        modifier = Modifier
            .background(EdesTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //List content
        LazyColumn(
            modifier = Modifier.weight(1f),
            content = remember(state, onAction, cards, selectedId, onCardSelected, onEvent) {
                // The builder is remembered against every input, and the MutableState object
                // itself is a key, so toggling edit mode does not rebuild it; only a new card
                // list, selected id or callback does.
                SavedCardsListContent(
                    source = cards,
                    state = state,
                    selectedId = selectedId,
                    onAction = onAction,
                    onCardSelected = onCardSelected,
                    onEvent = onEvent
                )
            },
        )
        //Buttons Container
        Box(contentAlignment = Alignment.BottomCenter) {
            // This column sits under the list, and weight(1f) on the LazyColumn gives the list all
            // height these buttons leave free.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(EdesTheme.spacing.paddingLg))
                PrimaryButton(
                    modifier = Modifier.padding(horizontal = EdesTheme.spacing.padding2Xs),
                    buttonState = ButtonTextState(
                        text = stringResource(id = R.string.edes_text_switch_card)
                    ),
                    onClick = remember(onCardSelected, onAction) {
                        // Keyed on onCardSelected and onAction, so the click handler keeps the
                        // same instance across recompositions of the button.
                        CardDetailsEventHandler(onCardSelected, onAction, 13) as () -> Unit
                    }
                )
                Spacer(modifier = Modifier.height(EdesTheme.spacing.padding2Xs))
                SecondaryButton(
                    modifier = Modifier.padding(horizontal = EdesTheme.spacing.padding2Xs),
                    buttonState = ButtonTextState(
                        text = stringResource(id = R.string.edes_text_back)
                    ),
                    onClick = remember(onCardSelected) {
                        // Only onCardSelected is a key, since this back action is built from it
                        // alone.
                        AgreementBackAction(onCardSelected, 13) as () -> Unit
                    }
                )
                // The bottom gap is paddingLg on compact windows and padding2Xl on medium and
                // expanded ones; a new WindowSize case needs its own branch here.
                val spacerSize = when (EdesTheme.windowSize) {
                    WindowSize.Compact -> EdesTheme.spacing.paddingLg
                    WindowSize.Medium, WindowSize.Expanded -> EdesTheme.spacing.padding2Xl
                }
                Spacer(modifier = Modifier.fillMaxWidth().size(spacerSize))
            }
        }
    }
}
