/*
 * Builds a composable lambda that lays out card actions in one column, top to bottom: a lock or
 * unlock row, two replacement rows for credit cards, and a change-PIN row. Flags passed in decide
 * which rows appear: isLocked shows the lock row, a card type equal to "CREDIT" shows the
 * replacement rows, and showPinOptions shows the PIN row. The lock and PIN rows get their click
 * handlers from EvvaVelCardSelectionHandler and EvvaVelCardActionHandler. Each handler is built
 * inside remember, so it is rebuilt only when one of its listed inputs changes between
 * recompositions.
 */
package com.norledex.app.modules.managedebitcard.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.app.R
import com.norledex.app.modules.managedebitcard.analytics.EvvaVelAnalyticsTracking
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel
import com.norledex.composeui.components.TitleChevron
import com.norledex.theme.divider
import com.norledex.theme.spacing

/**
 * Composable content for the card options action list.
 * Returns a lambda that renders the options column.
 */
internal fun CardOptionsContent(
    isLocked: Boolean,
    isUnlocked: Boolean,
    cardItem: ManageCardViewModel.CardItem?,
    isCardActive: Boolean,
    lockProgressState: MutableState<Boolean>,
    onLockChanged: () -> Unit,
    analyticsTracking: EvvaVelAnalyticsTracking?,
    confirmDialogState: MutableState<Boolean>,
    progressState: MutableState<Boolean>,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    showPinOptions: Boolean,
    onReplaceLostStolenClick: () -> Unit,
    onReplaceDamagedClick: () -> Unit,
    isPinChangeEnabled: Boolean,
    onPinChangeConfirmed: (String, String, Boolean) -> Unit,
    pinLabel: String,
    onChangePinClick: () -> Unit
): @Composable () -> Unit = @Composable {
    // The returned lambda captures every parameter, so all calls it makes use the values given
    // when CardOptionsContent was invoked.
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // LOCK CARD
        if (isLocked) {
            // isUnlocked picks the icon, title and content description together. When true, the
            // row shows the unlock icon and unlock strings; when false, it shows the lock ones.
            TitleChevron(
                iconRes = if (isUnlocked) R.drawable.ic_lock_unlocked else R.drawable.ic_lock_icon,
                title = stringResource(id = if (isUnlocked) R.string.manage_debit_unlock_card else R.string.manage_debit_lock_card),
                contentDescription = stringResource(
                    id = if (isUnlocked) R.string.manage_debit_unlock_card_accessibility else R.string.manage_debit_lock_card_accessibility
                ),
                onClick = remember(
                    cardItem, isUnlocked, isCardActive, lockProgressState, onLockChanged, analyticsTracking,
                    confirmDialogState, progressState, onPrimaryAction, onSecondaryAction
                ) {
                    // These ten values are also the remember keys above, in the same order. A key
                    // missing from that list would leave an old handler in place that still holds
                    // its earlier value.
                    EvvaVelCardSelectionHandler(
                        cardItem, isUnlocked, isCardActive, lockProgressState, onLockChanged, analyticsTracking,
                        confirmDialogState, progressState, onPrimaryAction, onSecondaryAction
                    )
                }
            )
        }

        // This divider appears only when the lock row is shown and a later PIN row exists. With
        // isLocked true and showPinOptions false, no divider follows the lock row.
        if (showPinOptions && isLocked) {
            // The padding is listTextPadding at start and end and divider thickness above and
            // below; the other dividers use the same values.
            Divider(
                modifier = Modifier.padding(
                    start = MaterialTheme.spacing.listItem.listTextPadding,
                    top = MaterialTheme.spacing.divider.thickness,
                    end = MaterialTheme.spacing.listItem.listTextPadding,
                    bottom = MaterialTheme.spacing.divider.thickness
                ),
                color = divider
            )
        }

        // LOST STOLEN / DAMAGED
        if (cardItem?.cardType == "CREDIT") {
            // The comparison is exact and case-sensitive. A null cardItem gives null, which never
            // equals "CREDIT", so both replacement rows and their dividers are skipped.
            TitleChevron(
                iconRes = R.drawable.ic_replace_lost_stolen_card,
                title = stringResource(id = R.string.tertiary_menu_action_item_replace_lost_stolen_card),
                contentDescription = stringResource(id = R.string.tertiary_menu_action_item_replace_lost_stolen_card),
                onClick = { onReplaceLostStolenClick() }
            )
            // Separates the lost/stolen row from the damaged row.
            Divider(
                modifier = Modifier.padding(
                    start = MaterialTheme.spacing.listItem.listTextPadding,
                    top = MaterialTheme.spacing.divider.thickness,
                    end = MaterialTheme.spacing.listItem.listTextPadding,
                    bottom = MaterialTheme.spacing.divider.thickness
                ),
                color = divider
            )
            // This row and the one above call their callbacks directly, with no remember and no
            // analytics argument.
            TitleChevron(
                iconRes = R.drawable.ic_replace_damaged_card,
                title = stringResource(id = R.string.tertiary_menu_action_item_replace_damaged_card),
                contentDescription = stringResource(id = R.string.tertiary_menu_action_item_replace_damaged_card),
                onClick = { onReplaceDamagedClick() }
            )
            // This trailing divider is drawn for credit cards even when showPinOptions is false
            // and no PIN row follows.
            Divider(
                modifier = Modifier.padding(
                    start = MaterialTheme.spacing.listItem.listTextPadding,
                    top = MaterialTheme.spacing.divider.thickness,
                    end = MaterialTheme.spacing.listItem.listTextPadding,
                    bottom = MaterialTheme.spacing.divider.thickness
                ),
                color = divider
            )
        }

        // CHANGE PIN
        if (showPinOptions) {
            // The PIN row depends only on showPinOptions, so it can appear even when the lock row
            // is hidden.
            TitleChevron(
                iconRes = R.drawable.ic_change_pin,
                title = stringResource(id = R.string.manage_debit_change_pin),
                contentDescription = stringResource(id = R.string.manage_debit_change_pin_accessibility),
                onClick = remember(
                    isPinChangeEnabled, onPinChangeConfirmed, pinLabel,
                    cardItem, onChangePinClick, analyticsTracking
                ) {
                    // Rebuilt whenever any of these six inputs changes, matching the remember keys
                    // above.
                    EvvaVelCardActionHandler(
                        isPinChangeEnabled, onPinChangeConfirmed, pinLabel,
                        cardItem, onChangePinClick, analyticsTracking
                    )
                }
            )
        }
    }
}
