/*
 * Draws the spend-category scaffold. When not skipped, it first obtains a cached back action tied
 * to the nav controller. It then resolves the masthead title and passes both, with a remembered
 * body lambda, to AlertScreenScaffold. That body builds an AlertSpendCategoryColumnContent from
 * the ui state, the selected category list, the modifier, the nav controller and the view model.
 */
package com.norledex.alerts.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.navigation.NavHostController;

import com.norledex.alerts.ui.AlertsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertSpendCategoryScaffoldLambda implements Function2 {
    public final NavHostController navController;
    public final Modifier modifier;
    public final AlertsViewModel viewModel;
    public final SnapshotStateList selectedCategories;
    public final State uiState;

    public AlertSpendCategoryScaffoldLambda(State uiState, SnapshotStateList selectedCategories, Modifier modifier, NavHostController navController, AlertsViewModel viewModel) {
        this.navController = navController;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.selectedCategories = selectedCategories;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body is skipped only when changed & 3 equals 2 and the composer can skip. For
        // example, 10 & 3 = 2 skips on a skipping pass, but 9 & 3 = 1 always recomposes.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-698943209, changed, -1, "com.norledex.alerts.ui.screens.AlertSpendCategoryScreen.<anonymous>.<anonymous> (AlertSpendCategoryScreen.kt:76)");
            }
            // The replace group gives the remembered back action its own slot, so the cache lines
            // up with the same position on every composition.
            composer.startReplaceGroup(5004770);
            boolean changedInstance = composer.changedInstance(this.navController);
            Object rememberedValue = composer.rememberedValue();
            // A new NavigationAction is built on first composition, when the slot is empty, or
            // when changedInstance sees a different controller object. Because that check compares
            // by identity, a distinct but equal controller still rebuilds the action.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new NavigationAction(this.navController, 4);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onBack = (Function0) rememberedValue;
            // endReplaceGroup must follow startReplaceGroup before any other composable is
            // emitted, or the group structure of the composition would not line up.
            composer.endReplaceGroup();
            // The cached action becomes the scaffold's back callback, so onBack stays the same
            // instance across recompositions while navController is unchanged.
            AlertScreenScaffoldKt.AlertScreenScaffold(onBack, StringResources_androidKt.stringResource(com.norledex.alerts.R.string.managealerts_alert_spend_categories_masthead_title, composer, 0), (Function2) ComposableLambdaKt.rememberComposableLambda(-435951384, true, (Function2) (slotComposer, slotChanged) -> { new AlertSpendCategoryColumnContent(this.uiState, this.selectedCategories, this.modifier, this.navController, this.viewModel).invoke((Composer) slotComposer, (Integer) slotChanged); return Unit.INSTANCE; }, composer, 54), composer, 384);
            if (ComposerKt.isTraceInProgress()) {
                // The end event is guarded by the same check as the start event, so the two trace
                // calls always come in pairs.
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
