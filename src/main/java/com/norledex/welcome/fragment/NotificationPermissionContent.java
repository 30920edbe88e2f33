/*
 * Supplies the inner Compose content of the notification permission fragment, passing the
 * fragment's callback, brand flag and analytics tracking to NotificationPermsScreen.
 */
package com.norledex.welcome.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NotificationPermissionContent implements Function2 {
    public final NotificationPermissionFragment fragment;

    public NotificationPermissionContent(NotificationPermissionFragment notificationPermissionFragment) {
        this.fragment = notificationPermissionFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1674854997, changed, -1, "com.norledex.welcome.fragment.NotificationPermissionFragment.onViewCreated.<anonymous>.<anonymous> (NotificationPermissionFragment.kt:87)");
            }
            // The fragment's fields are read on each composition, not captured in the constructor,
            // so a recomposition picks up whatever the fragment holds at that moment.
            NotificationPermissionFragment notificationPermissionFragment = this.fragment;
            NotificationPermissionFragmentKt.NotificationPermsScreen(notificationPermissionFragment.callback, notificationPermissionFragment.isCibcBrand, notificationPermissionFragment.analyticsTracking, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, NotificationPermsScreen keeps its earlier output and the fields are
            // not read again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
