package com.norledex.ebanking;

import java.util.HashMap;

/**
 * Layout tags of this module that have a binding; the module binds no layouts, so it is empty.
 */
public final class LayoutIdLookup {
    public static final HashMap<String, Integer> ids = new HashMap<>(0);

    private LayoutIdLookup() {
    }
}
