/*
 * Draws the alert landing scaffold when the runtime does not skip it. It resolves the masthead
 * title from resources and builds a remembered composable body. That body hands the captured ui
 * state, nav controller, view model and action callback to AlertLandingContentLambda. The body,
 * the title and onBack are then passed to AlertScreenScaffold.
 */
package com.norledex.alerts.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.navigation.NavHostController;

import com.norledex.alerts.ui.AlertsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertLandingScaffoldLambda implements Function2 {
    public final Function0 onBack;
    public final AlertsViewModel viewModel;
    public final NavHostController navController;
    public final State uiState;
    public final Function0 onAction;

    public AlertLandingScaffoldLambda(State uiState, NavHostController navController, AlertsViewModel viewModel, Function0 onBack, Function0 onAction) {
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.navController = navController;
        this.uiState = uiState;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // allows skipping. For example, changed = 6 gives 6 & 3 = 2, so a skipping composer jumps
        // to the end of the group and nothing is redrawn.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1233267105, changed, -1, "com.norledex.alerts.ui.screens.AlertLandingScreen.<anonymous>.<anonymous> (AlertLandingScreen.kt:87)");
            }
            // rememberComposableLambda stores the body under a fixed key, so the scaffold receives
            // a stable lambda across recompositions. Each time that body runs, it builds a fresh
            // AlertLandingContentLambda from the current captured fields.
            AlertScreenScaffoldKt.AlertScreenScaffold(this.onBack, StringResources_androidKt.stringResource(com.norledex.alerts.R.string.alerts_categories_masthead_title, composer, 0), (Function2) ComposableLambdaKt.rememberComposableLambda(1235903792, true, (Function2) (slotComposer, slotChanged) -> { new AlertLandingContentLambda(this.uiState, this.navController, this.viewModel, this.onAction).invoke((Composer) slotComposer, (Integer) slotChanged); return Unit.INSTANCE; }, composer, 54), composer, 384);
            // The same isTraceInProgress check guards the start and the end of the trace, so a run
            // that started no trace event closes none.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
