/*
 * Generic base for one cached value: setCache stores the data, timestamps it and marks it fresh,
 * flush discards data and date, and reset only marks it stale.
 */
package com.norledex.android.mobi.selrora.managers;

import java.util.Date;

public abstract class DCCacheableManager<T> {
    protected SavedData cache;

    public DCCacheableManager() {
        cache = new SavedData();
    }

    public abstract T createEmptyObject();

    public void flush() {
        cache.isStale = true;
        cache.data = null;
        cache.date = null;
    }

    public T getCache() {
        T c = cache.data;
        // Built on each call and not stored, so callers get a new empty object every time until
        // setCache runs; after reset the old data is still returned even though isCacheValid is
        // false.
        if (c == null) {
            c = createEmptyObject();
        }
        return c;
    }

    public boolean isCacheValid() {
        return !cache.isStale;
    }

    public void reset() {
        cache.isStale = true;
    }

    public void setCache(T data) {
        cache.data = data;
        cache.date = new Date();
        cache.isStale = false;
    }

    public class SavedData {
        public T data;
        public Date date;
        public boolean isStale = true;
    }
}
