/*
 * Renders MyGicsScreen inside the theme that CertificatesThemeLambda sets up. It reads the current
 * UI state from the State captured there, and it takes the view model, the dialog-mode flag and
 * the analytics object from the fragment each time it runs. Because the State is read here, a
 * state change recomposes this content.
 */
package com.norledex.accounts.gic.ui.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;

import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CertificatesScreenLambda implements Function2
{
    public final NavController navController;
    public final AccountDetailsGicCertificatesFragment fragment;
    /**
     * Collected by CertificatesThemeLambda; its value is cast to
     * AccountDetailsGicViewModel.UiState when read.
     */
    public final State uiState;

    public CertificatesScreenLambda(final NavController navController, final AccountDetailsGicCertificatesFragment fragment, final State uiState) {
        this.navController = navController;
        this.fragment = fragment;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer)composerArg;
        final int intValue = ((Number)changedArg).intValue();
        // Same Compose skip rule as the theme lambda: low bits equal to 2 plus a skipping composer
        // leave the screen as it was.
        if ((intValue & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(792519795, intValue, -1, "com.norledex.accounts.gic.ui.fragment.AccountDetailsGicCertificatesFragment.onViewCreated.<anonymous>.<anonymous> (AccountsDetailsGicCertificatesFragment.kt:88)");
            }
            // The cast throws ClassCastException if the State holds any other type.
            AccountsDetailsGicCertificatesFragmentKt.MyGicsScreen(this.navController, this.fragment.getViewModel(), (AccountDetailsGicViewModel.UiState)this.uiState.getValue(), this.fragment.isDialogMode(), this.fragment.analytics, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
