/*
 * Back action that checks whether the nav controller's root is Add Payee. If it is, onFallback
 * runs; otherwise NavGraphKt navigates to the bill payment landing screen. Both variants follow
 * the same path, so the variant value does not change behaviour.
 */
package com.norledex.billpayment.ui.navigation;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the fallback when the navigation root is Add Payee; otherwise delegates to the nav graph.
 */
public final class NavigateBackAction implements Function0 {
    public final int variant;
    public final NavHostController navController;
    public final Function0 onFallback;

    public NavigateBackAction(NavHostController navController, Function0 onFallback, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.onFallback = onFallback;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    NavHostController navController = this.navController;
                    // The check runs on every invoke, so the choice follows the controller's back
                    // stack at click time, not at construction.
                    if (NavGraphKt._access$isNavRootAddPayee(navController)) {
                        onFallback.invoke();
                    } else {
                        NavGraphKt.navigateToBillPaymentLanding(navController);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    NavHostController navController = this.navController;
                    if (NavGraphKt._access$isNavRootAddPayee(navController)) {
                        onFallback.invoke();
                    } else {
                        NavGraphKt.navigateToBillPaymentLanding(navController);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
