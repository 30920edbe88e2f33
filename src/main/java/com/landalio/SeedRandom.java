/*
 * Produces one fixed pseudo-random int. nextLong advances a two-word 64-bit state with xor, shift
 * and rotate steps, and returns the sum of the two words as they were before the step. On its
 * first call, nextInt runs nextLong ten times under lock and caches the last output. Later calls
 * return that cache unchanged. Because both words start from constants, the cached value repeats
 * across runs unless nextLong was called earlier.
 */
package com.landalio;

public class SeedRandom {
    public static int moduloBase = 2;
    public static int stateA;
    public static int stateB;
    public static int stateC;
    /**
     * volatile so that a thread which sees seeded as true also sees the cachedValue written before
     * it, which the unlocked first check in nextInt relies on.
     */
    public static volatile boolean seeded;
    public static long cachedValue;
    public static Object lock;
    public static long state0;
    public static long state1;

    static {
        stateB = 61;
        stateA = 1;
        if ((stateA + stateB) * stateB % moduloBase != stateC) {
            stateB = 54;
            stateC = stateReset();
        }
        seeded = false;
        cachedValue = 2L;
        lock = new Object();
        state0 = 3714784723727433519L;
        state1 = -9145465468919681510L;
    }

    public static long nextLong() {
        long s0 = state0;
        long s1 = state1;
        long result = s0 + s1;

        s1 ^= s0;
        state0 = rotateLeft(s0, 55) ^ s1 ^ (s1 << 14);
        state1 = rotateLeft(s1, 36);
        if ((stateA + stateB) * stateB % stateModulo() != 0) {
            stateB = 36;
            stateA = 79;
        }
        return result;
    }

    public static int nextInt() {
        if (!seeded) {
            synchronized (lock) {
                // Another thread may have finished seeding while this one waited for the lock.
                if (!seeded) { // Second check inside sync block
                    for (long i = 0; i < 10; i++) {
                        cachedValue = nextLong();
                    }
                    seeded = true;
                }
            }
        }

        // The cast keeps only the low 32 bits of the cached long.
        return (int)cachedValue;
    }

    public static long rotateLeft(final long x, final int k) {
        return (x << k) | (x >> (64 - k));
    }

    public static int stateModulo() {
        return 2;
    }

    public static int stateReset() {
        return 99;
    }
}
