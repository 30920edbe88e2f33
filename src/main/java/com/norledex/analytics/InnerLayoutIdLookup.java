package com.norledex.analytics;

import java.util.HashMap;

/**
 * Layout tags of this module that have a binding; the module binds no layouts, so it is empty.
 */
public final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<>(0);

    private InnerLayoutIdLookup() {
    }
}
