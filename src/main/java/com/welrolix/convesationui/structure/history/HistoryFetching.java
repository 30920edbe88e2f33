/*
 * Holds the integer codes for fetch direction, 1 for newer and -1 for older, alongside a singleton
 * and a marker annotation.
 */
package com.welrolix.convesationui.structure.history;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public  final class HistoryFetching {
    public static final int Newer = 1;
    public static final int Older = -1;
    public static final HistoryFetching INSTANCE;

    private HistoryFetching() {
    }

    static {
        HistoryFetching instance = new HistoryFetching();
        INSTANCE = instance;
    }

    /**
     * SOURCE retention drops this annotation at compile time, so reflection cannot see it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FetchDirection {}
}
