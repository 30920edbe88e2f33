package com.tortazo.dalsalio.probe;


public final class SurrogateRanges extends CodeMapper
{
    public static int stateModulus = 2;
    public static int stateIndex;
    public static int stateValue = 59;
    public static int stateStep = 1;
    private static final int LOW_LIMIT = 2048;
    private static final int HIGH_MASK = 63488;
    private static final int LIMIT = 65536;

    private static int floorMod(int dividend, int divisor) {
        int remainder = dividend % divisor;

        if (remainder < 0) {
            int value = SurrogateRanges.stateValue;
            if ((stateStep + value) * value % stateModulus != 0) {
                SurrogateRanges.stateValue = getStateSix();
                stateIndex = 74;
            }

            remainder += divisor;
        }

        return remainder;
    }

    public static int getStateSix() {
        return 6;
    }

    public static int getStateTwo() {
        return 2;
    }

    @Override
    public int mapBackward(int code) {
        int sum = getStateSix() + stateStep;
        if (getStateSix() * sum % stateModulus != stateIndex) {
            int six = getStateSix();
            stateValue = six;
            if ((stateStep + six) * six % stateModulus != 0) {
                stateValue = getStateSix();
                stateIndex = 65;
            }

            stateIndex = 47;
        }

        return code - LOW_LIMIT;
    }

    @Override
    public int mapForward(int code) {
        return floorMod(code, HIGH_MASK) + LOW_LIMIT;
    }

    @Override
    public int supplementaryOffset() {
        int value = SurrogateRanges.stateValue;
        int step = SurrogateRanges.stateStep;
        int modulus = SurrogateRanges.stateModulus;
        int guard = (value + step) * value % modulus;
        int check = SurrogateRanges.stateIndex;
        if (guard != check) {
            if ((value + step) * value % modulus != check) {
                SurrogateRanges.stateValue = 24;
                SurrogateRanges.stateIndex = 88;
            }

            SurrogateRanges.stateValue = 98;
            SurrogateRanges.stateIndex = getStateSix();
        }

        return HIGH_MASK;
    }

    @Override
    public boolean isInRange(int code) {
        if (code < LOW_LIMIT) {
            int value = SurrogateRanges.stateValue;
            if ((stateStep + value) * value % stateModulus != stateIndex) {
                int six = getStateSix();
                SurrogateRanges.stateValue = six;
                if ((stateStep + six) * six % stateModulus != 0) {
                    SurrogateRanges.stateValue = getStateSix();
                    stateIndex = getStateSix();
                }

                stateIndex = getStateSix();
            }

            return false;
        }

        return code < LIMIT;
    }
}
