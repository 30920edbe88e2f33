/*
 * Click action whose behaviour is fixed by the constructor used. The (boolean, Function0,
 * Function1) form sets variant 0 and the (Function0, Function1, boolean) form sets variant 1. Both
 * forms share the same three fields, but skipLanding chooses a branch in variant 0 and becomes the
 * value of an analytics event in variant 1.
 */
package com.norledex.billpayment.ui.navigation;

import com.norledex.billpayment.ui.views.screens.BillPaymentScreensRoutes;
import com.norledex.edesauthmobile.SysaTecAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Variant 0 runs the click action or navigates to the bill payment landing screen;
 * variant 1 runs the click action and reports the show-password analytics event.
 */
public final class LandingNavigationAction implements Function0 {
    public final int variant;
    public final Function0 onClick;
    public final Function1 onNavigate;
    public final boolean skipLanding;

    public LandingNavigationAction(Function0 onClick, Function1 onNavigate, boolean skipLanding) {
        variant = 1;
        this.onClick = onClick;
        this.onNavigate = onNavigate;
        this.skipLanding = skipLanding;
    }

    public LandingNavigationAction(boolean skipLanding, Function0 onClick, Function1 onNavigate) {
        variant = 0;
        this.skipLanding = skipLanding;
        this.onClick = onClick;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // Example: with skipLanding true only onClick runs. With false, onNavigate
                // receives the landing screen route string and onClick is never called.
                if (skipLanding) {
                    onClick.invoke();
                } else {
                    String route = BillPaymentScreensRoutes.BillPaymentLandingScreen.INSTANCE.getRoute();
                    onNavigate.invoke(route);
                }
                return Unit.INSTANCE;
            default:
                {
                    // onClick runs first. Then onNavigate receives the SHOW_PASSWORD event object
                    // carrying skipLanding rather than a route.
                    onClick.invoke();
                    SysaTecAnalytics.CardNumberPasswordAnalytics.SHOW_PASSWORD password = new SysaTecAnalytics.CardNumberPasswordAnalytics.SHOW_PASSWORD(skipLanding);
                    onNavigate.invoke(password);
                    return Unit.INSTANCE;
                }
        }
    }
}
