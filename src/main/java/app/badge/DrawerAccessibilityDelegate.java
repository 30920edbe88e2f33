/*
 * Adjusts accessibility node info for drawer-related views after the superclass has filled it,
 * with mode choosing the change. Mode 0 clears the content description, 1 may detach the node from
 * its parent, and 2 or any other value clears the collection info.
 */
package app.badge;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final int mode;

    public DrawerAccessibilityDelegate(int i) {
        this.mode = i;
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        switch (this.mode) {
            case 0:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                accessibilityNodeInfoCompat.setContentDescription(null);
                return;
            case 1:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                // The parent is cleared only when DrawerLayout.h(view) returns false; when it
                // returns true, the node keeps the parent the superclass set.
                if (!DrawerLayout.h(view)) {
                    accessibilityNodeInfoCompat.setParent(null);
                    return;
                }
                return;
            case 2:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                accessibilityNodeInfoCompat.setCollectionInfo(null);
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                accessibilityNodeInfoCompat.setCollectionInfo(null);
                return;
        }
    }

    /**
     * Wrapping an existing platform delegate always selects mode 0, so the wrapped delegate runs
     * first and the content description is then removed.
     */
    public DrawerAccessibilityDelegate(View.AccessibilityDelegate accessibilityDelegate) {
        super(accessibilityDelegate);
        this.mode = 0;
    }
}
