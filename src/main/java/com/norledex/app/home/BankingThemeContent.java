/*
 * Wraps the home screen in the banking theme. Each time the composer invokes it, it reads a
 * resource flag and two customer rules and passes them to BankingTheme. The content it hands over
 * is a remembered composable lambda around HomeScreenContent, which receives the same activity,
 * navigation controller and state holders this object was built with.
 */
package com.norledex.app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavHostController;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BankingThemeContent implements Function2 {
    /**
     * These five fields are passed unchanged to HomeScreenContent on each pass. This class itself
     * reads only the activity, to get resources.
     */
    public final LandingActivity $activity;
    public final MutableState<Boolean> $homeAlertsVisible$delegate;
    public final State $homeState;
    public final MutableState $savedState$delegate;
    public final NavHostController $navController;

    public BankingThemeContent(LandingActivity landingActivity, NavHostController navHostController, 
            MutableState mutableState, State state, MutableState<Boolean> mutableState2) {
        this.$activity = landingActivity;
        this.$navController = navHostController;
        this.$savedState$delegate = mutableState;
        this.$homeState = state;
        this.$homeAlertsVisible$delegate = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        // When the low two bits of the changed mask equal 2 and the composer allows skipping, the
        // existing theme subtree is kept instead of being rebuilt.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1423765650, i, -1, "com.norledex.app.home.LandingActivity.onCreate.<anonymous>.<anonymous> (LandingActivity.kt:1013)");
            }
            // The variant flag and both customer rules are read again on every pass that is not
            // skipped, so a changed rule reaches the theme only on recomposition.
            boolean build_variant_cibc = this.$activity.getResources().getBoolean(com.norledex.app.R.bool.build_variant_cibc);
            boolean isImperialService = BANKING.getRules().getCustomerRules().isImperialService();

            boolean isPrivateWealth = BANKING.getRules().getCustomerRules().isPrivateWealth();
            // The fixed key -1909152194 lets the composer reuse the same lambda slot across
            // recompositions. The lambda still receives whatever state holders this object
            // currently carries.
            ThemeKt.BankingTheme(build_variant_cibc, false, isImperialService, isPrivateWealth, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1909152194, 
            		true, new HomeScreenContent(this.$activity, this.$navController, this.$savedState$delegate, this.$homeState, this.$homeAlertsVisible$delegate), composer, 54), composer, 24576, 2);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
