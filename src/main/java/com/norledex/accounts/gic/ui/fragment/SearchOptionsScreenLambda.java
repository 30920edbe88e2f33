/*
 * Renders SearchOptionsGicScreen inside the theme that SearchOptionsThemeLambda sets up. Each
 * composition that is not skipped reads the captured UI state, plus the fragment's dialog mode and
 * view model. It passes these to the screen together with two flags fixed at construction.
 */
package com.norledex.accounts.gic.ui.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;

import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchOptionsScreenLambda implements Function2
{
    public final NavController navController;
    public final SearchOptionsGicFragment fragment;
    /**
     * primaryFlag and secondaryFlag become the fifth and sixth screen arguments, in that order.
     */
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final State uiState;

    public SearchOptionsScreenLambda(final NavController navController, final SearchOptionsGicFragment fragment, final boolean primaryFlag, final boolean secondaryFlag, final State uiState) {
        this.navController = navController;
        this.fragment = fragment;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer)composerArg;
        final int intValue = ((Number)changedArg).intValue();
        // When the changed bits report no change and skipping is allowed, the previous screen
        // output is kept.
        if ((intValue & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1182445050, intValue, -1, "com.norledex.accounts.gic.ui.fragment.SearchOptionsGicFragment.onViewCreated.<anonymous>.<anonymous> (SearchOptionsGicFragment.kt:129)");
            }
            // The null seventh argument pairs with default mask 64 (bit 6), so the screen uses its
            // own default there; reading uiState here ties recomposition of this content to state
            // changes.
            SearchOptionsGicFragmentKt.SearchOptionsGicScreen(this.navController, this.fragment.isDialogMode(), (AccountDetailsGicViewModel.UiState)this.uiState.getValue(), this.fragment.getViewModel(), this.primaryFlag, this.secondaryFlag, null, composer, 0, 64);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
