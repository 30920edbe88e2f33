/*
 * Restart callback for SubtopicScreenKt.SubtopicScreen. It holds the thirteen arguments of the
 * original call plus three flag integers. When Compose re-runs the scope, it calls the screen
 * again with the same arguments and forces a run through the first flag integer.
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
 * Recompose callback that re-invokes the subtopic screen.
 */
public final class SubtopicScreenRecompose implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final NavController navController;
    public final Function0<Unit> onBackClick;
    public final Function0<Unit> onNavigateUp;
    public final float horizontalPadding;
    public final MarketingPreferencesViewModel.MarketingPreferencesState marketingState;
    public final Function1 onSubtopicSelected;
    public final Function1 onSaveChanged;
    public final Function0<Unit> onCancelClick;
    /**
     * The toggle callbacks are raw Function1 values, passed through without their argument types
     * being checked.
     */
    public final Function1 onToggleEmail;
    public final Function1 onToggleSms;
    public final Function1 onToggleChannel;
    public final Function0<Unit> onRetry;
    /**
     * The three flag integers come from the original call. The first two are adjusted before each
     * restart, and the third is passed back unchanged.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;

    public SubtopicScreenRecompose(Modifier modifier, NavController navController, Function0<Unit> onBackClick, Function0<Unit> onNavigateUp, float horizontalPadding, MarketingPreferencesViewModel.MarketingPreferencesState marketingState, Function1 onSubtopicSelected, Function1 onSaveChanged, Function0<Unit> onCancelClick, Function1 onToggleEmail, Function1 onToggleSms, Function1 onToggleChannel, Function0<Unit> onRetry, int changedFlags, int changedFlags1, int changedFlags2) {
        this.modifier = modifier;
        this.navController = navController;
        this.onBackClick = onBackClick;
        this.onNavigateUp = onNavigateUp;
        this.horizontalPadding = horizontalPadding;
        this.marketingState = marketingState;
        this.onSubtopicSelected = onSubtopicSelected;
        this.onSaveChanged = onSaveChanged;
        this.onCancelClick = onCancelClick;
        this.onToggleEmail = onToggleEmail;
        this.onToggleSms = onToggleSms;
        this.onToggleChannel = onToggleChannel;
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        // The integer from Compose is unboxed but unused.
        num.intValue();
        // Only the first flag integer gets bit 0, which forces the screen to run. For example,
        // stored 8 becomes 9 before updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second flag integer goes through updateChangedFlags without the force bit, because
        // forcing is carried by the first.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        // Arguments follow SubtopicScreen's signature position by position. Swapping two callbacks
        // of the same type would still compile but wire the wrong action.
        SubtopicScreenKt.SubtopicScreen(this.modifier, this.navController, this.onBackClick, this.onNavigateUp, this.horizontalPadding, this.marketingState, this.onSubtopicSelected, this.onSaveChanged, this.onCancelClick, this.onToggleEmail, this.onToggleSms, this.onToggleChannel, this.onRetry, composer, changed, changed1, this.changedFlags2);
        return Unit.INSTANCE;
    }
}
