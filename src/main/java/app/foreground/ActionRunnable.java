package app.foreground;

import android.app.Activity;

import androidx.viewpager2.widget.r_2;
import androidx.work.impl.foreground.SystemForegroundService;

import com.norledex.android.mobi.selrora.utils.Utils;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.navigation.NavigationBarItemView;

/**
 * Runs one of several index-based actions on its target, selected by kind.
 */
public final class ActionRunnable implements Runnable
{
    /**
     * Chooses the target's type and action in run(). Any value from 5 upward takes the default
     * branch.
     */
    public final int kind;
    public final Object target;
    public final int index;

    /**
     * The caller must pass a target whose type matches kind, or run() throws ClassCastException.
     */
    public ActionRunnable(Object runningObject, int index, int kind)
    {
        this.kind = kind;
        this.target = runningObject;
        this.index = index;
    }

    /**
     * Always sets kind 1, so the target is scrolled to index.
     */
    public ActionRunnable(int index, r_2 target)
    {
        this.kind = 1;
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run()
    {
        switch (this.kind) {
            // Index is used as the notification id to cancel.
            case 0:
                ((SystemForegroundService) this.target).e.cancel(this.index);
                break;
            case 1:
                r_2 pager = (r_2) this.target;
                pager.smoothScrollToPosition(index);
                break;
            case 2:
                Utils.showMeAllActivities(
                        (Activity) this.target,
                        this.index);
                break;
            case 3:
                ((zabq)this.target).g(this.index);
                break;
            case 4:
                ((MaterialCalendar)this.target).h.smoothScrollToPosition(this.index);
                break;
            // Reached by kind 5 and any other value not listed above.
            default:
                int[] itemStates = NavigationBarItemView.C;
                ((NavigationBarItemView)this.target).e(this.index);
                break;
        }
    }
}
