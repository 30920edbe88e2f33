package androidx.constraintlayout.motion.widget;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

/**
 * The optimizer's merged runnable over a view, as its caller uses it: kind 2 moves accessibility
 * focus to the view.
 */
public final class j_2 implements Runnable {

    private final int kind;
    private final View view;

    public j_2(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        if (kind == 2) {
            view.requestFocus();
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }
}
