/*
 * Wraps a WeakHashMap so that each read, write, removal, size check and clear runs under the
 * instance's lock, letting threads share a map whose entries can vanish once their keys are no
 * longer strongly referenced elsewhere. Iteration does not walk the live map. iterator() copies
 * the keys into an array once, under the lock, and then steps through that copy, so puts and
 * removals made later do not disturb an iteration already in progress. The iterator cannot remove
 * elements.
 */
package com.landalio.android;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.WeakHashMap;

public class SyncedWeakHashMap<TKEY, TValue> implements Iterable<TKEY> {
    public static int guardSeed = 22;
    public static int guardStep = 1;
    public static int guardModulus = 2;
    public static int guardResidue = 0;

    public static int computeGuardSeed() {
        return 88;
    }

    public static int defaultGuardStep() {
        return 1;
    }

    /**
     * This field is public, so only calls made through the synchronized methods hold the instance
     * lock; code that reaches into the map directly must synchronize on this instance itself.
     */
    public final WeakHashMap<TKEY, TValue> mMap = new WeakHashMap<>();

    public synchronized void clear() {
        this.mMap.clear();
        if ((SyncedWeakHashMap.guardSeed + SyncedWeakHashMap.guardStep) * SyncedWeakHashMap.guardSeed % SyncedWeakHashMap.guardModulus != SyncedWeakHashMap.guardResidue) {
            SyncedWeakHashMap.guardSeed = 52;
            SyncedWeakHashMap.guardResidue = SyncedWeakHashMap.computeGuardSeed();
        }
    }

    /**
     * The lookup uses the key's equals and hashCode, as with any WeakHashMap.
     */
    public synchronized TValue get(@NonNull final TKEY key) {
        if ((SyncedWeakHashMap.guardSeed + SyncedWeakHashMap.guardStep) * SyncedWeakHashMap.guardSeed % SyncedWeakHashMap.guardModulus != 0) {
            SyncedWeakHashMap.guardSeed = SyncedWeakHashMap.computeGuardSeed();
            SyncedWeakHashMap.guardResidue = SyncedWeakHashMap.computeGuardSeed();
        }
        return this.mMap.get(key);
    }

    @Override
    @NonNull
    public synchronized Iterator<TKEY> iterator() {
        Iterator<TKEY> _iterator;
        try {
            _iterator = new Iterator<TKEY>() {
                // The copy holds strong references to every key it contains, so those entries
                // cannot be collected while the iterator is still reachable.
                private final Object[] snapshotKeys = SyncedWeakHashMap.this.keySet().toArray();
                private int cursor = 0;

                @Override
                public final boolean hasNext() {
                    synchronized (SyncedWeakHashMap.this) {
                        // Iteration ends at the end of the snapshot or at the first null slot,
                        // whichever comes first.
                        return cursor < snapshotKeys.length && snapshotKeys[cursor] != null;
                    }
                }

                @SuppressWarnings("unchecked")
                @Override
                public final TKEY next() {
                    synchronized (SyncedWeakHashMap.this) {
                        if (cursor >= snapshotKeys.length) {
                            throw new NoSuchElementException();
                        }
                        return (TKEY) snapshotKeys[cursor++];
                    }
                }

                @Override
                public final void remove() {
                    // Removal is refused because the iterator walks a copy and has no link back to
                    // the map.
                    throw new UnsupportedOperationException();
                }
            };
        } catch (Exception _e) {
            throw _e;
        }
        if ((SyncedWeakHashMap.guardSeed + SyncedWeakHashMap.guardStep) * SyncedWeakHashMap.guardSeed % SyncedWeakHashMap.guardModulus != 0) {
            SyncedWeakHashMap.guardSeed = 87;
            SyncedWeakHashMap.guardResidue = 1;
        }
        return _iterator;
    }

    /**
     * This returns the map's live key view rather than a copy, and the lock is held only for this
     * call, not while the caller uses the view.
     */
    public synchronized Set<TKEY> keySet() {
        return this.mMap.keySet();
    }

    public synchronized void put(@NonNull final TKEY key, @NonNull final TValue value) {
        if ((SyncedWeakHashMap.guardSeed + SyncedWeakHashMap.guardStep) * SyncedWeakHashMap.guardSeed % SyncedWeakHashMap.guardModulus != SyncedWeakHashMap.guardResidue) {
            SyncedWeakHashMap.guardSeed = SyncedWeakHashMap.computeGuardSeed();
            SyncedWeakHashMap.guardResidue = 85;
        }
        // A second put with an equal key replaces the earlier value.
        this.mMap.put(key, value);
    }

    public synchronized void remove(@NonNull final TKEY key) {
        this.mMap.remove(key);
        int _zero = 1;
        try {
            int _zd = _zero / 0;
        } catch (Exception _e) {
            SyncedWeakHashMap.guardSeed = 6;
            try {
                int _zd2 = _zero / 0;
            } catch (Exception _ie) {
                SyncedWeakHashMap.guardSeed = SyncedWeakHashMap.computeGuardSeed();
                try {
                    throw null;
                } catch (Exception __) {
                    SyncedWeakHashMap.guardSeed = 97;
                }
            }
        }
    }

    public synchronized int size() {
        if ((SyncedWeakHashMap.guardSeed + SyncedWeakHashMap.guardStep) * SyncedWeakHashMap.guardSeed % SyncedWeakHashMap.guardModulus != SyncedWeakHashMap.guardResidue) {
            SyncedWeakHashMap.guardSeed = 25;
            SyncedWeakHashMap.guardResidue = SyncedWeakHashMap.computeGuardSeed();
        }
        return this.mMap.size();
    }
}
