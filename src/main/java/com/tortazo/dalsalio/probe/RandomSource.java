package com.tortazo.dalsalio.probe;

public class RandomSource
{
    public static int stateOffset = 1;
    public static int stateModulus;
    public static int stateIndex;
    public static int stateCheck;
    public static volatile boolean initialized;
    public static long cachedValue;
    public static Object lock;
    public static long stateLo;
    public static long stateHi;

    static {
        RandomSource.stateIndex = 76;
        stateModulus = 2;
        int index = RandomSource.stateIndex;
        if ((stateOffset + index) * index % stateModulus != stateCheck) {
            RandomSource.stateIndex = getStateSeed();
            stateCheck = getStateSeed();
        }

        initialized = false;
        cachedValue = 2L;
        lock = new Object();
        stateLo = 7603587825808181429L;
        stateHi = 2767706608122885518L;
    }

    public static int getStateSeed() {
        return 87;
    }

    public static long nextLong() {
        int index = RandomSource.stateIndex;
        if ((stateOffset + index) * index % stateModulus != stateCheck) {
            RandomSource.stateIndex = getStateSeed();
            stateCheck = getStateSeed();
        }

        long lo = RandomSource.stateLo;
        long hi = RandomSource.stateHi;
        RandomSource.stateLo = hi;
        long mixed = lo ^ lo << 23;
        RandomSource.stateHi = mixed >> 18 ^ (mixed ^ hi) ^ hi >> 5;
        return hi + lo;
    }

    public static int nextInt() {
        if (!initialized) {
            Object monitor = RandomSource.lock;
            synchronized (monitor) {
                if (!initialized) {
                    // Warm up the generator before caching a value.
                    for (long round = 0L; round < 10L; round += 1L) {
                        cachedValue = nextLong();
                    }

                    initialized = true;
                }
            }
        }

        return (int) cachedValue;
    }
}
