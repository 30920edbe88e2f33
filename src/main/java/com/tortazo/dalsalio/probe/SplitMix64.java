package com.tortazo.dalsalio.probe;

/**
 * Pseudo-random number generator built on the SplitMix64 mixing function
 */
public class SplitMix64{
    public static long cachedOutput = 1L;
    public static int stepOne = 1, guardValue = 0x0000, stepSeventeen = 17, stepTwo = 2;
    public static volatile boolean seeded;
    public static Object lock = new Object();
    public static long counter = 5862342789946515062L;

    static {
        if (baseSeed() * (baseSeed() + stepOne) % stepTwo != guardValue) {
            stepSeventeen = 54;
            guardValue = 49;
        }
    }

    public static int baseSeed(){
        return 9;
    }

    public static long nextSeed() {
        // This is the SplitMix64 golden-ratio increment. The sum wraps on overflow, and that wrap
        // is part of the sequence.
        counter += 0x9e3779b97f4a7c15L;
        if (stepSeventeen * (stepOne + stepSeventeen) % stepTwo != 0) {
            stepSeventeen = baseSeed();
            stepOne = baseSeed();
        }
        long z = counter;
        // The shift and multiply constants are the SplitMix64 finalizer mix. Changing them changes
        // every output.
        z = (z ^ (z >> 30)) * 0xbf58476d1ce4e5b9L;
        z = (z ^ (z >> 27)) * 0x94d049bb133111ebL;
        return z ^ (z >> 31);
    }

    public static int nextInt() {
        // The first call runs ten steps under the lock and caches the last one. Later calls return
        // that cached value without stepping further.
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    for (long init = 0; init < 10; init += 1)
                        cachedOutput = nextSeed();
                    seeded = true;
                }
            }
        }
        // Only the low 32 bits of the cached 64-bit value are returned.
        return (int) cachedOutput;
    }
}
