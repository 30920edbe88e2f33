/*
 * Draws the centered top app bar for the marketing-preferences screen, titled from the
 * marketing-preferences content in the state. The navigation slot wraps the click handler in a
 * remembered TopBarLambda created with the integer 4. Skipping and tracing follow the same pattern
 * as the delivery-channel bar.
 */
package com.norledex.app.alerts.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel;
import com.norledex.composeui.components.CenterTopAppBarKt;

import app.ui.composables.TopBarLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MarketingPreferencesTopBar implements Function2 {
    public final MarketingPreferencesViewModel.MarketingPreferencesState state;
    public final Function0 onNavigationClick;

    public MarketingPreferencesTopBar(MarketingPreferencesViewModel.MarketingPreferencesState state, Function0 onNavigationClick) {
        this.state = state;
        this.onNavigationClick = onNavigationClick;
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
                ComposerKt.traceEventStart(-398828257, intValue, -1, "com.norledex.app.alerts.ui.screens.MarketingPreferencesScreen.<anonymous> (MarketingPreferencesScreen.kt:59)");
            }
            // The title is read straight from getMarketingPreferencesContent(), with no
            // empty-string fallback, unlike the delivery-channel bar. If that content is null,
            // this line throws a NullPointerException.
            CenterTopAppBarKt.CenterTopAppBar_jNwu4aI(null, this.state.getMarketingPreferencesContent().getTitle(), (Function2) ComposableLambdaKt.rememberComposableLambda(503326042, true, new TopBarLambda(this.onNavigationClick, 4), composer, 54), null, 0.0F, null, composer, 384, 57);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
