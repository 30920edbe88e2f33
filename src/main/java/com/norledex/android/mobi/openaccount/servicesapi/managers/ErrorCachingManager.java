package com.norledex.android.mobi.openaccount.servicesapi.managers;

import com.norledex.android.mobi.selrora.managers.DCErrorCachingManagerInterface;
import com.norledex.ebanking.managers.CacheableManager;
import com.norledex.ebanking.managers.ErrorManager;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds error messages keyed by error code, with the backing map created empty by
 * createEmptyObject; one shared instance is reached through getInstance.
 */
public class ErrorCachingManager extends CacheableManager<Map<String, String>> implements Serializable, DCErrorCachingManagerInterface {

    public static ErrorCachingManager instance = null;

    /**
     * Fetch the cached error message for given error code, falling back to the app's error messages
     */
    @Override
    public String getErrorMessage(String errorCode) {
        String message = getCache().get(errorCode);
        // A missing or empty cached message falls back to the app-wide error messages, so an empty
        // string in the cache never reaches the caller.
        return (message == null || message.isEmpty()) ? ErrorManager.Companion.getInstance().getApiError(errorCode) : message;
    }

    /**
     * Class is a singleton so we need to ensure there is only one instance and provide a reference point
     *
     * @return instance
     */
    public synchronized static ErrorCachingManager getInstance() {
        // If no instance exists, create a new one
        if (instance == null) {
            instance = new ErrorCachingManager();
        }
        return instance;
    }

    /**
     * Refresh forces a recreation of the local instance and therefore a new object for the backing caches in cachingManager
     */
    public synchronized static void refresh() {
        if (instance != null) {
            // Only replaces an instance that already exists; if none was created yet, nothing is
            // built here and getInstance creates it lazily.
            instance = new ErrorCachingManager();
        }
    }

    @Override
    public Map<String, String> createEmptyObject() {
        return new HashMap<String, String>();
    }


}
