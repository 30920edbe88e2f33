/*
 * Turns replace-card view model events, collected from a flow, into calls on the landing activity.
 * A web view event opens the given URL and title, and an unlock event looks up the account by id
 * through AccountsManager's shared instance and passes it to onUnlockCard. An error event converts
 * its problems to the legacy form for handleDefaultError, and a completed event reloads accounts
 * through the landing view model. Other events are ignored, and emit returns Unit without
 * suspending.
 */
package com.norledex.app.home;

import com.norledex.android.mobi.banking.service.MigrationUtilsKt;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.home.ui.ReplaceCardViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ReplaceCardEventCollector implements FlowCollector {

    public final LandingActivity activity;

    public ReplaceCardEventCollector(LandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        final ReplaceCardViewModel.ReplaceCardEvents replaceCardEvents = (ReplaceCardViewModel.ReplaceCardEvents) o;
        if (replaceCardEvents instanceof ReplaceCardViewModel.ReplaceCardEvents.ReplacedCardLaunchWebViewDateEvent) {
            final ReplaceCardViewModel.ReplaceCardEvents.ReplacedCardLaunchWebViewDateEvent replacedCardLaunchWebViewDateEvent = (ReplaceCardViewModel.ReplaceCardEvents.ReplacedCardLaunchWebViewDateEvent)replaceCardEvents;
            // The two trailing booleans are always passed as true and then false for this event.
            activity.launchEmberWebView(replacedCardLaunchWebViewDateEvent.getUrl(), replacedCardLaunchWebViewDateEvent.getTitle(), true, false);
        } else if (replaceCardEvents instanceof ReplaceCardViewModel.ReplaceCardEvents.ReplacedCardUnlockEvent) {
            activity.onUnlockCard(AccountsManager.Companion.getInstance().getAccount(((ReplaceCardViewModel.ReplaceCardEvents.ReplacedCardUnlockEvent)replaceCardEvents).getAccountId()));
        }
        else if (replaceCardEvents instanceof ReplaceCardViewModel.ReplaceCardEvents.ReplacedDefaultErrorEvent) {
            this.activity.handleDefaultError(MigrationUtilsKt.asLegacyProblems(((ReplaceCardViewModel.ReplaceCardEvents.ReplacedDefaultErrorEvent)replaceCardEvents).getProblems()));
        }
        else if (replaceCardEvents instanceof ReplaceCardViewModel.ReplaceCardEvents.ReplacedCardCompletedEvent) {
            // Both flags are passed as true; the reload is the only reaction to a completed
            // replacement.
            LandingActivity._access$getLandingViewModel(this.activity).loadAccounts(true, true);
        }
        return Unit.INSTANCE;
    }
}
