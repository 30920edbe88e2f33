/*
 * Builds the themed content of the GIC account info screen as a Compose lambda. Each call either
 * skips, when Compose reports no change, or does real work. That work collects the fragment's
 * view-model UI state into a Compose State and hands it, with the nav controller and flag, to an
 * AccountDetailsGicScreenContent drawn inside BankingTheme. The theme inputs are a
 * case-insensitive brand-name check plus the imperial-service and private-wealth customer rules.
 */
package com.norledex.accounts.gic.ui.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavController;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.ebanking.SERVICES;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class AccountInfoThemeLambda implements Function2
{
    /**
     * Supplies the view model whose UI state flow is collected on each composition that is not
     * skipped.
     */
    public final AccountDetailsGicInfoFragment fragment;
    public final NavController navController;
    /**
     * Not read here; it is forwarded unchanged to AccountDetailsGicScreenContent.
     */
    public final boolean flag;

    public AccountInfoThemeLambda(final AccountDetailsGicInfoFragment fragment, final NavController navController, final boolean flag) {
        this.fragment = fragment;
        this.navController = navController;
        this.flag = flag;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer)composerArg;
        final int intValue = ((Number)changedArg).intValue();
        // Compose skip check: with changed 2 the low bits are 2, so the group is skipped if the
        // composer allows it; with changed 3 the low bits are 3 and the body runs.
        if ((intValue & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1917380006, intValue, -1, "com.norledex.accounts.gic.ui.fragment.AccountDetailsGicInfoFragment.onViewCreated.<anonymous> (AccountDetailsGicInfoFragment.kt:108)");
            }
            // The State object, not its value, is captured by the inner content lambda, so the
            // value is read only where the screen content runs.
            final State collectAsState = SnapshotStateKt.collectAsState(this.fragment.getViewModel().getUiState(), null, composer, 0, 1);
            // The remembered inner lambda creates a fresh AccountDetailsGicScreenContent each time
            // it runs and invokes it with the slot composer, casting the slot's changed flags to
            // Integer.
            ThemeKt.BankingTheme(StringsKt.equals(SERVICES.getConfig().getBrandName(), "cibc", true), false, BANKING.getRules().getCustomerRules().isImperialService(), BANKING.getRules().getCustomerRules().isPrivateWealth(), (Function2)ComposableLambdaKt.rememberComposableLambda(-858369710, true, (Function2) (slotComposer, slotChanged) -> { new AccountDetailsGicScreenContent(this.navController, this.fragment, this.flag, collectAsState).invoke((Composer) slotComposer, (Integer) slotChanged); return Unit.INSTANCE; }, composer, 54), composer, 24576, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
