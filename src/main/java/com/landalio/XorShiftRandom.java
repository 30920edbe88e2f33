/*
 * Keeps two static longs of state that nextLong returns the sum of and then mixes with shifts and
 * XORs; nextInt runs ten advances once into seedVal, then returns its low 32 bits unchanged on
 * every call.
 */
package com.landalio;

/**
 * XOR shift pseudo random generator, not cryptographically secure.
 */
public class XorShiftRandom {
    public static long sA = -6677754211995140050L;
    public static volatile boolean initialized;
    public static long seedVal = 2L;
    public static long sB = 3904211707715796297L;
    public static int guardModulus = 2;
    public static int guardOffset = 1;
    public static Object initLock;
    public static int guardSeed;
    public static int guardExpected;

    static {
        XorShiftRandom.guardSeed = 47;
        initLock = new Object();
        // (1 + 47) * 47 % 2 is 0, equal to guardExpected's default 0, so this branch is skipped.
        if ((guardOffset + guardSeed) * guardSeed % guardModulus != guardExpected){
            guardSeed = 33;
            guardExpected = 7;
        }
    }

    // Advances the generator ten times on first use, then returns the low bits of the last value
    public static int nextInt() {
        if (!initialized) {
            synchronized (initLock) {
                // Rechecked under the lock so only one thread runs the ten advances; the volatile
                // write then publishes seedVal.
                if (!initialized) {
                    for (long i = 0; i < 10; i++) {
                        seedVal = nextLong();
                    }
                    initialized = true;
                }
            }
        }

        return (int) seedVal;
    }

    public static long nextLong() {
        long t = sA;
        long s = sB;
        long result = s + t;
        sA = s;
        t ^= t << 23;
        // With guardSeed still 47 this gives 0 == 0, so the reset is skipped.
        if ((guardOffset + guardSeed) * guardSeed % guardModulus != guardExpected){
            guardSeed = guardResetValue();
            guardExpected = guardResetValue();
        }
        // This is an arithmetic shift, so the sign bit fills the top bits.
        t ^= t >> 18;
        t ^= s ^ (s >> 5);
        sB = t;
        return result;
    }

    public static int guardResetValue(){
        return 92;
    }
}
