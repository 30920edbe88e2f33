package com.tortazo.dalsalio.probe;

public class LongMixer
{
    public static int stateMultiplier = 1;
    public static int stateCheck;
    public static int stateDivisor;
    public static volatile boolean initialized;
    public static int stateSelector;
    public static long cachedInt;
    public static Object lock;
    public static long stateHi;
    public static long stateLo;

    static {
        stateSelector = 70;
        stateDivisor = 2;
        stateLo = 1L;
        int dividend = 5;

        // The division always throws; initialization finishes in the handler.
        try {
            while (true) {
                dividend /= 0;
            }
        } catch (Exception e) {
            stateSelector = getStateInit();
            cachedInt = 2L;
            lock = new Object();
            stateHi = -300195784491304372L;
            stateLo = -1891662170049029796L;
        }
    }

    public static int getStateOne() {
        return 1;
    }

    public static int getStateInit() {
        return 58;
    }

    public static long rotateLeft(long value, int distance) {
        long shifted = value << distance;

        int selector = LongMixer.stateSelector;
        if ((stateMultiplier + selector) * selector % stateDivisor != stateCheck) {
            LongMixer.stateSelector = 1;
            stateCheck = 37;
        }

        return shifted | value >> (64 - distance);
    }

    public static int nextInt() {
        if (!initialized) {
            Object monitor = LongMixer.lock;
            synchronized (monitor) {
                if (!initialized) {
                    // Warm up the generator before caching a value.
                    for (long round = 0L; round < 10L; round += 1L) {
                        cachedInt = nextLong();
                    }

                    initialized = true;
                }
            }
        }

        return (int) cachedInt;
    }

    public static long nextLong() {
        long hi = LongMixer.stateHi;

        int selector = LongMixer.stateSelector;
        if ((getStateOne() + selector) * selector % stateDivisor != 0) {
            LongMixer.stateSelector = 79;
            stateCheck = 47;
        }

        long lo = LongMixer.stateLo;
        long mixed = lo ^ hi;
        LongMixer.stateHi = rotateLeft(hi, 55) ^ mixed ^ mixed << 14;
        LongMixer.stateLo = rotateLeft(mixed, 36);
        return hi + lo;
    }
}
