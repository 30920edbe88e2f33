package com.norledex.analytics;

import java.util.HashMap;

/**
 * Holds a single static map shared across the app.
 */
public abstract class SharedMapHolder
{
    /**
     * Raw type, so any key and value type can be stored; callers must cast on read.
     */
    public static final HashMap registry;

    static
    {
        // Initial capacity zero; the table grows on the first put.
        registry = new HashMap<>(0);
    }
}
