/*
 * Records activity pause and resume times and logs each transition so a caller can collect a short
 * timeline. Registered as lifecycle callbacks, it appends a (label, milliseconds) pair to the
 * shared events list on each pause and resume, up to ten entries. getEventString flattens the list
 * into one string and empties it, which frees room for the next ten. The log strings are set once
 * in the static initializer and can be set again through initStrings.
 */
package app.input.touch;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Iterator;

import quadaLix.AppLogger;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static String pausePrefix, resumePrefix, logTag;
    /**
     * Raw list of Pair entries, filled by the pause and resume callbacks and drained by
     * getEventString; the list has no synchronization of its own.
     */
    public final ArrayList events = new ArrayList<>();

    static {
        initStrings(false);
    }

    public static void initStrings(boolean reinit){
        // With reinit true the method calls itself with false and then assigns the same three
        // fields again, so both paths end with the same values.
        if (reinit){
            initStrings(false);
        }

        pausePrefix = StringDecoder.decodeString("");
        resumePrefix = StringDecoder.decodeString("");
        logTag = StringDecoder.decodeString("");
    }

    public String getEventString() {
        StringBuilder builder = new StringBuilder();
        try{
            Iterator iterator = events.iterator();
            while(iterator.hasNext()){
                Pair pair = (Pair)iterator.next();
                builder.append((String) pair.first);
                builder.append("");
                builder.append(pair.second);
                builder.append("");
            }
        }
        catch(Exception e){
            CrashReporter.logException(e);
        }
        finally{
            try{
                events.clear();
            }
            catch(Exception clearError){
                CrashReporter.logException(clearError);
            }

        }

        return builder.toString();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        try{
            // Ten-entry cap: once the list is full, pauses are still logged but get no timestamp
            // until getEventString clears the list.
            if (events.size() < 10) {
                events.add(new Pair("", System.currentTimeMillis()));
            }

            AppLogger.info(logTag, pausePrefix + activity.getLocalClassName());
        }
        catch(Exception e){
            CrashReporter.logException(e);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        try{
            if (events.size() < 10) {
                events.add(new Pair("", System.currentTimeMillis()));
            }

            AppLogger.info(logTag, resumePrefix + activity.getLocalClassName());
        }
        catch(Exception e){
            CrashReporter.logException(e);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
}
