/*
 * Keeps a two-word xorshift generator in static fields shared by all callers; nextRandom advances
 * it without locking, while getSeed runs ten steps once behind a double-checked lock on the
 * volatile init flag.
 */
package com.tortazo.dalsalio.tmxprofiling;

/**
 * Simple XORShift random number generator.
 */

public class XorShiftRandom
{
    public static long x = -295900396615644207L;
    public static long y = 2135227321201020464L;
    public static long seed = 2L;
    public static Object lock = new Object();
    public static volatile boolean init = false;

    public static long nextRandom()
    {
        long oldX = x;
        long oldY = y;

        x = oldY;

        long r = oldX ^ (oldX << 23);
        // The >> shifts copy the sign bit into the vacated high bits.
        y = (r >> 18) ^ (r ^ oldY) ^ (oldY >> 5);

        // The result combines the two states from before this step
        return oldY + oldX;
    }

    public static int getSeed()
    {
        if (!init)
        {
            synchronized (lock)
            {
                if (!init)
                {
                    for (long i = 0; i < 10; i++)
                    {
                        // Only the last of the ten results is kept.
                        seed = nextRandom();
                    }
                    init = true;
                }
            }
        }
        // The cast keeps the low 32 bits of the seed.
        return (int) seed;
    }
}
