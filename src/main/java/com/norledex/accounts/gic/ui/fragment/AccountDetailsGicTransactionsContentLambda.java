/*
 * Draws the GIC transactions screen inside the theme set up by its caller. On each composition it
 * reads the current values of the transactions and account details state holders. It then passes
 * those values, the fragment's dialog mode and view models, the navigation controller, the account
 * id and a flag to AccountDetailsGicTransactionsScreen.
 */
package com.norledex.accounts.gic.ui.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;

import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicTransactionsViewModel;
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountDetailsGicTransactionsContentLambda implements Function2 {
    public final String accountId;
    /**
     * Passed through unchanged as the screen's boolean argument, after the details state.
     */
    public final boolean flag;
    /**
     * Read on each composition for the dialog mode and both view models, so these are not fixed
     * when the lambda is built.
     */
    public final AccountDetailsGicTransactionsFragment fragment;
    public final NavController navController;
    /**
     * Holds the transactions UI state; the value is read inside this lambda rather than by the
     * caller.
     */
    public final State transactionsState;
    public final State detailsState;

    public AccountDetailsGicTransactionsContentLambda(AccountDetailsGicTransactionsFragment accountDetailsGicTransactionsFragment, NavController navController, String accountId, boolean flag, State transactionsState, State detailsState) {
        this.fragment = accountDetailsGicTransactionsFragment;
        this.navController = navController;
        this.accountId = accountId;
        this.flag = flag;
        this.transactionsState = transactionsState;
        this.detailsState = detailsState;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        if ((changedFlags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-867542158, changedFlags, -1, "com.norledex.accounts.gic.ui.fragment.AccountDetailsGicTransactionsFragment.onViewCreated.<anonymous>.<anonymous> (AccountDetailsGicTransactionsFragment.kt:144)");
            }
            // Reading the state value here makes this lambda's composition depend on it, so a new
            // transactions state brings the screen up to date.
            AccountDetailsGicTransactionsViewModel.UiState uiState = (AccountDetailsGicTransactionsViewModel.UiState) this.transactionsState.getValue();
            AccountDetailsGicTransactionsFragment accountDetailsGicTransactionsFragment = this.fragment;
            // Dialog mode is queried from the fragment on every run rather than captured.
            boolean dialogMode = accountDetailsGicTransactionsFragment.isDialogMode();
            NavController currentNavController = this.navController;
            // The details state is read at the call and cast to the GIC details UiState; the
            // trailing 0 passes no changed flags to the screen.
            AccountDetailsGicTransactionsFragmentKt.AccountDetailsGicTransactionsScreen(uiState, dialogMode, currentNavController, accountDetailsGicTransactionsFragment.getTransactionsViewModel(), this.accountId, (AccountDetailsGicViewModel.UiState) this.detailsState.getValue(), accountDetailsGicTransactionsFragment.getGicViewModel(), this.flag, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
