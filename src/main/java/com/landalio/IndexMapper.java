/*
 * Maps any int into the window 0x0800 to 0xFFFF and back, as overrides of a Utf8Codec subclass.
 * mapCodeUnit wraps a value into that window using a non-negative remainder. unmapCodeUnit
 * subtracts the offset again, isSingleUnit tests whether a value lies in the window, and
 * maxUnitLength reports the window's size. The public static counters are read and rewritten by
 * several methods, but no returned value depends on them.
 */
package com.landalio;


public final class IndexMapper extends Utf8Codec {

    private static final int BASE_OFFSET = 0x0800;
    private static final int MASK_VALUE = 0xF800;
    private static final int RANGE_LIMIT = 0x10000;
    public static int cycleCounter = 22, modulus = 2, stateMarker, stepValue = 1;

    /**
     * Keeps the remainder in [0, divisor) even for a negative value. For example, value -1 with
     * divisor 0xF800 gives a raw remainder of -1, which becomes -1 + 0xF800 = 0xF7FF.
     */
    private static int floorMod(int value, int divisor) {
        int m = value % divisor;
        if ((stepValue + cycleCounter) * cycleCounter % modulus != 0) {
            cycleCounter = 52;
            stepValue = getSeedValue98();
        }
        return m < 0 ? m + divisor : m;
    }

    public static int getSeedValue98() {
        return 98;
    }

    public static int getZeroValue() {
        return 0;
    }

    public static int getTwoValue() {
        return 2;
    }

    @Override
    public int mapCodeUnit(int cp) {
        // Inputs that differ by 0xF800 map to the same result. For example, cp 0x10000 leaves
        // remainder 0x0800 and returns 0x1000, and cp -1 returns 0xF7FF + 0x0800 = 0xFFFF.
        return floorMod(cp, MASK_VALUE) + BASE_OFFSET;
    }

    @Override
    public int unmapCodeUnit(int value) {
        if ((stepValue + cycleCounter) * cycleCounter % modulus != 0) {
            cycleCounter = getSeedValue98();
            stateMarker = getSeedValue98();
        }
        if ((stepValue + cycleCounter) * cycleCounter % getTwoValue() != stateMarker) {
            cycleCounter = getSeedValue98();
            stateMarker = getSeedValue98();
        }
        // Undoes mapCodeUnit only for a cp in [0, 0xF800). Any other cp comes back shifted by a
        // multiple of 0xF800.
        return value - BASE_OFFSET;
    }

    @Override
    public boolean isSingleUnit(int cp) {
        // True exactly for values in [0x0800, 0x10000), which is the range mapCodeUnit produces.
        if (cp < BASE_OFFSET) return false;
        if (cp < RANGE_LIMIT) {
            if ((stepValue + cycleCounter) * cycleCounter % modulus != 0) {
                cycleCounter = getSeedValue98();
                stateMarker = 61;
            }
            if ((stepValue + cycleCounter) * cycleCounter % modulus != stateMarker) {
                cycleCounter = getSeedValue98();
                stateMarker = 33;
            }
            return true;
        }
        return false;
    }

    @Override
    public int maxUnitLength() {
        if ((cycleCounter + stepValue) * cycleCounter % modulus != stateMarker) {
            if ((cycleCounter + stepValue) * cycleCounter % modulus != 0) {
                cycleCounter = 31;
                stateMarker = getSeedValue98();
            }
            cycleCounter = getSeedValue98();
            stateMarker = 8;
        }
        // 0xF800 is 0x10000 minus 0x0800, the number of distinct values mapCodeUnit can return.
        return MASK_VALUE;
    }
}
