/*
 * Draws the balance alert scaffold. When not skipped, it caches an ActionRunner built from the
 * view model and onBack, and uses it as the scaffold's back callback. It resolves the
 * managealerts_subtitle_balance title and passes a remembered body lambda that builds
 * BalanceAlertBodyLambda from the ui state, view model and nav controller.
 */
package com.norledex.alerts.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.navigation.NavHostController;

import app.compose.callbacks.ActionRunner;

import com.norledex.alerts.ui.AlertsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BalanceAlertScaffoldLambda implements Function2 {
    public final AlertsViewModel viewModel;
    public final Function0 onBack;
    public final State uiState;
    public final NavHostController navController;

    public BalanceAlertScaffoldLambda(State uiState, NavHostController navController, AlertsViewModel viewModel, Function0 onBack) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.uiState = uiState;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body is skipped only when changed & 3 equals 2 on a skipping composer. For example,
        // 6 & 3 = 2 skips, but 7 & 3 = 3 redraws.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-944777781, changed, -1, "com.norledex.alerts.ui.screens.BalanceAlertScreen.<anonymous>.<anonymous> (BalanceAlertScreen.kt:81)");
            }
            composer.startReplaceGroup(-1633490746);
            // A non-short-circuit | is used so that both change checks run on every composition.
            // Each check reads its own slot, and skipping one would shift the remembered values
            // that follow.
            boolean inputsChanged = composer.changedInstance(this.viewModel) | composer.changed(this.onBack);
            Object rememberedValue = composer.rememberedValue();
            // The ActionRunner is rebuilt on first composition or when either the view model
            // instance or the onBack value changes. Otherwise the cached runner is reused.
            if (inputsChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActionRunner(15, this.viewModel, this.onBack);
                composer.updateRememberedValue(rememberedValue);
            }
            // The remembered runner, not the raw onBack, is what the scaffold receives as its back
            // action.
            Function0 onBackClick = (Function0) rememberedValue;
            composer.endReplaceGroup();
            // The body lambda is remembered under a fixed key. Each time it runs, it constructs a
            // fresh BalanceAlertBodyLambda from the current fields.
            AlertScreenScaffoldKt.AlertScreenScaffold(onBackClick, StringResources_androidKt.stringResource(com.norledex.alerts.R.string.managealerts_subtitle_balance, composer, 0), (Function2) ComposableLambdaKt.rememberComposableLambda(986219996, true, (Function2) (slotComposer, slotChanged) -> { new BalanceAlertBodyLambda(this.uiState, this.viewModel, this.navController).invoke((Composer) slotComposer, (Integer) slotChanged); return Unit.INSTANCE; }, composer, 54), composer, 384);
            if (ComposerKt.isTraceInProgress()) {
                // The end event pairs with the guarded start event above.
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
