/*
 * Reacts to replace card events by calling back into the screen's activity. A web view event opens
 * the given URL and title. An unlock event marks a copy of the selected card's account as
 * unblocked and sends it for update. An error event goes to the default error handler, and a
 * completion event reloads accounts and then consumes the replace damaged card state. Any other
 * event type is ignored.
 */
package com.norledex.app.modules.managedebitcard;

import com.norledex.android.mobi.banking.managecards.models.Card;
import com.norledex.android.mobi.banking.service.MigrationUtilsKt;
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountQuickDetails;
import com.norledex.home.ui.ReplaceCardViewModel;

import java.util.Optional;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Handles replace card events emitted for the manage card menu screen.
 */
public final class ReplaceCardEventCollector implements FlowCollector {

    private final ManageMyCardMenuActivity activity;

    public ReplaceCardEventCollector(ManageMyCardMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // The cast assumes the flow emits only ReplaceCardEvents; any other value fails here with
        // a ClassCastException.
        ReplaceCardViewModel.ReplaceCardEvents event = (ReplaceCardViewModel.ReplaceCardEvents) value;

        if (event instanceof ReplaceCardViewModel.ReplaceCardEvents.ReplacedCardLaunchWebViewDateEvent) {
            String url = ((ReplaceCardViewModel.ReplaceCardEvents.ReplacedCardLaunchWebViewDateEvent) event).getUrl();
            String title = ((ReplaceCardViewModel.ReplaceCardEvents.ReplacedCardLaunchWebViewDateEvent) event).getTitle();
            activity.launchEmberWebView(url, title, true, false);
        } else if (event instanceof ReplaceCardViewModel.ReplaceCardEvents.ReplacedCardUnlockEvent) {
            // The account is looked up by the product id of the card selected in the current UI
            // state; when no card is selected, the Optional chain passes null as the id.
            Account destinationAccount = AccountsManager.Companion.getInstance().getAccount(Optional.ofNullable(activity.getViewModel().getUiState().getValue().getSelectedCard())
                    .map(ManageCardViewModel.CardItem::getCard)
                    .map(Card::getProductId).orElse(null));
            Account copy = Account.Companion.createAccountCopy(destinationAccount);
            // Only the copy's credit card status is changed, and that copy, not the account held
            // by the manager, is what gets sent for the update.
            copy.getDetails().creditCardStatus = AccountQuickDetails.CreditCardStatus.UNBLOCKED;
            activity.getAccountDetailsRequestHelper().updateAccountDetails(copy);
        } else if (event instanceof ReplaceCardViewModel.ReplaceCardEvents.ReplacedDefaultErrorEvent) {
            // The event's problems are converted to the legacy form before they reach the
            // activity's default error handler.
            activity.handleDefaultError(MigrationUtilsKt.asLegacyProblems(((ReplaceCardViewModel.ReplaceCardEvents.ReplacedDefaultErrorEvent) event).getProblems()));
        } else if (event instanceof ReplaceCardViewModel.ReplaceCardEvents.ReplacedCardCompletedEvent) {
            // Accounts are reloaded before the replace damaged card state is consumed, and both go
            // through the same view model.
            activity.getViewModel().loadAccounts(true, true);
            activity.getViewModel().consumeReplaceDamagedCard();
        }
        // Returns Unit straight away, so emit never suspends the collecting coroutine.
        return Unit.INSTANCE;
    }
}
