package com.norledex.ebanking;

import java.util.HashMap;

/**
 * Holder of a single shared static map.
 */
public abstract class SharedHashMap {
    /**
     * Shared map instance
     */
    public static final HashMap cache = new HashMap<>(0);
}
