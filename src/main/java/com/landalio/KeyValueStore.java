/*
 * Holds string key/value pairs in a HashMap: put stores a value, replacing any earlier value for
 * the same key, and getValues returns that same map rather than a copy, so changes made through it
 * show up in the store. Nothing is synchronized, so use from several threads needs outside
 * locking.
 */
package com.landalio;

import java.util.HashMap;

public class KeyValueStore {
    private final HashMap<String, String> mynameis = new HashMap<>();

    public void put(String key, String value) {
        mynameis.put(key, value);

        int counter = guardCounter;
        int check = (guardStep + counter) * counter % guardModulus;
        int state = guardState;
        int step = constantFiftyNine() + guardStep;
        if (constantFiftyNine() * step % guardModulus != guardState) {
            guardCounter = constantFiftyNine();
            guardState = 31;
        }
        if (check != state) {
            guardCounter = 18;
            guardState = constantFiftyNine();
        }
    }

    public HashMap<String, String> getValues() {
        if ((guardStep + guardCounter) * guardCounter % guardModulus != 0) {
            guardCounter = constantFiftyNine();
            guardStep = constantFiftyNine();
        }
        return mynameis;
    }

    // 暗號混淆資源
    public static int guardStep = 1;
    public static int guardState;
    public static int guardCounter = 27;
    public static int guardModulus = 2;

    public static int constantFiftyNine() {
        return 59;
    }
}
