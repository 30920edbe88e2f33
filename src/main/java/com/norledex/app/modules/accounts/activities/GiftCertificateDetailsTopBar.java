/*
 * Draws the top bar's back button. It remembers one click action built from the current UI state,
 * the back callback and the navigate callback, and passes it to BackButton. The action is rebuilt
 * only when one of those three inputs changes, and skipping and tracing follow the usual Compose
 * lambda pattern.
 */
package com.norledex.app.modules.accounts.activities;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.accounts.gic.ui.fragment.DispatchingAction;
import com.norledex.app.modules.accounts.viewmodels.GiftCertificateDetailsViewModel;
import com.norledex.composeui.components.CenterTopAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GiftCertificateDetailsTopBar implements Function2 {
    public final GiftCertificateDetailsViewModel.UiState uiState;
    public final Function0 onBack;
    public final Function1 onNavigate;

    public GiftCertificateDetailsTopBar(GiftCertificateDetailsViewModel.UiState uiState, Function0 onBack, Function1 onNavigate) {
        this.uiState = uiState;
        this.onBack = onBack;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) changedArg).intValue();
        // The body runs unless the change flags' low two bits equal 2 while the composer is
        // skipping; in that case control falls to skipToGroupEnd below.
        if (((intValue & 3) != 2) || (!composer2.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1157769292, intValue, -1, "com.norledex.app.modules.accounts.activities.GiftCertificateDetailsScreen.<anonymous>.<anonymous> (GiftCertificateDetailsActivity.kt:191)");
            }
            final GiftCertificateDetailsViewModel.UiState uiState = this.uiState;
            composer2.startReplaceGroup(-1746271574);
            boolean changed = composer2.changedInstance(uiState);
            final Function0 function0 = this.onBack;
            boolean changed2 = changed | composer2.changed(function0);
            final Function1 function1 = this.onNavigate;
            boolean changed3 = changed2 | composer2.changed(function1);
            Object rememberedValue = composer2.rememberedValue();
            // A change to uiState, onBack or onNavigate, or an empty slot on first composition,
            // builds a fresh DispatchingAction so the button does not call outdated callbacks.
            if (changed3 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DispatchingAction(uiState, 6, function0, function1);
                composer2.updateRememberedValue(rememberedValue);
            }
            composer2.endReplaceGroup();
            CenterTopAppBarKt.BackButton(null, 0, (Function0) rememberedValue, composer2, 0, 3);
            if (ComposerKt.isTraceInProgress()) {
                // Both return paths yield Unit; this one closes the trace first.
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer2.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
