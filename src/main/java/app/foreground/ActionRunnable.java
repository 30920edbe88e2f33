package app.foreground;

import android.app.Activity;

import com.norledex.android.mobi.selrora.utils.Utils;

/**
 * Runs one of several index-based actions on its target, selected by kind. The app builds only
 * kind 2; the optimizer had merged library runnables (work foreground, view pager, calendar,
 * navigation bar) in as the other kinds, and the library jars hold those.
 */
public final class ActionRunnable implements Runnable
{
    /**
     * Chooses the target's type and action in run().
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

    @Override
    public final void run()
    {
        switch (this.kind) {
            case 2:
                Utils.showMeAllActivities(
                        (Activity) this.target,
                        this.index);
                break;
        }
    }
}
