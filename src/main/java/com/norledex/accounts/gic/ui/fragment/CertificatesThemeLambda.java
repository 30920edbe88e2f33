/*
 * Wraps the GIC certificates screen in BankingTheme. On each composition that is not skipped, it
 * collects the fragment's view-model UI state into a Compose State. It then remembers a composable
 * lambda that renders CertificatesScreenLambda with that State and the nav controller.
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

public final class CertificatesThemeLambda implements Function2
{
    /**
     * Supplies the view model whose UI state is collected; CertificatesScreenLambda later reads
     * its dialog mode and analytics.
     */
    public final AccountDetailsGicCertificatesFragment fragment;
    public final NavController navController;

    public CertificatesThemeLambda(final AccountDetailsGicCertificatesFragment fragment, final NavController navController) {
        this.fragment = fragment;
        this.navController = navController;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer)composerArg;
        final int intValue = ((Number)changedArg).intValue();
        // Example: changed 2 with a skipping composer skips the whole themed subtree; any other
        // low-bit value runs the body.
        if ((intValue & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1297939809, intValue, -1, "com.norledex.accounts.gic.ui.fragment.AccountDetailsGicCertificatesFragment.onViewCreated.<anonymous> (AccountsDetailsGicCertificatesFragment.kt:79)");
            }
            // Collected outside the remembered content lambda and handed over unread, so only the
            // inner screen reads its value.
            final State collectAsState = SnapshotStateKt.collectAsState(this.fragment.getViewModel().getUiState(), null, composer, 0, 1);
            // The third and fourth theme arguments come from the customer rules. Default mask 2 leaves
            // only the second parameter at its default, while the search screen's mask 14 also
            // defaults these two.
            ThemeKt.BankingTheme(StringsKt.equals(SERVICES.getConfig().getBrandName(), "cibc", true), false, BANKING.getRules().getCustomerRules().isImperialService(), BANKING.getRules().getCustomerRules().isPrivateWealth(), (Function2)ComposableLambdaKt.rememberComposableLambda(792519795, true, (Function2)new CertificatesScreenLambda(this.navController, this.fragment, collectAsState), composer, 54), composer, 24576, 2);
            // Closes the trace section opened above; both calls sit behind the same tracing check,
            // so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
