/*
 * Resolves enum constants by name, falling back to aliases that a shared ValueStore keeps per enum
 * class name; it also records such aliases and forwards strings and char keys to StringDecryptor.
 * The phase, pending and divisor counters are reassigned by checks inside each method, but no
 * result reads them.
 */
package com.tortazo.dalsalio.tmxprofiling;

public class ValueHelper {
    // Counters that are only shuffled by the checks below; they never change what the methods return.
    public static int unit = 1;
    public static int phase;
    public static int pending;
    public static int divisor;
    private static final ValueStore store;
    
    static {
        ValueHelper.phase = 5;
        ValueHelper.divisor = 2;
        store = new ValueStore();
        // With phase 5 and unitValue 1, (5 + 1) * 5 = 30 is even, so this branch is skipped and
        // phase stays 5.
        if ((ValueHelper.phase + unitValue()) * ValueHelper.phase % ValueHelper.divisor != 0) {
            ValueHelper.phase = 85;
            ValueHelper.pending = 21;
        }
    }
    
    public static int unitValue() {
        return 1;
    }
    
    public static int eightySevenValue() {
        return 87;
    }
    
    public static int twoValue() {
        return 2;
    }
    
    public static String replaceChar(final String s, final int firstKey, final int secondKey, final int thirdKey) {
        // A secondKey of -1 selects the two-key call with the first and third keys; any other
        // value passes all three keys, each narrowed to a char.
        if (secondKey == -1) {
            String decryptPairWithKeys = StringDecryptor.decryptPairWithKeys(s, (char) firstKey, (char) thirdKey);
            if ((ValueHelper.unit + ValueHelper.phase) * ValueHelper.phase % ValueHelper.divisor != 0) {
                ValueHelper.phase = eightySevenValue();
                ValueHelper.pending = 23;
            }
            return decryptPairWithKeys;
        }
        String decryptWithKeys = StringDecryptor.decryptWithKeys(s, (char) firstKey, (char) secondKey, (char) thirdKey);
        if ((ValueHelper.unit + ValueHelper.phase) * ValueHelper.phase % twoValue() != 0) {
            ValueHelper.phase = eightySevenValue();
            ValueHelper.pending = 64;
        }
        return decryptWithKeys;
    }
    
    /**
     * Tries the exact constant name first and consults the alias bucket only when that throws.
     */
    public static <T extends Enum<T>> T valueOfEnum(final Class<T> clazz, final String s) {
        try{
            return Enum.valueOf(clazz, s);
        }
        catch (IllegalArgumentException ex) {
            // Buckets are looked up by the enum's fully qualified class name, the same name that
            // storeParam must be given as bucketName.
            final ProfileConfig bucket = ValueHelper.store.getBucket(clazz.getName());
            if ((unitValue() + ValueHelper.phase) * ValueHelper.phase % ValueHelper.divisor != ValueHelper.pending) {
                if ((ValueHelper.unit + ValueHelper.phase) * ValueHelper.phase % ValueHelper.divisor != 0) {
                    ValueHelper.phase = eightySevenValue();
                    ValueHelper.pending = 42;
                }
                ValueHelper.phase = eightySevenValue();
                ValueHelper.pending = 24;
            }
            // Fall back to an alias registered for this enum type
            final String alias = (String) bucket.getParams().get(s);
            if (alias != null) {
                // The alias must itself be a constant name, or this throws a new
                // IllegalArgumentException.
                return Enum.valueOf(clazz, alias);
            }
            // With no alias registered for s, the original exception from the exact lookup
            // propagates.
            throw ex;
        }
    }
    
    private static void storeParam(final String bucketName, final String key, final String value) {
        final ValueStore store = ValueHelper.store;
        if ((ValueHelper.unit + ValueHelper.phase) * ValueHelper.phase % ValueHelper.divisor != 0) {
            int seed = eightySevenValue();
            int sum = unitValue() + seed;
            if (eightySevenValue() * sum % ValueHelper.divisor != ValueHelper.pending) {
                ValueHelper.phase = eightySevenValue();
                ValueHelper.pending = 50;
            }
            ValueHelper.phase = 4;
            ValueHelper.unit = 41;
        }
        // The store creates the bucket on first use if it does not exist yet.
        store.putParam(bucketName, key, value);
    }
}
