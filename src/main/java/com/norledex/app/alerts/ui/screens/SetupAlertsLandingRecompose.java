/*
 * Restart callback for AlertsLandingScreenKt.SetupAlertsLandingScreenView. It keeps the ten
 * arguments of the original call and its two flag integers. Each time Compose re-runs the scope,
 * it calls the view again with the same arguments.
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
 * Recompose callback that re-invokes the alerts landing screen view.
 */
public final class SetupAlertsLandingRecompose implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final NavController navController;
    public final Function0<Unit> onNavigateBack;
    public final Function0<Unit> onOpenMarketing;
    public final Function0<Unit> onOpenAlerts;
    public final Function0<Unit> onRetry;
    public final float horizontalPadding;
    public final MarketingPreferencesViewModel.MarketingPreferencesState marketingState;
    public final Function0<Unit> onCancelClick;
    public final Function0<Unit> onSaveClick;
    /**
     * First flag integer of the original call; only this one gets the force bit and is adjusted
     * before reuse.
     */
    public final int changedFlags;
    /**
     * Second flag integer, passed back unchanged on every restart.
     */
    public final int changedFlags1;

    public SetupAlertsLandingRecompose(Modifier modifier, NavController navController, Function0<Unit> onNavigateBack, Function0<Unit> onOpenMarketing, Function0<Unit> onOpenAlerts, Function0<Unit> onRetry, float horizontalPadding, MarketingPreferencesViewModel.MarketingPreferencesState marketingState, Function0<Unit> onCancelClick, Function0<Unit> onSaveClick, int changedFlags, int changedFlags1) {
        this.modifier = modifier;
        this.navController = navController;
        this.onNavigateBack = onNavigateBack;
        this.onOpenMarketing = onOpenMarketing;
        this.onOpenAlerts = onOpenAlerts;
        this.onRetry = onRetry;
        this.horizontalPadding = horizontalPadding;
        this.marketingState = marketingState;
        this.onCancelClick = onCancelClick;
        this.onSaveClick = onSaveClick;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        // The integer from Compose is read but ignored; the stored flags are used instead.
        num.intValue();
        // OR-ing in 1 sets the force bit so the view runs even if its arguments look unchanged,
        // and updateChangedFlags then adjusts the bits. For example, stored 4 becomes 5 first.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Argument order must match the view's signature exactly, with onRetry placed before
        // horizontalPadding, unlike the ManageMyAlertsScreen restart.
        AlertsLandingScreenKt.SetupAlertsLandingScreenView(this.modifier, this.navController, this.onNavigateBack, this.onOpenMarketing, this.onOpenAlerts, this.onRetry, this.horizontalPadding, this.marketingState, this.onCancelClick, this.onSaveClick, composer, changed, this.changedFlags1);
        return Unit.INSTANCE;
    }
}
