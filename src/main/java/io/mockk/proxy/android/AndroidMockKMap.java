/*
 * Thread-safe map from arbitrary objects to MockKInvocationHandler, backed by a HashMap keyed by
 * b_2 objects, with most operations guarded by a single lock. Lookups borrow one reusable a_2
 * query key through obtainKey and hand it back to spareKey afterwards, so queries avoid a new
 * allocation. The class is itself a ReferenceQueue. scheduleCleanup runs on AsyncTask's thread
 * pool, polls this queue and removes each polled reference from the backing map. Cleanup is
 * requested every so many get calls, or when keySet or entrySet meet a key whose get() is null,
 * and it is throttled to one run per 16 seconds.
 */
package io.mockk.proxy.android;

import android.os.AsyncTask;
import android.util.ArraySet;

import io.mockk.proxy.MockKInvocationHandler;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class AndroidMockKMap extends ReferenceQueue<Object> implements Map<Object, MockKInvocationHandler> {
    public final Object lock = new Object();

    public final HashMap<b_2, MockKInvocationHandler> handlersByKey = new HashMap<>();

    public long lastCleanupTime = 0;
    public boolean cleanupScheduled = false;
    public int accessCount = 0;
    /**
     * 16384 gets: counting up from 0, the 16386th get sees 16385, which is over the limit, so it
     * schedules a cleanup and resets the count.
     */
    private static final int ACCESS_COUNT_MAX = 128 * 128;
    /**
     * Single cached query key; it is null while borrowed by obtainKey and restored by the caller
     * afterwards.
     */
    public a_2 spareKey;

    public static final int INITIAL_COUNT = 0;

    @Override
    public int size() {
        return this.handlersByKey.size();
    }

    @Override
    public boolean isEmpty() {
        return this.handlersByKey.isEmpty();
    }

    @Override
    public boolean containsKey(Object key) {
        synchronized (this.lock) {
            // Borrows the shared query key and puts it back in spareKey once the lookup is done.
            a_2 lookup = obtainKey(key);
            boolean result = this.handlersByKey.containsKey(lookup);
            synchronized (this.lock) {
                this.spareKey = lookup;
            }

            return result;
        }
    }

    @Override
    public boolean containsValue(Object value) {
        synchronized (this.lock) {
            return this.handlersByKey.containsValue(value);
        }
    }

    @Override
    public MockKInvocationHandler get(Object key) {
        MockKInvocationHandler result;
        synchronized (this.lock) {
            // Every call counts toward the threshold, so cleanup is triggered by read traffic as
            // well as by keySet and entrySet.
            if (this.accessCount > ACCESS_COUNT_MAX) {
                scheduleCleanup();
                this.accessCount = 0;
            }
            else
                this.accessCount++;

            a_2 lookup = obtainKey(key);
            result = this.handlersByKey.get(lookup);
            synchronized (this.lock) {
                this.spareKey = lookup;
            }
        }

        return result;
    }

    @Override
    public MockKInvocationHandler put(Object key, MockKInvocationHandler value) {
        MockKInvocationHandler result;
        synchronized (this.lock) {
            // Removing first returns the previous handler, and the entry gets a fresh b_2 key
            // built from this map instead of reusing the old one.
            result = this.remove(key);
            this.handlersByKey.put(new b_2(this, key), value);
        }

        return result;
    }

    @Override
    public MockKInvocationHandler remove(Object key) {
        synchronized (this.lock) {
            a_2 lookup = obtainKey(key);
            MockKInvocationHandler result = this.handlersByKey.remove(lookup);
            synchronized (this.lock) {
                this.spareKey = lookup;
            }

            return result;
        }
    }

    @Override
    public void putAll(Map<?, ? extends MockKInvocationHandler> map) {
        synchronized (this.lock) {
            // Each entry goes through put, so an existing handler for a key is replaced.
            for (Map.Entry<?, ? extends MockKInvocationHandler> entry : map.entrySet()) {
                this.put(entry.getKey(), entry.getValue());
            }
        }
    }

    public final void scheduleCleanup() {
        synchronized (this.lock) {
            // Skips the request if a run is already queued, or if the last run finished less than
            // 16 s ago; for example, lastCleanupTime 10000 and now 20000 gives 4000, which is
            // below 10000, so it returns.
            if (this.cleanupScheduled) return;

            if (System.currentTimeMillis() - 16_000 < this.lastCleanupTime)
                return;

            this.cleanupScheduled = true;

            AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
                synchronized (this.lock) {
                    // Clears the field a of the cached query key before the queue is drained.
                    if (this.spareKey != null) this.spareKey.a = null;
                    Reference<?> corpser = this.poll();
                    while (corpser != null) {
                        // Each polled reference is used directly as the key to remove from the
                        // backing map.
                        this.handlersByKey.remove(corpser);

                        corpser = this.poll();
                    }

                    // Time and flag are updated under the lock, so a new run can be scheduled once
                    // the 16 s window has passed.
                    this.lastCleanupTime = System.currentTimeMillis();
                    this.cleanupScheduled = false;
                }
            });
        }
    }

    // Hands out the cached lookup key (or a new one) so queries need no fresh allocation
    public final a_2 obtainKey(Object key) {
        synchronized (this.lock) {
            // Creates a new a_2 only when the spare is missing, for example the first time or
            // while another caller holds it.
            if (this.spareKey == null)
                this.spareKey = new a_2(this);

            this.spareKey.a = key;
            a_2 result = this.spareKey;
            // Clearing the field hands ownership to the caller, who must store the key back into
            // spareKey after use.
            this.spareKey = null;
            return result;
        }
    }

    public boolean isInternalHashMap(@NotNull Object collection) {
        // Compares by identity against both this map and its internal HashMap.
        return this.handlersByKey == collection || this == collection;
    }

    @Override
    public void clear() {
        synchronized (this.lock) {
            this.handlersByKey.clear();
        }
    }

    @Override
    public Set<Object> keySet() {
        synchronized (this.lock) {
            // Returns a snapshot: later changes to the map are not reflected, and keys whose get()
            // is null are left out.
            ArraySet<Object> result = new ArraySet<>(this.handlersByKey.size());

            boolean cleanupNeeded = false;
            for (b_2 key : this.handlersByKey.keySet()) {
                Object actualKey = key.get();
                if (actualKey == null) {
                    cleanupNeeded = true;
                    continue;
                }
                result.add(actualKey);
            }

            if (cleanupNeeded)
                scheduleCleanup();

            return result;
        }
    }

    @Override
    public Collection<MockKInvocationHandler> values() {
        synchronized (this.lock) {
            // Copied into a new list, so the caller can iterate without holding the lock.
            return new ArrayList<>(this.handlersByKey.values());
        }
    }

    @Override
    public Set<Entry<Object, MockKInvocationHandler>> entrySet() {
        synchronized (this.lock) {
            // Snapshot entries are pairs of the key returned by get() and its handler; they are
            // detached from the backing map.
            ArraySet<Entry<Object, MockKInvocationHandler>> result = new ArraySet<>(this.handlersByKey.size());

            boolean cleanupNeeded = false;
            for (Entry<b_2, MockKInvocationHandler> entry : this.handlersByKey.entrySet()) {
                Object actualKey = entry.getKey().get();
                if (actualKey == null) {
                    cleanupNeeded = true;
                    continue;
                }
                result.add(new AbstractMap.SimpleEntry<>(actualKey, entry.getValue()));
            }

            if (cleanupNeeded)
                scheduleCleanup();

            return result;
        }
    }
}
