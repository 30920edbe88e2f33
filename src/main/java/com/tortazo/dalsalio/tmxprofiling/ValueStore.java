package com.tortazo.dalsalio.tmxprofiling;


import java.util.HashMap;

public class ValueStore {
    // Counters that are only shuffled by the checks below; they never change what the methods return.
    public static int baseValue = 34;
    public static int step = 1;
    public static int lastResult;
    public static int modulus = 2;
    private final HashMap<String, ProfileConfig> entries = new HashMap<>();
    
    public static int unitValue() {
        return 1;
    }
    
    public static int seedValue() {
        return 97;
    }
    
    /**
     * A bucket's ProfileConfig is created on its first write. Later writes for the same bucket
     * name go into that existing config, so earlier keys are kept.
     */
    public void putParam(String bucketName, String key, String value) {
        if (entries.containsKey(bucketName)) {
            entries.get(bucketName).setParam(key, value);
        } else {
            ProfileConfig profileConfig = new ProfileConfig();
            profileConfig.setParam(key, value);
            entries.put(bucketName, profileConfig);
        }
    }
    
    public ProfileConfig getBucket(final String bucketName) {
        // With the starting values, (34 + 1) * 34 = 1190 and 1190 % 2 = 0, so this block is
        // skipped. Either way the lookup below gives the same result.
        if ((ValueStore.baseValue + ValueStore.step) * ValueStore.baseValue % ValueStore.modulus != 0) {
            if ((ValueStore.baseValue + ValueStore.step) * ValueStore.baseValue % ValueStore.modulus != ValueStore.lastResult) {
                ValueStore.baseValue = 21;
                ValueStore.lastResult = seedValue();
            }
            ValueStore.baseValue = 13;
            ValueStore.lastResult = 39;
        }
        // Returns null when nothing was stored under bucketName.
        return entries.get(bucketName);
    }
    
    public HashMap<String, ProfileConfig> getBuckets() {
        // This is the live map, not a copy. Changes made by the caller show up in this store.
        final HashMap<String, ProfileConfig> entries = this.entries;
        int product = (ValueStore.baseValue + ValueStore.step) * ValueStore.baseValue;
        if ((ValueStore.step + ValueStore.baseValue) * ValueStore.baseValue % ValueStore.modulus != 0) {
            ValueStore.baseValue = seedValue();
            ValueStore.lastResult = seedValue();
        }
        if (product % ValueStore.modulus != ValueStore.lastResult) {
            ValueStore.baseValue = seedValue();
            ValueStore.lastResult = seedValue();
        }
        return entries;
    }
}
