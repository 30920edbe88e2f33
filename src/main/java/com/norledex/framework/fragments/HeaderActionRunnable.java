/*
 * Runs one of three UI actions on target, chosen by kind. Kind 0 scrolls a
 * BaseDialogHeaderFragment's scroll view to the bottom. Kind 1 launches that fragment's
 * dfaActivityClass through BaseDFALauncher and then dismisses the fragment. Any other value moves
 * focus to a TextView and announces it to accessibility services. Target must have the type its
 * kind expects, or the cast in run throws a ClassCastException.
 */
package com.norledex.framework.fragments;

import android.os.Bundle;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norledex.framework.controllers.dfa.ActivityArgsBuilder;
import com.norledex.framework.controllers.dfa.BaseDFALauncher;

public final class HeaderActionRunnable implements Runnable
{
    public final int kind;
    public final Object target;

    public HeaderActionRunnable(Object target, int kind)
    {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run()
    {
        switch(this.kind)
        {
            case 0:
            {
                final BaseDialogHeaderFragment fragment = (BaseDialogHeaderFragment) this.target;
                fragment.scrollview.fullScroll(ScrollView.FOCUS_DOWN);
            }
            break;
            case 1:
            {
                final BaseDialogHeaderFragment fragment = (BaseDialogHeaderFragment) this.target;
                BaseDFALauncher launcher = new BaseDFALauncher<>();
                // Extra activity arguments travel nested in the fragment's arguments under
                // ActivityArgsBuilder.TAG, so the fragment must have arguments; the launch happens
                // before the dismiss.
                Bundle activityArgs = (Bundle) fragment.getArguments().getParcelable(ActivityArgsBuilder.TAG);
                launcher.setup(fragment.getClass(), fragment.getArguments(), fragment.dfaActivityClass, activityArgs);
                launcher.start(fragment.getActivity());
                fragment.dismiss();
            }
            break;
            default:
            {
                final TextView tv = (TextView) this.target;
                tv.requestFocus();
                tv.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
            break;
        }
    }
}
