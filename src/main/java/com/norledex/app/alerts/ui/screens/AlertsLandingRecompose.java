/*
 * Restart callback for ManageMyAlertsScreen. It holds the arguments of the original call together
 * with that call's change flags. When Compose re-runs the scope, it calls the screen again with
 * those arguments and with the flags marked to force a run.
 */
package com.norledex.app.alerts.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback that re-invokes the manage-my-alerts screen.
 */
public final class AlertsLandingRecompose implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final NavController navController;
    public final Function0<Unit> onNavigateBack;
    public final Function0<Unit> onOpenMarketing;
    public final Function0<Unit> onOpenAlerts;
    public final float horizontalPadding;
    public final MarketingPreferencesViewModel.MarketingPreferencesState marketingState;
    public final Function0<Unit> onRetry;
    /**
     * Change flags from the original call, reused on every restart.
     */
    public final int changedFlags;

    public AlertsLandingRecompose(Modifier modifier, NavController navController, Function0<Unit> onNavigateBack, Function0<Unit> onOpenMarketing, Function0<Unit> onOpenAlerts, float horizontalPadding, MarketingPreferencesViewModel.MarketingPreferencesState marketingState, Function0<Unit> onRetry, int changedFlags) {
        this.modifier = modifier;
        this.navController = navController;
        this.onNavigateBack = onNavigateBack;
        this.onOpenMarketing = onOpenMarketing;
        this.onOpenAlerts = onOpenAlerts;
        this.horizontalPadding = horizontalPadding;
        this.marketingState = marketingState;
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        // The integer Compose passes is unboxed but otherwise unused; only the stored flags
        // matter.
        num.intValue();
        // Setting bit 0 marks the call as forced, so the screen runs instead of skipping;
        // updateChangedFlags then adjusts the stored bits for reuse. For example, stored flags 0
        // become 1 before the adjustment.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AlertsLandingScreenKt.ManageMyAlertsScreen(this.modifier, this.navController, this.onNavigateBack, this.onOpenMarketing, this.onOpenAlerts, this.horizontalPadding, this.marketingState, this.onRetry, composer, flags);
        return Unit.INSTANCE;
    }
}
