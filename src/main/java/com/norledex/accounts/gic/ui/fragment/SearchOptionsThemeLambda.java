/*
 * Wraps the GIC search-options screen in BankingTheme. Each composition that is not skipped
 * collects the fragment's view-model UI state into a State. It then remembers a composable lambda
 * that renders SearchOptionsScreenLambda with that State, the nav controller and both flags.
 * Unlike the certificates and account-info themes, it passes no customer-rule values to the theme.
 */
package com.norledex.accounts.gic.ui.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavController;

import com.norledex.ebanking.SERVICES;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class SearchOptionsThemeLambda implements Function2
{
    public final SearchOptionsGicFragment fragment;
    public final NavController navController;
    /**
     * Not read here; both flags go unchanged to SearchOptionsScreenLambda.
     */
    public final boolean primaryFlag;
    public final boolean secondaryFlag;

    public SearchOptionsThemeLambda(final SearchOptionsGicFragment fragment, final NavController navController, final boolean primaryFlag, final boolean secondaryFlag) {
        this.fragment = fragment;
        this.navController = navController;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer)composerArg;
        final int intValue = ((Number)changedArg).intValue();
        // Example: changed 2 with a skipping composer skips the theme and the screen together.
        if ((intValue & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(678878030, intValue, -1, "com.norledex.accounts.gic.ui.fragment.SearchOptionsGicFragment.onViewCreated.<anonymous> (SearchOptionsGicFragment.kt:122)");
            }
            // Handed on as a State rather than a value, so the screen lambda reads the current
            // value when it composes.
            final State collectAsState = SnapshotStateKt.collectAsState(this.fragment.getViewModel().getUiState(), null, composer, 0, 1);
            // The content lambda key equals the trace key used inside SearchOptionsScreenLambda.
            // The brand check ignores letter case, so any casing of the configured brand name
            // selects the same theme.
            ThemeKt.BankingTheme(StringsKt.equals(SERVICES.getConfig().getBrandName(), "cibc", true), false, false, false, (Function2)ComposableLambdaKt.rememberComposableLambda(1182445050, true, (Function2)new SearchOptionsScreenLambda(this.navController, this.fragment, this.primaryFlag, this.secondaryFlag, collectAsState), composer, 54), composer, 24576, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
