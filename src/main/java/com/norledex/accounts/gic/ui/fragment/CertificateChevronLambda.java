/*
 * Draws a clickable chevron row for the selected GIC certificate. It reads the product name and
 * certificate number from a UI state snapshot fixed at construction, and either falls back to "-"
 * when there is no selection or the value is null. A GicFragmentCallbacks built from the nav
 * controller, nav host controller and flag is remembered inside a replace group. That callback is
 * rebuilt only when one of those inputs changes, then passed to CustomClickableChevron with the
 * two labels.
 */
package com.norledex.accounts.gic.ui.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.norledex.accounts.gic.data.model.GicCertificate;
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel;
import com.norledex.composeui.components.CustomClickableChevronKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CertificateChevronLambda implements Function2
{
    /**
     * A plain snapshot rather than a State, so a newer UI state appears only when a new instance
     * of this lambda is composed.
     */
    public final AccountDetailsGicViewModel.UiState uiState;
    public final boolean flag;
    public final NavController navController;
    public final NavHostController navHostController;

    public CertificateChevronLambda(final AccountDetailsGicViewModel.UiState uiState, final boolean flag, final NavController navController, final NavHostController navHostController) {
        this.uiState = uiState;
        this.flag = flag;
        this.navController = navController;
        this.navHostController = navHostController;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer)composerArg;
        final int intValue = ((Number)changedArg).intValue();
        // Skips the whole body when the changed bits report no change and the composer allows
        // skipping; otherwise the labels and callback are rebuilt below.
        if ((intValue & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(963656503, intValue, -1, "com.norledex.accounts.gic.ui.fragment.SearchOptionsGicScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchOptionsGicFragment.kt:229)");
            }
            final AccountDetailsGicViewModel.UiState state = this.uiState;
            // Example: with no certificate selected this is null, so both productLabel and
            // certificateLabel end up as "-".
            final GicCertificate selectedCertificate = state.getSelectedCertificate();
            String productName;
            if (selectedCertificate != null) {
                productName = selectedCertificate.getProductName();
            }
            else {
                productName = null;
            }
            String productLabel;
            // A selected certificate whose product name is null also falls back to "-", so the
            // chevron never gets a null label.
            if ((productLabel = productName) == null) {
                productLabel = "-";
            }
            final GicCertificate selectedCertificate2 = state.getSelectedCertificate();
            String certificateNumber;
            if (selectedCertificate2 != null) {
                certificateNumber = selectedCertificate2.getCertificateNumber();
            }
            else {
                certificateNumber = null;
            }
            String certificateLabel;
            if ((certificateLabel = certificateNumber) == null) {
                certificateLabel = "-";
            }
            // Must be closed by endReplaceGroup before CustomClickableChevron runs, so the
            // remembered callback lives in its own group.
            composer.startReplaceGroup(-1746271574);
            final boolean changed = composer.changed(this.flag);
            final NavController controller = this.navController;
            final boolean changedInstance = composer.changedInstance(controller);
            final NavHostController hostController = this.navHostController;
            final boolean changedInstance2 = composer.changedInstance(hostController);
            final boolean flagValue = this.flag;
            Object rememberedValue = composer.rememberedValue();
            // A new GicFragmentCallbacks is built when the flag changed, either controller is a
            // different instance, or the slot is still empty on first composition; otherwise the
            // earlier instance is reused.
            if ((changed | changedInstance | changedInstance2) || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new GicFragmentCallbacks(controller, 0, hostController, flagValue);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // The remembered callback goes in as the Function0 argument, with the product name and
            // certificate number as the two text labels.
            CustomClickableChevronKt.CustomClickableChevron(null, 0, false, productLabel, certificateLabel, (Function0)rememberedValue, 1.0f, false, null, composer, 102236160, 135);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
