/*
 * Moves focus to a view and announces it, only for non-null arguments with touch accessibility
 * enabled.
 */
package com.norledex.android.mobi.openaccount.utils;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.norledex.tools.system.AccessibilityUtils;

public final class OpenAccountAccessiblityUtils {

    public static void focusView(final View view, final Context context) {
        if ((view != null) && (context != null) && AccessibilityUtils.isTouchAccessibilityEnabled(context)) {
            // The no-argument Handler uses the calling thread's Looper, so this must be called
            // from a thread that has one.
            new Handler().postDelayed(() -> {
                view.requestFocus();
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }, 1L);
        }
    }
}
