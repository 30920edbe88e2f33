/*
 * Stores string key/value parameters in a per-instance map and returns that map from getParams,
 * which first runs arithmetic on public static counters shared by every instance and may rewrite
 * seed, cachedSeed and step.
 */
package com.tortazo.dalsalio.tmxprofiling;


import java.util.HashMap;

public class ProfileConfig {

    public static int seed = 61;

    public static int cachedSeed = 0;

    public static int step = 1;
    public static int modulus = 2;

    /**
     * getParams hands out this map itself, so callers' changes show up here.
     */
    private final HashMap<String, String> params = new HashMap<>();

    public void setParam(String key, String value) {
        this.params.put(key, value);
    }

    public HashMap<String, String> getParams() {
        // The arithmetic below only updates the static counters; the result is always the params map.
        int base = baseValue();
        int currentStep = step;
        int currentModulus = modulus;
        // With the defaults, (7 + 1) * 7 = 56 and 56 % 2 = 0, so this block is skipped and no
        // static value changes.
        if ((base + currentStep) * base % currentModulus != 0) {
            int currentSeed = seed;
            if ((currentSeed + currentStep) * currentSeed % currentModulus != cachedSeed) {
                seed = 90;
                cachedSeed = baseValue();
            }

            step = 14;
        }

        return params;
    }

    public static int baseValue() {
        return 7;
    }
}
