package com.norledex.alerts.ui.screens;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back action of the alert screens' scaffolds: goes back one screen in the alerts navigation
 * (kind 4 is the spend-category screen's back button).
 */
public final class NavigationAction implements Function0<Unit> {

    public final NavHostController navController;
    public final int kind;

    public NavigationAction(NavHostController navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        navController.popBackStack();
        return Unit.INSTANCE;
    }
}
