package com.norledex.tools.system;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Generic class to keep track of activities in the Android lifecycle. A Listener can be added to raise events to the application when activities are
 * created, started and destroyed.
 */
public class ActivityManager implements Application.ActivityLifecycleCallbacks
{
    /**
     * Listener that will inform the presence of a new activity in the stack.
     */
    public interface Listener
    {
        /**
         * Invoked when the activity stack begins (when the first activity is created).
         */
        void onStackStarted();

        /**
         * Invoked when an activity is added to the stack.
         *
         * @param activity
         *         The activity that was started.
         */
        void onStackAddActivity(Activity activity);

        /**
         * Invoked when no more activities are present in the stack.
         */
        void onStackCompleted();
    }

    /**
     * Every activity between create and destroy, in creation order; this is the list
     * getActiveActivities returns.
     */
    public final ArrayList<Activity> createdActivities = new ArrayList<>();

    public final ArrayList<Activity> startedActivities = new ArrayList<>();

    /**
     * Last element is the most recently resumed activity; add checks for duplicates so each
     * activity appears once.
     */
    public final ArrayList<Activity> resumedActivities = new ArrayList<>();

    public Listener listener;

    /**
     * Returns a flag indicating whether or not any of the activities currently in the stack are instances of the given class.
     *
     * @param activityClass
     *         The type of activity to lookup.
     *
     * @return True if any of the currently active activities are instances of the given class, false otherwise.
     */
    public boolean containsActivity(Class<? extends AppCompatActivity> activityClass)
    {
        for (Activity activity : getActiveActivities())
        {
            if (activityClass.isInstance(activity)) return true;
        }
        return false;
    }

    public ArrayList<Activity> getActiveActivities()
    {
        return createdActivities;
    }

    public Activity getTopVisibleActivity()
    {
        return (resumedActivities.isEmpty() ? null : resumedActivities.get(resumedActivities.size() - 1));
    }

    public boolean isActivityVisible()
    {
        return (startedActivities.size() > 0);
    }

    /**
     * Is called when any activity is created. The activity is kept in the stack until it is destroyed.
     *
     * @param activity
     *         The activity to be registered in the stack.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState)
    {
        // Log here is the package class whose methods do nothing, so these lines produce no
        // output.
        Log.d("APP_LOG", "Creating activity: " + activity.toString());

        // Checked before adding, so onStackStarted fires only when the first activity of an empty
        // stack is created.
        if (getActiveActivities().size() == 0 && listener != null) listener.onStackStarted();
        createdActivities.add(activity);
    }

    /**
     * Called when any activity is destroyed; also removes the activity from the stack.
     */
    @Override
    public void onActivityDestroyed(Activity activity)
    {
        Log.d("APP_LOG", "Destroying activity: " + activity.toString());

        createdActivities.remove(activity);
        // Checked after removing, so onStackCompleted fires once the last created activity is
        // destroyed.
        if (getActiveActivities().size() == 0 && listener != null) listener.onStackCompleted();
    }

    /**
     * Called when any activity is paused; removes it from the resumed activities.
     */
    @Override
    public void onActivityPaused(Activity activity)
    {
        Log.d("APP_LOG", "Pausing activity: " + activity.toString());

        resumedActivities.remove(activity);
    }

    /**
     * Called when any activity is resumed; tracks it as a resumed activity.
     */
    @Override
    public void onActivityResumed(Activity activity)
    {
        Log.d("APP_LOG", "Resuming activity: " + activity.toString());
        if (!resumedActivities.contains(activity)) resumedActivities.add(activity);
    }

    /**
     * Do nothing.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle)
    {
        // Do nothing.
    }

    /**
     * When an activity is visible, push it into a visible stack. Notify the listener that an activity was added.
     */
    @Override
    public void onActivityStarted(Activity activity)
    {
        Log.d("APP_LOG", "Starting activity: " + activity.toString());
        // No duplicate check here; an activity started twice without stopping stays listed, since
        // remove drops only one copy.
        startedActivities.add(activity);

        // Send a notify so that the application can retrieve the relevant information from an activity that has been made visible.
        if (listener != null)
        {
            // Called on every start, including when an activity comes back to the foreground, not
            // only when it is created.
            listener.onStackAddActivity(activity);
        }
    }

    /**
     * Normally the activity is removed when onDestroy() is called, but since the activity is no longer visible, make note.
     */
    @Override
    public void onActivityStopped(Activity activity)
    {
        Log.d("APP_LOG", "Stopping activity: " + activity.toString());
        startedActivities.remove(activity);
    }

    /**
     * Set a listener for the activity manager.
     *
     * @param listener
     *         The listener to inform of activity discoveries.
     */
    public void setListener(Listener listener)
    {
        this.listener = listener;
    }
}
