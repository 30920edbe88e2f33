/*
 * Restart callback for SubtopicScreenKt.SubtopicScreenBody. It captures the arguments and change
 * flags of the original call. When Compose re-runs the scope, it calls the body again with the
 * same arguments and with the flags forced to run.
 */
package com.norledex.app.alerts.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback that re-invokes the subtopic screen body.
 */
public final class SubtopicScreenBodyRecompose implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final NavController navController;
    public final Function0<Unit> onBackClick;
    public final float horizontalPadding;
    public final MarketingPreferencesViewModel.MarketingPreferencesState marketingState;
    /**
     * The subtopic and save callbacks are raw Function1 values, passed through without their
     * argument types being checked here.
     */
    public final Function1 onSubtopicSelected;
    public final Function1 onSaveChanged;
    public final int changedFlags;

    public SubtopicScreenBodyRecompose(Modifier modifier, NavController navController, Function0<Unit> onBackClick, float horizontalPadding, MarketingPreferencesViewModel.MarketingPreferencesState marketingState, Function1 onSubtopicSelected, Function1 onSaveChanged, int changedFlags) {
        this.modifier = modifier;
        this.navController = navController;
        this.onBackClick = onBackClick;
        this.horizontalPadding = horizontalPadding;
        this.marketingState = marketingState;
        this.onSubtopicSelected = onSubtopicSelected;
        this.onSaveChanged = onSaveChanged;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        // The integer from Compose is ignored; the stored flags drive the call.
        num.intValue();
        // Bit 0 is set so SubtopicScreenBody does not skip on restart, and updateChangedFlags then
        // adjusts the rest. For example, stored 6 becomes 7 first.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SubtopicScreenKt.SubtopicScreenBody(this.modifier, this.navController, this.onBackClick, this.horizontalPadding, this.marketingState, this.onSubtopicSelected, this.onSaveChanged, composer, flags);
        return Unit.INSTANCE;
    }
}
