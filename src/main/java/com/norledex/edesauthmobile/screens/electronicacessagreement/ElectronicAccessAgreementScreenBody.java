/*
 * Draws the agreement body by reading the current UI state and forwarding it to
 * AgreementScreenContent, together with the modifier, the outer callback and a view-model event
 * handler. Reading the State value inside the composable ties this block to recomposition whenever
 * that state changes. The handler is remembered, and it is rebuilt only when a different
 * view-model instance arrives or the slot is empty.
 */
package com.norledex.edesauthmobile.screens.electronicacessagreement;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class ElectronicAccessAgreementScreenBody implements Function2 {
    public final Modifier modifier;
    public final Function1 callback;
    /**
     * Observed State whose value is read on every composition of this block.
     */
    public final State uiState;
    public final ElectronicAccessAgreementViewModel viewModel;

    /**
     * The constructor order is state, modifier, view model, callback, which differs from the field
     * order, so match arguments by position in this signature.
     */
    public ElectronicAccessAgreementScreenBody(State state, Modifier modifier, ElectronicAccessAgreementViewModel electronicAccessAgreementViewModel, Function1 function1) {
        this.modifier = modifier;
        this.callback = function1;
        this.uiState = state;
        this.viewModel = electronicAccessAgreementViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(440045692, intValue, -1, "com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementScreen.<anonymous>.<anonymous> (ElectronicAccessAgreementScreen.kt:135)");
            }
            ElectronicAccessAgreementViewModel.ElectronicAccessAgreementScreenUiState electronicAccessAgreementScreenUiState = (ElectronicAccessAgreementViewModel.ElectronicAccessAgreementScreenUiState) this.uiState.getValue();
            composer.startReplaceGroup(5004770);
            ElectronicAccessAgreementViewModel electronicAccessAgreementViewModel = this.viewModel;
            // Compares by instance, so replacing the view model with another object recreates the
            // handler, while the same object keeps the old one.
            boolean changedInstance = composer.changedInstance(electronicAccessAgreementViewModel);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ElectronicAccessAgreementScreenKt$ElectronicAccessAgreementScreen$4$2$1$1(electronicAccessAgreementViewModel);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // Passes 0 for both trailing integers, unlike the sample caller, and casts the
            // remembered function reference to Function1 for the handler slot.
            ElectronicAccessAgreementScreenKt.AgreementScreenContent(this.modifier, this.callback, electronicAccessAgreementScreenUiState, (Function1) ((KFunction) rememberedValue), composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
    }
}
