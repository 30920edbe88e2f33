/*
 * Sets fade transitions on an activity's window for shared elements entering and leaving. The
 * status bar and navigation bar backgrounds are excluded so they are not faded with the content.
 */
package com.norledex.tools.system;

import android.app.Activity;
import android.transition.Transition;
import android.transition.TransitionInflater;

public class TransitionUtils
{
    public static void prepareFadeTransition(Activity activity)
    {
        Transition enterTransition = TransitionInflater.from(activity).inflateTransition(android.R.transition.fade);
        enterTransition.excludeTarget(android.R.id.statusBarBackground, true);
        enterTransition.excludeTarget(android.R.id.navigationBarBackground, true);
        activity.getWindow().setSharedElementEnterTransition(enterTransition);

        // The exit transition uses its own inflated instance rather than reusing the enter one.
        Transition exitTransition = TransitionInflater.from(activity).inflateTransition(android.R.transition.fade);
        exitTransition.excludeTarget(android.R.id.statusBarBackground, true);
        exitTransition.excludeTarget(android.R.id.navigationBarBackground, true);
        activity.getWindow().setSharedElementExitTransition(exitTransition);
    }
}
