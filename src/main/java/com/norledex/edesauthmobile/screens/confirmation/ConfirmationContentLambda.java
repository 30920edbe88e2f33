/*
 * Composable body of the confirmation screen that captures a view model and a State holding its UI
 * state. Each run that is not skipped reads the current UI state and gets an event handler built
 * from the view model, remembered across recompositions. Both are passed to ConfirmationScreenKt.a
 * with 0 as its flags.
 */
package com.norledex.edesauthmobile.screens.confirmation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class ConfirmationContentLambda implements Function2 {
    public final State<ConfirmationViewModel.ConfirmationScreenUiState> $uiState;
    public final ConfirmationViewModel $viewModel;

    public ConfirmationContentLambda(ConfirmationViewModel confirmationViewModel, State<ConfirmationViewModel.ConfirmationScreenUiState> state) {
        this.$viewModel = confirmationViewModel;
        this.$uiState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1430125621, i, -1, "com.norledex.edesauthmobile.screens.confirmation.ConfirmationScreen.<anonymous> (ConfirmationScreen.kt:93)");
            }
            // Reading getValue during composition subscribes this body to the State, so a new UI
            // state value triggers recomposition.
            ConfirmationViewModel.ConfirmationScreenUiState access$ConfirmationScreen$lambda$0 = (ConfirmationViewModel.ConfirmationScreenUiState) this.$uiState.getValue();
            // This group scopes the remembered slot; startReplaceGroup and endReplaceGroup must
            // stay paired or the composer's group stack becomes unbalanced.
            composer.startReplaceGroup(5004770);
            boolean changedInstance = composer.changedInstance(this.$viewModel);
            Object rememberedValue = composer.rememberedValue();
            // The handler is rebuilt only when a different view model instance arrives or the slot
            // is still empty on first composition. Otherwise the previous instance is reused,
            // keeping its identity stable.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ConfirmationScreenKt$ConfirmationScreen$3$1$1(this.$viewModel);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // The remembered Object is cast through KFunction to Function1, so a slot holding
            // anything else throws ClassCastException.
            ConfirmationScreenKt.a(access$ConfirmationScreen$lambda$0, (Function1) ((KFunction) rememberedValue), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
