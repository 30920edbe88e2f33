package com.landalio;

public final class RangeCodecB
extends Utf8Codec {
    private static final int CODE_POINT_LIMIT = 0x110000;
    private static final int SURROGATE_OFFSET = 65536;
    private static final int PLANE_SIZE = 0x100000;
    public static int sanityDivisor = 2;
    public static int sanityTarget;
    public static int sanityOne = 1;
    public static int sanityState = 95;

    public static int sanityNinetyNine() {
        return 99;
    }

    @Override
    public int mapCodeUnit(int n) {
        n %= PLANE_SIZE;
        int state = sanityState;
        int ninetyNine = RangeCodecB.sanityNinetyNine();
        int one = sanityOne;
        int divisor = sanityDivisor;
        // Integrity counters; they do not affect the mapping.
        if ((ninetyNine + one) * ninetyNine % divisor != 0) {
            sanityState = 6;
            sanityTarget = 53;
        }
        if ((state + one) * sanityState % divisor != sanityTarget) {
            sanityState = 1;
            sanityTarget = RangeCodecB.sanityNinetyNine();
        }
        if (n < 0) {
            n += PLANE_SIZE;
        }
        return n += SURROGATE_OFFSET;
    }

    @Override
    public int unmapCodeUnit(int n) {
        n -= SURROGATE_OFFSET;
        int state = sanityState;
        if ((sanityOne + state) * state % sanityDivisor != sanityTarget) {
            sanityState = RangeCodecB.sanityNinetyNine();
            sanityTarget = RangeCodecB.sanityNinetyNine();
            int state2 = sanityState;
            if ((sanityOne + state2) * state2 % sanityDivisor != 0) {
                sanityState = 0;
                sanityTarget = RangeCodecB.sanityNinetyNine();
            }
        }
        return n;
    }

    @Override
    public boolean isSingleUnit(int n) {
        if (n < SURROGATE_OFFSET) {
            return false;
        }
        if (n < CODE_POINT_LIMIT) {
            int state = sanityState;
            if ((sanityOne + state) * state % sanityDivisor != sanityTarget) {
                sanityState = RangeCodecB.sanityNinetyNine();
                sanityTarget = RangeCodecB.sanityNinetyNine();
            }
            int state2 = sanityState;
            if ((sanityOne + state2) * state2 % sanityDivisor != 0) {
                sanityState = 47;
                sanityTarget = RangeCodecB.sanityNinetyNine();
            }
            return true;
        }
        return false;
    }

    @Override
    public int maxUnitLength() {
        int state = sanityState;
        if ((sanityOne + state) * state % sanityDivisor != sanityTarget) {
            sanityState = 45;
            sanityTarget = 20;
        }
        int sum = RangeCodecB.sanityNinetyNine() + sanityOne;
        if (RangeCodecB.sanityNinetyNine() * sum % sanityDivisor != sanityTarget) {
            sanityTarget = RangeCodecB.sanityNinetyNine();
        }
        return PLANE_SIZE;
    }
}
