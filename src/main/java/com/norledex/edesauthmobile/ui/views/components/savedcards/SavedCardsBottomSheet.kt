/*
 * Shows the saved-card list inside a Material 3 modal bottom sheet on the login screen. The public
 * entry point checks the current orientation and hands its arguments to a private builder. That
 * builder sets up ModalBottomSheet with the caller's SheetState, a width cap, top-only rounded
 * corners and a drag handle, then fills it with ModalBottomSheetContent. Card actions and
 * dismissals all leave through the single userInputEvent callback.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.norledex.edesauthmobile.ui.views.components.savedcards

import android.content.res.Configuration
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.norledex.edesauthmobile.screens.login.LoginScreenUserEvent
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.theme.utils.edesScreenMaxWidth

/**
 * Takes a SheetState created by the caller, since visibility is driven from outside. lastUsedCard
 * is passed down unchanged to the sheet content.
 */
@Composable
internal fun SavedCardsBottomSheet(
    modifier: Modifier = Modifier,
    listOfSavedCardInfo: List<SavedCardInfo>,
    lastUsedCard : String,
    sheetState: SheetState,
    userInputEvent: (LoginScreenUserEvent) -> Unit
) {
    // Orientation is read from LocalConfiguration, so a rotation recomposes this call and
    // re-evaluates the branch.
    when(LocalConfiguration.current.orientation){
        Configuration.ORIENTATION_PORTRAIT -> {
            ModelBottomSheetForSavedCards(modifier,listOfSavedCardInfo, lastUsedCard,  sheetState, userInputEvent)
        }
        else ->{
            ModelBottomSheetForSavedCards(modifier,listOfSavedCardInfo,lastUsedCard,sheetState, userInputEvent)
        }
    }
}

@Composable
private fun ModelBottomSheetForSavedCards(
    modifier: Modifier,
    listOfSavedCardInfo: List<SavedCardInfo>,
    lastUsedCard : String,
    sheetState: SheetState,
    userInputEvent: (LoginScreenUserEvent) -> Unit
){
    // Dismissing by swipe, scrim tap or back press reports BottomSheet, which toggles the open
    // sheet closed, so the caller owns hiding the sheet and the state passed in.
    ModalBottomSheet(
        onDismissRequest = {
            userInputEvent(LoginScreenUserEvent.BottomSheet)
        },
        modifier = modifier,
        sheetState = sheetState,
        sheetMaxWidth = edesScreenMaxWidth,
        shape = RoundedCornerShape(
            topStart = EdesTheme.spacing.padding3Xs,
            topEnd = EdesTheme.spacing.padding3Xs,
            bottomEnd = 0.dp,
            bottomStart = 0.dp
        ),
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        // The modifier stays on the sheet itself. The content gets only the list, the last-used id
        // and the event callback.
        ModalBottomSheetContent(listOfSavedCardInfo,
            lastUsedCard,
            userInputEvent)
    }
}
