/*
 * Sets the badge's content description on the accessibility node of the view it is attached to, so
 * that view announces the badge text. One constructor wraps a view's existing platform delegate
 * and the other does not. In both cases the superclass fills the node first and the description is
 * then overwritten.
 */
package app.badge;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.badge.BadgeDrawable;

public final class BadgeAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final BadgeDrawable badge;
    /**
     * Records which constructor ran: 0 for the wrapping one, 1 otherwise. Both switch branches
     * behave the same.
     */
    public final int mode;

    public BadgeAccessibilityDelegate(View.AccessibilityDelegate accessibilityDelegate, BadgeDrawable badgeDrawable) {
        super(accessibilityDelegate);
        this.mode = 0;
        this.badge = badgeDrawable;
    }

    public BadgeAccessibilityDelegate(BadgeDrawable badgeDrawable) {
        super();
        this.mode = 1;
        this.badge = badgeDrawable;
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        switch (this.mode) {
            case 0:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                accessibilityNodeInfoCompat.setContentDescription(this.badge.getContentDescription());
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                accessibilityNodeInfoCompat.setContentDescription(this.badge.getContentDescription());
                return;
        }
    }
}
