/*
 * Coalesces requested sheet states into one runnable, posted to the next animation frame of the
 * view held by the behavior's T reference. While a post is pending, later calls only overwrite
 * targetState.
 */
package ui.accessibility;

import android.view.View;

import androidx.core.view.ViewCompat;

import app.replacecard.ListenerRunnable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;

public final class BottomSheetStateScheduler {

    public int targetState;

    public boolean isPosted;

    public final BottomSheetBehavior behavior;

    public final ListenerRunnable settleRunnable;

    public BottomSheetStateScheduler(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
        // The runnable is built once and reused for every post, and it receives this scheduler.
        this.settleRunnable = new ListenerRunnable(this, 2);
    }

    public final void scheduleState(int state) {
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        Reference viewReference = bottomSheetBehavior.T;
        // If no view is attached, nothing is stored or posted, so any request made before the view
        // exists is dropped.
        if (viewReference != null && viewReference.get() != null) {
            this.targetState = state;
            // Post only once until the pending runnable has run
            if (!this.isPosted) {
                ViewCompat.postOnAnimation((View) bottomSheetBehavior.T.get(), this.settleRunnable);
                this.isPosted = true;
            }
        }
    }
}
