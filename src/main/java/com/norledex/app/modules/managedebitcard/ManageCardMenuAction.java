/*
 * Runs one of three card menu actions, chosen by an int fixed at construction, for whichever card
 * is selected in the screen's UI state when invoke() runs. Each branch reads the current
 * ManageCardViewModel.UiState from the State and takes the selected card's product id. It then
 * hands that id to the activity's request helper, to the lock view provider, or to the accounts
 * manager.
 */
package com.norledex.app.modules.managedebitcard;

import androidx.compose.runtime.State;

import com.norledex.android.mobi.banking.managecards.models.Card;
import com.norledex.app.modules.accounts.LockUnlockCardViewProvider;
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel;
import com.norledex.ebanking.helpers.AccountsRequestHelper;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountQuickDetails;

import java.util.Optional;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Card menu action for the selected card.
 *
 * @param actionType 0 = fetch lost/stolen replacement evaluation, 1 = show lock verification,
 *                   otherwise = mark the card account as unblocked
 */
public final class ManageCardMenuAction implements Function0<Unit> {

    private final int actionType;
    private final ManageMyCardMenuActivity activity;
    /**
     * Compose State holding a ManageCardViewModel.UiState. It is read at invoke time rather than
     * captured at construction, so the action follows the latest selection.
     */
    private final State uiState;

    public ManageCardMenuAction(ManageMyCardMenuActivity activity, State uiState, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
        this.uiState = uiState;
    }

    @Override
    public Unit invoke() {
        switch (actionType) {
            case
                    0 ->
                    {
                        AccountsRequestHelper requestHelper = activity.getAccountsRequestHelper();
                        // With no selected card, the product id falls back to an empty string
                        // here, unlike the other two branches, which fall back to null.
                        requestHelper.fetchLostStolenReplacementEvaluation(
                                Optional.ofNullable(((ManageCardViewModel.UiState) uiState.getValue()).getSelectedCard())
                                        .map(ManageCardViewModel.CardItem::getCard)
                                        .map(Card::getProductId)
                                        .orElse(""));
                        return Unit.INSTANCE;
                    }
            case
                    1 ->
                    {
                        LockUnlockCardViewProvider lockCardProvider = activity.lockUnlockCardViewProvider;
                        // If the activity's lockUnlockCardViewProvider is null, nothing is shown
                        // and the action still returns normally.
                        if (lockCardProvider != null) {
                            lockCardProvider.showLockVerification(Optional.ofNullable(((ManageCardViewModel.UiState) uiState.getValue()).getSelectedCard())
                                    .map(ManageCardViewModel.CardItem::getCard)
                                    .map(Card::getProductId).orElse(null));
                        }
                        return Unit.INSTANCE;
                    }
            default ->
                    {
                        // Looks up the selected card's account by product id, passing null when no
                        // card is selected.
                        Account cardAccount = AccountsManager.Companion.getInstance()
                                .getAccount(Optional.ofNullable(((ManageCardViewModel.UiState) uiState.getValue()).getSelectedCard())
                                        .map(ManageCardViewModel.CardItem::getCard)
                                        .map(Card::getProductId).orElse(null));
                        // The status change is made on the object returned by createAccountCopy,
                        // and that copy is what gets sent to updateAccountDetails.
                        Account blockCardAccount = Account.Companion.createAccountCopy(cardAccount);

                        // Update the status locally
                        blockCardAccount.getDetails().creditCardStatus = AccountQuickDetails.CreditCardStatus.UNBLOCKED;
                        activity.getAccountDetailsRequestHelper()
                                .updateAccountDetails(blockCardAccount);
                        return Unit.INSTANCE;
                    }
        }
    }
}
