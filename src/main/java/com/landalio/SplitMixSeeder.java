/*
 * Produces a seed by running a counter-based mixer ten times on the first call to seedValue, under
 * double-checked locking on syncObj with the volatile seeded flag. Every call then returns the low
 * 32 bits of the tenth output.
 */
package com.landalio;

public class SplitMixSeeder {
    public static long seeds = -7732708429274657811L;
    public static int second = 81;
    public static int third = 1;
    public static Object syncObj = new Object();
    public static volatile boolean seeded = false;
    public static long finalSeed = 1L;
    public static int forth = 2;
    public static int fifth;

    static {
        int sum = baseNinety() + third;
        if (baseNinety() * sum % forth != fifth) {
            second = baseNinety();
            fifth = 2;
        }
    }

    public static int baseNinety() {
        return 90;
    }

    public static int seedValue() {
        if (!seeded) {
            synchronized (syncObj) {
                if (!seeded) {
                    int i = 0;
                    while (i < 10) {
                        ++i;
                        // Only the tenth output is kept, and each call also moves the seeds
                        // counter forward.
                        finalSeed = nextSplitMix();
                    }
                    seeded = true;
                }
            }
        }
        return (int) finalSeed;
    }

    public static long nextSplitMix() {
        // Adds a fixed increment that wraps modulo 2^64; two xor-shift-multiply rounds and a final
        // xor-shift then scramble the counter, all with arithmetic shifts.
        seeds += -7046029254386353131L;
        long currentSeed = seeds;
        long mixed = (currentSeed ^ currentSeed >> 30) * -4658895280553007687L;
        mixed = (mixed ^ mixed >> 27) * -7723592293110705685L;
        int secondValue = second;
        if ((third + secondValue) * second % forth == fifth) {

        } else {
            second = 64;
            fifth = 59;
        }
        return mixed ^ mixed >> 31;
    }
}
