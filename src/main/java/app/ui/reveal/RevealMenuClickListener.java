/*
 * Click listener that toggles a floating action reveal menu, either unconditionally or only when
 * the helper's tapBackgroundToDismiss flag is set.
 */
package app.ui.reveal;

import android.view.View;

import com.norledex.framework.animation.FloatingActionRevealMenuHelper;

public final class RevealMenuClickListener implements View.OnClickListener {
    public final FloatingActionRevealMenuHelper helper;
    public final int mode;

    public RevealMenuClickListener(FloatingActionRevealMenuHelper floatingActionRevealMenuHelper, int i) {
        this.mode = i;
        this.helper = floatingActionRevealMenuHelper;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 always toggles; any other value, e.g. 1, toggles only if the flag is true and
        // otherwise does nothing.
        switch (this.mode) {
            case 0:
                this.helper.toggle();
                return;
            default:
                FloatingActionRevealMenuHelper revealMenuHelper = this.helper;
                if (revealMenuHelper.tapBackgroundToDismiss) {
                    revealMenuHelper.toggle();
                    return;
                }
                return;
        }
    }
}
