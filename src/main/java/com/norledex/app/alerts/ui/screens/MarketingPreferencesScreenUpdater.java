/*
 * Restarts MarketingPreferencesScreenContents with the modifier, action, padding, callback and
 * state it captured, in the same order as its constructor. The flags stored at build time, not the
 * value given to invoke, decide the flags sent on restart.
 */
package com.norledex.app.alerts.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarketingPreferencesScreenUpdater implements Function2 {
    public final Modifier modifier;
    public final Function0 action;
    public final float padding;
    public final Function1 callback;
    public final MarketingPreferencesViewModel.MarketingPreferencesState state;
    public final int changed;

    public MarketingPreferencesScreenUpdater(Modifier modifier, Function0 action, float padding, Function1 callback, MarketingPreferencesViewModel.MarketingPreferencesState state, int changed) {
        this.modifier = modifier;
        this.action = action;
        this.padding = padding;
        this.callback = callback;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Restarts the composable with the stored arguments
        MarketingPreferencesScreenKt.MarketingPreferencesScreenContents(this.modifier, this.action, this.padding, this.callback, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
