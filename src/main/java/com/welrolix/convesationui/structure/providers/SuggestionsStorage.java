/*
 * Implements Storage with a concurrent map from phrase to its suggestion list. clear and get take
 * an extra lock, while store and isEmpty rely only on the map's own thread safety.
 */
package com.welrolix.convesationui.structure.providers;

import android.text.Spannable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuggestionsStorage implements Storage {
    private final ConcurrentHashMap<String, List<Spannable>> map = new ConcurrentHashMap<>();
    /**
     * Lock held only by clear and get; store does not take it.
     */
    private final Object syncAid = new Object();

    public void clear() {
        Object lock = this.syncAid;
        synchronized (lock) {
            this.map.clear();
        }
    }

    @Nullable
    public List<Spannable> get(@NotNull String phrase) {
        Intrinsics.checkParameterIsNotNull(phrase, "phrase");
        Object lock = this.syncAid;
        synchronized (lock) {
            return this.map.get(phrase);
        }
    }

    /**
     * Returns true when the map holds no phrase; the lock is not taken here.
     */
    public boolean isEmpty() {
        return this.map.size() == 0;
    }

    @SuppressWarnings("unchecked")
    public void store(@NotNull String phrase, @NotNull List<? extends Spannable> suggestions) {
        Intrinsics.checkParameterIsNotNull(phrase, "phrase");
        Intrinsics.checkParameterIsNotNull(suggestions, "suggestions");
        // Keeps the caller's list itself, so later changes to that list show in get. A second
        // store under the same phrase replaces the earlier list.
        this.map.put(phrase, (List<Spannable>) suggestions);
    }
}
