/*
 * Caches JSON strings keyed by view state in the map held by CacheableManager, so form screens can
 * be shown again. The singleton is made lazily with an empty HashMap. A flush swaps in a fresh map
 * after the base flush. Lookups for a state with no entry return null.
 */
package com.norledex.android.mobi.openaccount.servicesapi.managers;

import com.norledex.android.mobi.selrora.types.ViewStateType;
import com.norledex.ebanking.managers.CacheableManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Manager responsible for caching JSON for each digital cart calls state for redisplay
 */
public class FormCachingManager extends CacheableManager<Map<ViewStateType, String>> {

    /**
     * Public and non-volatile; getInstance is synchronized, but direct writes to this field bypass
     * that lock.
     */
    public static FormCachingManager instance;

    @Override
    public Map<ViewStateType, String> createEmptyObject() {
        return new HashMap<>();
    }

    /**
     * Gets singleton of {@link FormCachingManager}.
     *
     * @return instance of {@link FormCachingManager}
     */
    public static synchronized FormCachingManager getInstance() {
        if (instance == null) {
            instance = new FormCachingManager();
            instance.setCache(new HashMap<>());
        }
        return instance;
    }

    @Override
    public void flush() {
        super.flush();
        // A new empty map is set after the base flush, so later lookups still have a map to read.
        setCache(new HashMap<>());
    }

    public JSONObject getJsonObjFromViewState(ViewStateType state) throws JSONException {
        String json = this.getCache().get(state);
        if (json != null) {
            // Throws JSONException when the cached string is not a valid JSON object.
            return new JSONObject(json);
        }
        return null;
    }

    public String getJsonStringFromViewState(ViewStateType state) {
        return this.getCache().get(state);
    }
}
