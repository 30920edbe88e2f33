package ui.accessibility;

import android.view.MotionEvent;
import android.view.View;

/**
 * Set on the root of a sheet, dialog content or wait screen: consumes every touch that no child
 * takes, so it does not reach the screen beneath. The kind only tells the callers apart.
 */
public final class TouchModeListener implements View.OnTouchListener {
    public final int kind;

    public TouchModeListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
