/*
 * Calls a reflective handler, taken from the "scanHandler" entry of a map config, to ask whether
 * scanning is enabled, and reads the answer back as a string from an output list.
 */
package com.tortazo.dalsalio.tmxprofiling;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

public final class ScanProbe extends ProbeBase {
    private Object handler;
    
    public ScanProbe(Object config, String name) {
        super(config, name);
        if (config instanceof Map) {
            final Map map = (Map) config;
            // If the config is not a Map, handler stays null.
            handler = map.get("scanHandler");
        }
    }
    
    public boolean checkScanEnabled(Context context, boolean flag, long longArg, int intArg) {
        ArrayList arrayList = new ArrayList<>(1);
        // The handler reports its result by adding a string to the list
        invokeQuiet((Method) handler, false, new Object[]{context, flag, longArg, intArg, arrayList});
        // An empty list gives false; the check ignores case, so "true" also counts.
        return !arrayList.isEmpty() && ((String) arrayList.get(0)).equalsIgnoreCase("TRUE");
    }
    
    @Override
    public boolean isAvailable() {
        return super.isAvailable() && isBoolean(handler);
    }
}
