/*
 * Looks up a handler in a map-shaped profiler instance and calls it to fill a string map of
 * cumulative metrics. Readiness needs both the base probe's readiness and a valid handler.
 */
package com.tortazo.dalsalio.tmxprofiling;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CumulativeMetricsReader extends ProbeBase {

    @SuppressWarnings("SpellCheckingInspection")
    private Object handler;

    public CumulativeMetricsReader(Object profilerInstance, String loggerTag) {
        super(profilerInstance, loggerTag);
        if (profilerInstance instanceof Map) {
            Map handlerMap = (Map)profilerInstance;
            // If the profiler instance is not a Map, handler stays null.
            handler = handlerMap.get("fetchAndClearCumulativeMetricsHandler");
        }
    }

    public Map<String,String> getCumulativeMetrics() {
        Map<String,String> map = new HashMap<>();
        // The stored handler is cast to Method here, so a non-Method value under that key throws
        // ClassCastException. A null value passes the cast.
        callHandler((Method)handler, false, new Object[]{map});
        // An empty result is returned as null rather than as an empty map.
        return map.isEmpty() ? null : map;
    }

    public static final int FETCH_TIMEOUT_MILLIS =
            (int)TimeUnit.MILLISECONDS.toMillis(1250);

    @Override
    public boolean isReady() {
        return super.isReady() && isValidHandler(handler);
    }
}
