package com.norledex.ebanking.managers;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import java.util.Date;

/**
 * An abstract parent class used on servers or repositories where there is a need for an expirable cache. CacheableManager have a
 * "stale" state which can be triggered by calling its reset() method. Data can be saved to memory
 *
 * @param <T> the type to be cached
 */

public abstract class CacheableManager<T> extends BaseObservable {
    protected SavedData cache = new SavedData();

    /**
     * Returns an empty object instance. I.E. for List<T>, create an empty List
     */
    public abstract T createEmptyObject();

    /**
     * Flush the manager cache, meaning setting isStale and setting data / date to null
     */
    public void flush() {
        cache.isStale = true;
        cache.data = null;
        cache.date = null;
    }

    /**
     * Gets the data, time expiry is not taken into consideration currently, always return the data
     */
    @NonNull
    public T getCache() {
        // When no data is stored, each call returns a fresh empty object that is not kept, so
        // changes made to it are lost unless a subclass stores it.
        return cache.data == null ? createEmptyObject() : cache.data;
    }

    /**
     * If the cache is not stale
     */
    public boolean isCacheValid() {
        return !cache.isStale;
    }

    /**
     * Resets the cache, whether or not it has data associated to it
     */
    public void reset() {
        // Unlike flush, the data and date are kept, so getCache still returns the old data after a
        // reset; only isCacheValid changes.
        this.cache.isStale = true;
    }

    /**
     * Sets the cache data and updates its date
     *
     * @param model the cache data
     */
    public void setCache(T model) {
        cache.data = model;
        cache.date = new Date();
        // Storing data always clears the stale flag, even when model is null.
        cache.isStale = false;
    }

    public class SavedData {
        public T data;
        public Date date;
        /**
         * A new manager starts out stale, so isCacheValid is false until setCache is called.
         */
        public boolean isStale = true;
    }
}
