/*
 * Content lambda for the alerts landing screen. When Compose invokes it, it calls
 * AlertsLandingScreenKt.ManageMyAlertsScreen with the modifier, navigation controller, callbacks,
 * padding and marketing state captured at construction. It skips instead when the caller reports
 * nothing changed and skipping is allowed.
 */
package com.norledex.app.alerts.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Content slot of the alerts landing screen that renders the manage-my-alerts screen.
 */
public final class AlertsLandingContentLambda implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final NavController navController;
    public final Function0<Unit> onNavigateBack;
    public final Function0<Unit> onOpenMarketing;
    public final Function0<Unit> onOpenAlerts;
    /**
     * Horizontal padding is the first constructor parameter but is forwarded sixth to
     * ManageMyAlertsScreen. Callers must follow the constructor's order, not the field order.
     */
    public final float horizontalPadding;
    public final MarketingPreferencesViewModel.MarketingPreferencesState marketingState;
    public final Function0<Unit> onRetry;

    /**
     * Callbacks arrive as raw Function0 and are stored into Function0<Unit> fields through an
     * unchecked conversion. Nothing here checks what they return.
     */
    public AlertsLandingContentLambda(float horizontalPadding, Modifier modifier, NavController navController, MarketingPreferencesViewModel.MarketingPreferencesState marketingState, Function0 onNavigateBack, Function0 onOpenMarketing, Function0 onOpenAlerts, Function0 onRetry) {
        this.modifier = modifier;
        this.navController = navController;
        this.onNavigateBack = onNavigateBack;
        this.onOpenMarketing = onOpenMarketing;
        this.onOpenAlerts = onOpenAlerts;
        this.horizontalPadding = horizontalPadding;
        this.marketingState = marketingState;
        this.onRetry = onRetry;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        int changed = num.intValue();
        // Runs the screen unless the low two bits of changed equal 2 (the caller reports nothing
        // changed) and the composer can skip. For example, changed 2 with skipping true goes to
        // skipToGroupEnd, while changed 0 renders the screen.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-607595242, changed, -1, "com.norledex.app.alerts.ui.screens.SetupAlertsLandingScreenView.<anonymous>.<anonymous>.<anonymous> (AlertsLandingScreen.kt:67)");
            }
            // Flags of 0 tell ManageMyAlertsScreen nothing about which captured values changed, so
            // it compares them itself.
            AlertsLandingScreenKt.ManageMyAlertsScreen(this.modifier, this.navController, this.onNavigateBack, this.onOpenMarketing, this.onOpenAlerts, this.horizontalPadding, this.marketingState, this.onRetry, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
