/*
 * Rebuilds a WinbackActions call from the seven values captured at construction, so the call can
 * be rerun with exactly the arguments of an earlier one. None of the values is re-read from state,
 * so a rerun sees the checked value, width and handlers that were stored.
 */
package com.norledex.welcome.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.welcome.analytics.WelcomeAnalyticsTracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WinbackActionsContent implements Function2 {
    public final NotificationPermissionFragment.Callback callback;
    public final boolean checked;
    public final float width;
    public final boolean showWinback;
    public final WelcomeAnalyticsTracking analyticsTracking;
    public final Function1 onCheckedChange;
    public final int changedFlags;

    public WinbackActionsContent(NotificationPermissionFragment.Callback callback, boolean checked, float width, boolean showWinback, WelcomeAnalyticsTracking analyticsTracking, Function1 onCheckedChange, int changedFlags) {
        this.callback = callback;
        this.checked = checked;
        this.width = width;
        this.showWinback = showWinback;
        this.analyticsTracking = analyticsTracking;
        this.onCheckedChange = onCheckedChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 of the saved flags before updateChangedFlags marks the rerun as forced
        // under Compose's changed-flag convention, so WinbackActions does not skip it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        NotificationPermissionFragmentKt.WinbackActions(this.callback, this.checked, this.width, this.showWinback, this.analyticsTracking, this.onCheckedChange, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
