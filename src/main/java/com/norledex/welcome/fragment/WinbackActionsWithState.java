/*
 * Composable content that connects a MutableState holding the checked value to WinbackActions.
 * Each run reads the current boolean from the state and passes down a remembered StateSetterLambda
 * built over the same state as the change handler. Because the state is read inside this lambda,
 * any write to it recomposes this body and passes the new value down. The callback, width, winback
 * flag and tracker are fixed at construction.
 */
package com.norledex.welcome.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import com.norledex.welcome.analytics.WelcomeAnalyticsTracking;
import com.norledex.welcome.components.StateSetterLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WinbackActionsWithState implements Function2 {
    public final NotificationPermissionFragment.Callback callback;
    public final MutableState checkedState;
    public final float width;
    public final boolean showWinback;
    public final WelcomeAnalyticsTracking analyticsTracking;

    public WinbackActionsWithState(NotificationPermissionFragment.Callback callback, MutableState mutableState, float width, boolean showWinback, WelcomeAnalyticsTracking welcomeAnalyticsTracking) {
        this.callback = callback;
        this.checkedState = mutableState;
        this.width = width;
        this.showWinback = showWinback;
        this.analyticsTracking = welcomeAnalyticsTracking;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(842447061, intValue, -1, "com.norledex.welcome.fragment.NotificationPermsScreen.<anonymous>.<anonymous> (NotificationPermissionFragment.kt:141)");
            }
            MutableState mutableState = this.checkedState;
            // The cast and unboxing assume the state holds a non-null Boolean, and a null value
            // throws NullPointerException.
            boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
            composer.startReplaceGroup(5004770);
            // changed compares the state object itself, not its value. The handler is therefore
            // rebuilt only when a different MutableState instance is supplied, not on each toggle.
            boolean changed = composer.changed((Object) mutableState);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new StateSetterLambda(mutableState, 8);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            NotificationPermissionFragmentKt.WinbackActions(this.callback, booleanValue, this.width, this.showWinback, this.analyticsTracking, (Function1) rememberedValue, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
