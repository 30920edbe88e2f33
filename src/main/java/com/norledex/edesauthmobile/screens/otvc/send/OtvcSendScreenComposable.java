/*
 * Renders the send screen content on each composition. It reads the current UI state, remembers an
 * event handler built around the view model, and passes both with the visibility holder to
 * OtvcSendScreenKt.Content. The handler is rebuilt only when the view model instance changes or
 * when nothing is remembered yet, so recompositions with the same view model reuse one function
 * object.
 */
package com.norledex.edesauthmobile.screens.otvc.send;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.norledex.app.modules.onDemandRedemption.RedemptionActionFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OtvcSendScreenComposable implements Function2 {
    public final MutableState visibleState;
    public final OtvcSendViewModel viewModel;
    public final State uiState;

    public OtvcSendScreenComposable(MutableState mutableState, OtvcSendViewModel otvcSendViewModel, State state) {
        this.visibleState = mutableState;
        this.viewModel = otvcSendViewModel;
        this.uiState = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // When the low two bits of the changed flags equal 2 and the composer allows skipping, the
        // whole body is skipped and the previous output is kept.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end are called only while a trace is running, and each start must be
            // paired with the end below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1881721762, intValue, -1, "com.norledex.edesauthmobile.screens.otvc.send.OtvcSendScreen.<anonymous> (OtvcSendScreen.kt:108)");
            }
            // Reading the State value during composition means a later change to the UI state
            // triggers this body again.
            OtvcSendViewModel.OtvcSendUiState state = (OtvcSendViewModel.OtvcSendUiState) this.uiState.getValue();
            // The replace group brackets the remembered handler, so it must be closed by
            // endReplaceGroup before Content is called.
            composer.startReplaceGroup(5004770);
            OtvcSendViewModel otvcSendViewModel = this.viewModel;
            boolean changedInstance = composer.changedInstance(otvcSendViewModel);
            Object rememberedValue = composer.rememberedValue();
            // With a new view model instance, the old handler would still target the previous one,
            // so a fresh handler replaces it.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new RedemptionActionFunction(otvcSendViewModel, 15);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            OtvcSendScreenKt.Content(state, this.visibleState, null, (Function1) rememberedValue, composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
