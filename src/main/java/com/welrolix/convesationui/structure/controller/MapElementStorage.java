/*
 * Keeps chat elements keyed by string id in a hash map, with a linked set recording ids in
 * first-store order so elements can be fetched by index range. Every read and write locks on the
 * map, so the map and the id set always change together. Updating an element just stores it again,
 * and getRange builds its result from the ordered ids.
 */
package com.welrolix.convesationui.structure.controller;

import android.util.Log;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.welrolix.convesationui.structure.elements.StorableChatElement;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MapElementStorage implements ElementStorage<String, StorableChatElement> {

    /**
     * Each access also locks on this map, because the id set has no thread safety of its own.
     */
    private final ConcurrentHashMap<String, StorableChatElement> map = new ConcurrentHashMap<String, StorableChatElement>();

    /**
     * Adding an id that is already present keeps its original position, so re-storing an element
     * does not move it in range results.
     */
    private final LinkedHashSet<String> ids = new LinkedHashSet<String>();

    @Override
    public void store(@NotNull String id, @NotNull StorableChatElement element) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(element, "element");
        Log.d("ChatRecorder", "MapElementStorage: store()");
        // Both collections change under one lock, so a reader never sees an id without its
        // element.
        synchronized (this.map) {
            this.map.put(id, element);
            this.ids.add(id);
        }
    }

    @Override
    public void remove(@NotNull String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Log.d("ChatRecorder", "MapElementStorage: remove()");
        synchronized (this.map) {
            // Removing an id that was never stored changes nothing.
            this.map.remove(id);
            this.ids.remove(id);
        }
    }

    @Override
    @Nullable
    public StorableChatElement get(@NotNull String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Log.d("ChatRecorder", "MapElementStorage: store()");
        synchronized (this.map) {
            return this.map.get(id);
        }
    }

    @Override
    public void update(@NotNull String id, @NotNull StorableChatElement element) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(element, "element");
        Log.d("ChatRecorder", "MapElementStorage: update()");
        // Works the same as store, so an unknown id is added at the end instead of being rejected.
        store(id, element);
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public List<StorableChatElement> getRange(int start, int end) {
        List<StorableChatElement> list;
        Log.d("ChatRecorder", "MapElementStorage: getRange(): start=" + start + ", end=" +
                end);
        synchronized (this.map) {
            // The order follows insertion order of the ids, so index ranges are stable.
            list = new ArrayList<StorableChatElement>(ids.size());
            // All elements are copied before slicing, so the cost grows with the full count, not
            // the range size.
            for (String key : ids) {
                list.add(map.get(key));
            }
            // a negative end, or one beyond the count, means up to the last element
            int endIndex = end >= 0 ? Math.min(end, list.size()) : list.size();
            // A start past the end gives an empty list, and a negative start the whole list. For
            // example, with 5 elements, (1, 3) gives 2 elements, (4, 9) the last one and (6, 9)
            // none.
            if (start >= 0) {
                // The sub-list is a view of a list built for this call, so later stores or
                // removals do not change it.
                list = list.subList(Math.min(start, endIndex), endIndex);
            }
        }
        return list;
    }

    @Override
    public void clear() {
        synchronized (this.map) {
            this.map.clear();
            this.ids.clear();
        }
    }
}
