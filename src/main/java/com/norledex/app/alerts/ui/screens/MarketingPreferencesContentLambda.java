/*
 * Renders the marketing-preferences screen body as a composable lambda over a modifier, one
 * action, a padding value, one callback and the preferences state. invoke forwards these to
 * MarketingPreferencesScreenContents unless the low flag bits and the composer allow skipping, in
 * which case the earlier output is reused.
 */
package com.norledex.app.alerts.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarketingPreferencesContentLambda implements Function2 {
    public final Modifier modifier;
    public final Function0 action;
    public final float padding;
    public final Function1 callback;
    public final MarketingPreferencesViewModel.MarketingPreferencesState state;

    /**
     * The constructor takes padding, modifier, state, action, callback, but the contents call
     * takes modifier, action, padding, callback, state. Callers must follow this signature's
     * order.
     */
    public MarketingPreferencesContentLambda(float padding, Modifier modifier, MarketingPreferencesViewModel.MarketingPreferencesState state, Function0 action, Function1 callback) {
        this.modifier = modifier;
        this.action = action;
        this.padding = padding;
        this.callback = callback;
        this.state = state;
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
                ComposerKt.traceEventStart(1481448714, intValue, -1, "com.norledex.app.alerts.ui.screens.MarketingPreferencesScreen.<anonymous>.<anonymous> (MarketingPreferencesScreen.kt:72)");
            }
            // A zero flags argument means no change information from this lambda reaches the
            // contents.
            MarketingPreferencesScreenKt.MarketingPreferencesScreenContents(this.modifier, this.action, this.padding, this.callback, this.state, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
