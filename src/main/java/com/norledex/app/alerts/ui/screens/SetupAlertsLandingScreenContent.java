/*
 * Adapts the landing screen composable to the three-argument lambda that a Scaffold content slot
 * takes. The values the screen needs are captured once at construction, and each invoke passes
 * them on together with the composer. The PaddingValues and change mask that the slot supplies are
 * not passed on; the screen receives the captured float padding and a change mask of 0.
 */
package com.norledex.app.alerts.ui.screens;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Content slot of the alerts landing Scaffold (SetupAlertsLandingScaffold): the landing screen
 * behind its loading gate, SetupAlertsLandingScreenContent in SetupAlertsLandingScreenContent.kt.
 */
public final class SetupAlertsLandingScreenContent implements Function3<PaddingValues, Composer, Integer, Unit> {
    public final float padding;
    public final Modifier modifier;
    public final NavController navController;
    public final MarketingPreferencesViewModel.MarketingPreferencesState state;
    /**
     * The four actions are untyped Function0 values that are passed on unchanged.
     */
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;

    public SetupAlertsLandingScreenContent(float padding, Modifier modifier, NavController navController, MarketingPreferencesViewModel.MarketingPreferencesState state, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction) {
        this.padding = padding;
        this.modifier = modifier;
        this.navController = navController;
        this.state = state;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
    }

    @Override
    public Unit invoke(PaddingValues paddingValues, Composer composer, Integer changed) {
        // The argument order differs from the field order: state goes first, and padding sits
        // between thirdAction and fourthAction. The four actions share one type, so swapping two
        // of them would still compile.
        SetupAlertsLandingScreenContentKt.SetupAlertsLandingScreenContent(this.state, this.modifier, this.navController, this.firstAction, this.secondAction, this.thirdAction, this.padding, this.fourthAction, composer, 0);
        // Function3 must return a value, so Unit.INSTANCE stands in for the composable's Unit
        // result.
        return Unit.INSTANCE;
    }
}
