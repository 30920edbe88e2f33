/*
 * Packs the arguments of one of two composable calls into one object that can be run again later
 * as a function of a Composer and an Integer. Constructor #0 captures the arguments of
 * AlertChannelHeaderSection and constructor #1 those of SetupAlertGraph, both into the same
 * untyped fields, and switching_field records which call to make. invoke casts the fields back to
 * that call's parameter types and forwards them with a flags value derived from the stored
 * miniPart.
 */
package alerts.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import com.norledex.alerts.ui.components.AlertSettingsFormKt;
import com.norledex.linkaccount.ui.analytics.LinkedAccountAnalyticsTracking;
import com.norledex.linkaccount.ui.navigation.NavGraphKt;
import com.norledex.linkaccount.ui.viewmodel.LinkAccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AlertHeaderOrNavGraphLambda implements Function2 {
    // Selects which composable is invoked
    public final int switching_field;
    /**
     * Each slot's type depends on switching_field: modifier holds a Modifier for 0 but a
     * LinkAccountViewModel for 1, and text holds a String or a NavHostController, so invoke must
     * cast per branch.
     */
    public final Object modifier;
    public final Object text;
    public final boolean section;
    public final boolean defaultValue;
    public final boolean sortingWarmupHelper;
    public final Function1 forwarderMiniPart;
    public final Object body;
    public final Function0 onClick;
    public final Object typedValue;
    public final boolean isDebugMode;
    /**
     * Changed-flags bitmask supplied to the constructor; it is the only flags value invoke uses.
     */
    public final int miniPart;

    // Constructor #0
    public AlertHeaderOrNavGraphLambda(Modifier modifier, String text, boolean isEnable, boolean isTraversalGroup, boolean isSemantics, Function1 callback, String secondText, Function0 onClick, String thirdText, boolean isHidden, int changedFlags) {
        this.switching_field = 0;
        this.modifier = modifier;
        this.text = text;
        this.section = isEnable;
        this.defaultValue = isTraversalGroup;
        this.sortingWarmupHelper = isSemantics;
        this.forwarderMiniPart = callback;
        this.body = secondText;
        this.onClick = onClick;
        this.typedValue = thirdText;
        this.isDebugMode = isHidden;
        this.miniPart = changedFlags;
    }

    // Constructor #1
    public AlertHeaderOrNavGraphLambda(LinkAccountViewModel viewModel, NavHostController navController, Function0 action, LinkedAccountAnalyticsTracking linkedAccountAnalyticsTracking, boolean isOnMiniPart, boolean isDebugMode, Function0 secondAction, boolean isHidden, boolean lastFlag, Function1 callback, int changedFlags) {
        // Slots are filled in a different order than in constructor #0, for example onClick before
        // body, and the default branch casts by this mapping.
        this.switching_field = 1;
        this.modifier = viewModel;
        this.text = navController;
        this.onClick = action;
        this.body = linkedAccountAnalyticsTracking;
        this.section = isOnMiniPart;
        this.defaultValue = isDebugMode;
        this.typedValue = secondAction;
        this.sortingWarmupHelper = isHidden;
        this.isDebugMode = lastFlag;
        this.forwarderMiniPart = callback;
        this.miniPart = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any value except 0 takes the default branch, which is where constructor #1's value 1
        // goes.
        switch (this.switching_field) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The Integer passed in is unboxed and discarded; ORing 1 into the stored flags
                // sets their lowest bit, so 6 becomes 7, before updateChangedFlags adjusts them.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.miniPart | 1);
                AlertSettingsFormKt.AlertChannelHeaderSection((Modifier) this.modifier, (String) this.text, this.section, this.defaultValue, this.sortingWarmupHelper, this.forwarderMiniPart, (String) this.body, this.onClick, (String) this.typedValue, this.isDebugMode, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.miniPart | 1);
                // Each cast throws ClassCastException if a slot holds a type other than the one
                // constructor #1 stored there.
                NavGraphKt.SetupAlertGraph((LinkAccountViewModel) this.modifier, (NavHostController) this.text, this.onClick, (LinkedAccountAnalyticsTracking) this.body, this.section, this.defaultValue, (Function0) this.typedValue, this.sortingWarmupHelper, this.isDebugMode, this.forwarderMiniPart, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
