/*
 * Builds the alerts-landing screen as a scaffold inside a composable lambda. invoke hands
 * Scaffold_27mzLpw two remembered slot lambdas. One is a TopBarLambda wrapping the navigation
 * click handler with the integer 2. The other is a SetupAlertsLandingScreenContent that receives
 * the padding, modifier, NavController, state and four actions. Every other scaffold argument is
 * null, false or zero.
 */
package com.norledex.app.alerts.ui.screens;

import com.norledex.composeui.interop.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel;

import app.ui.composables.TopBarLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The navigation click handler reaches only the top bar; all the other fields go only to the
 * content lambda.
 */
public final class SetupAlertsLandingScaffold implements Function2 {
    public final Function0 onNavigationClick;
    public final MarketingPreferencesViewModel.MarketingPreferencesState state;
    public final Modifier modifier;
    public final NavController navController;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final float padding;
    public final Function0 fourthAction;

    public SetupAlertsLandingScaffold(Function0 onNavigationClick, MarketingPreferencesViewModel.MarketingPreferencesState state, Modifier modifier, NavController navController, Function0 firstAction, Function0 secondAction, Function0 thirdAction, float padding, Function0 fourthAction) {
        this.onNavigationClick = onNavigationClick;
        this.state = state;
        this.modifier = modifier;
        this.navController = navController;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.padding = padding;
        this.fourthAction = fourthAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Nothing changed and the composer allows skipping: reuse the previous output
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(843634524, intValue, -1, "com.norledex.app.alerts.ui.screens.SetupAlertsLandingScreenView.<anonymous> (AlertsLandingScreen.kt:52)");
            }
            // The content slot is cast to Function3 and the top bar to Function2, so the scaffold
            // calls its content with one more argument than the bar. rememberComposableLambda
            // holds each slot under its own key, so both wrappers survive recomposition. The
            // captured padding float goes in through the content lambda's constructor, not through
            // the scaffold.
            ScaffoldKt.Scaffold_27mzLpw(null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-915816543, true, new TopBarLambda(this.onNavigationClick, 2), composer, 54), null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, (Function3) ComposableLambdaKt.rememberComposableLambda(-24511206, true, new SetupAlertsLandingScreenContent(this.padding, this.modifier, this.navController, this.state, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction), composer, 54), composer, 384, 12582912, 131067);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
