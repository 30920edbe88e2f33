/*
 * Tracks a group of running animators for one page of a CustomWaitAnimationFrame and acts once the
 * last of them ends. That action is either a delayed repeat posted on the frame's handler or a
 * move to the next page.
 */
package app.animation3;

import android.animation.Animator;
import android.os.Handler;
import android.os.Looper;

import app.tasks2.TaskRunnable;

import com.norledex.android.mobi.selrora.views.CustomWaitAnimationFrame;

import java.util.ArrayList;

public final class WaitAnimationHolder implements Animator.AnimatorListener {

    public final int        index;
    public final boolean    repeatOnEnd;

    public final CustomWaitAnimationFrame frame;
    /**
     * Shared, mutable list of the animators still running; onAnimationEnd removes from it, so it
     * must hold exactly the animators this listener is attached to.
     */
    public final ArrayList<Animator>      animators;

    public WaitAnimationHolder(CustomWaitAnimationFrame frame, ArrayList<Animator> animators, boolean repeatOnEnd, int index) {
        this.frame       = frame;
        this.animators   = animators;
        this.repeatOnEnd = repeatOnEnd;
        this.index       = index;
    }
    @Override public void onAnimationStart(Animator animation) { }
    @Override public void onAnimationCancel(Animator animation) { }
    @Override public void onAnimationRepeat(Animator animation) { }
    /**
     * Once the list empties, a repeat clears every pending callback on the frame's handler, or
     * creates a main-looper handler if none exists. It then posts a TaskRunnable after
     * transitionMillis, so only one scheduled step is pending. Without repeat, it shows page index
     * + 1; for example, index 2 leads to page 3.
     */
    @Override public void onAnimationEnd  (Animator animation) {
        animators.remove(animation);

        if (animators.isEmpty()) {
            if (repeatOnEnd) {
                if (this.frame.handler != null) {
                    this.frame.handler.removeCallbacksAndMessages(null);
                }
                else {
                    this.frame.handler = new Handler(Looper.getMainLooper());
                }

                this.frame.handler.postDelayed(new TaskRunnable(this, 25), this.frame.transitionMillis);
                return;
            }
            this.frame.showPage(index + 1, true);
        }
    }
}
