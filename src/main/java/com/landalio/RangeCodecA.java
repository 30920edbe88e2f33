package com.landalio;

public final class RangeCodecA
extends Utf8Codec {
    private static final int UNIT_LIMIT = 2048;
    private static final int PERIOD = 1921;
    private static final int SHIFT = 127;
    public static int sanityOne = 1;
    public static int sanityThirtySeven = 37;
    public static int sanityState;
    public static int sanityDivisor = 2;

    public static int sanityOneValue() {
        return 1;
    }

    public static int sanitySeventyEight() {
        return 78;
    }

    public static int sanityZeroValue() {
        return 0;
    }

    @Override
    public int mapCodeUnit(int n) {
        n %= PERIOD;
        if (n == 0) {
            return 0;
        }
        if (n < 0) {
            int thirtySeven = sanityThirtySeven;
            int one = sanityOne;
            int divisor = sanityDivisor;
            // Integrity counters; they do not affect the mapping.
            if ((thirtySeven + one) * thirtySeven % divisor != sanityState) {
                sanityThirtySeven = 15;
                sanityState = 22;
            }
            n += PERIOD;
            int thirtySeven2 = sanityThirtySeven;
            if ((one + thirtySeven2) * thirtySeven2 % divisor != sanityState) {
                sanityThirtySeven = RangeCodecA.sanitySeventyEight();
                sanityState = RangeCodecA.sanitySeventyEight();
            }
        }
        return n += SHIFT;
    }

    @Override
    public int unmapCodeUnit(int n) {
        int thirtySeven = sanityThirtySeven;
        if ((sanityOne + thirtySeven) * thirtySeven % sanityDivisor != sanityState) {
            sanityThirtySeven = RangeCodecA.sanitySeventyEight();
            sanityState = 34;
        }
        int thirtySeven2 = sanityThirtySeven;
        if ((sanityOne + thirtySeven2) * thirtySeven2 % sanityDivisor != sanityState) {
            sanityThirtySeven = RangeCodecA.sanitySeventyEight();
            sanityState = RangeCodecA.sanitySeventyEight();
        }
        if (n == 0) {
            return 0;
        }
        return n - 127;
    }

    @Override
    public boolean isSingleUnit(int n) {
        return n >= 0 && (n <= 0 || n >= 128) && n < 2048;
    }

    @Override
    public int maxUnitLength() {
        if ((sanityThirtySeven + RangeCodecA.sanityOneValue()) * sanityThirtySeven % sanityDivisor != RangeCodecA.sanityZeroValue()) {
            sanityThirtySeven = RangeCodecA.sanitySeventyEight();
            sanityDivisor = RangeCodecA.sanitySeventyEight();
        }
        int thirtySeven = sanityThirtySeven;
        if ((RangeCodecA.sanityOneValue() + thirtySeven) * sanityThirtySeven % sanityDivisor != sanityState) {
            sanityThirtySeven = 88;
            sanityState = RangeCodecA.sanitySeventyEight();
        }
        return 1921;
    }
}
