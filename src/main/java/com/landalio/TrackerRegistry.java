/*
 * Holds TextInputRecorder instances in two maps, one keyed by string and one by EditText, and
 * every method is synchronized on the registry instance. Lookups and inserts touch one map, while
 * size, isEmpty and getAllTrackers combine both. clear detaches the view recorders before dropping
 * every entry, whereas resetTrackers keeps all registrations and only clears each recorder's
 * state.
 */
package com.landalio;

import android.widget.EditText;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class TrackerRegistry {
    // Recorders registered under a string key.
    private final HashMap<String, TextInputRecorder> keyTrackers = new HashMap<>();
    // Recorders attached to an EditText.
    private final HashMap<EditText, TextInputRecorder> viewTrackers = new HashMap<>();

    public synchronized boolean hasKeyTracker(@NonNull String key) {
        return keyTrackers.containsKey(key);
    }

    public synchronized void putKeyTracker(@NonNull String key, @NonNull TextInputRecorder tracker) {
        // A second put under the same key replaces the earlier recorder without detaching or
        // resetting it.
        keyTrackers.put(key, tracker);
    }

    public synchronized TextInputRecorder getKeyTracker(@NonNull String key) {
        return keyTrackers.get(key);
    }

    public synchronized boolean hasViewTracker(@NonNull EditText view) {
        return viewTrackers.containsKey(view);
    }

    public synchronized TextInputRecorder getViewTracker(@NonNull EditText view) {
        return viewTrackers.get(view);
    }

    public synchronized void putViewTracker(@NonNull EditText view, @NonNull TextInputRecorder tracker) {
        viewTrackers.put(view, tracker);
    }

    public synchronized boolean isEmpty() {
        return viewTrackers.isEmpty() && keyTrackers.isEmpty();
    }

    /**
     * Counts map entries, so one recorder stored under both a key and a view counts twice.
     */
    public synchronized int size() {
        return viewTrackers.size() + keyTrackers.size();
    }

    @NonNull
    public synchronized Collection<TextInputRecorder> getAllTrackers() {
        // Builds a new list so callers can iterate it after the lock is released; view recorders
        // come first, then key recorders.
        ArrayList<TextInputRecorder> trackers = new ArrayList<>();
        trackers.addAll(viewTrackers.values());
        trackers.addAll(keyTrackers.values());
        return trackers;
    }

    public synchronized void clear() {
        HashMap<EditText, TextInputRecorder> views = viewTrackers;
        Iterator<TextInputRecorder> iterator = views.values().iterator();
        // Only view recorders are detached and lose their focus listener; key recorders are simply
        // dropped from their map.
        while (iterator.hasNext()) {
            TextInputRecorder recorder = iterator.next();
            if (recorder != null) {
                recorder.detachFromView();
                recorder.clearFocusListener();
            }
        }
        // The maps are emptied after the loop because removing entries while iterating their
        // values would break the iterator.
        viewTrackers.clear();
        this.keyTrackers.clear();
    }

    public synchronized void resetTrackers() {
        for (TextInputRecorder recorder : viewTrackers.values()) {
            if (recorder != null) {
                recorder.clearState();
            }
        }
        HashMap<String, TextInputRecorder> keys = this.keyTrackers;
        for (TextInputRecorder recorder : keys.values()) {
            if (recorder != null) {
                recorder.clearState();
            }
        }
    }
}
