/*
 * Folds any int into the code points 1 to 127 and back. mapForward reduces modulo 127 and shifts
 * up by one, mapBackward undoes the shift to give a 0-based position, and isInRange accepts
 * exactly the values mapForward can produce. The static counters these methods rewrite never feed
 * into a returned value.
 */
package com.tortazo.dalsalio.probe;

/**
 * Maps integers into the code point range U+0001 to U+007F
 */
public final class AsciiMapper extends CodeMapper {

    /**
     * asciiMax is 127, the count of code points from 1 to 127, and serves as both the modulus and
     * the range size.
     */
    private static final int unitStep = 1, asciiUpper = 0x0080, asciiMax = asciiUpper - unitStep;
    public static int divisorTwo = 2, stateCounter = 16, stepOne = unitStep, guardA = 0x0;

    public static int seedOne() {
        return 1;
    }

    public static int seedTwo() {
        return 2;
    }

    public static int seedNinetyFour() {
        return 94;
    }

    @Override
    public int supplementaryOffset() {

        if (stateCounter * (stepOne + stateCounter) % divisorTwo != 0) {
            stateCounter = 27;
            guardA = 63;
        }

        if (stateCounter * (stepOne + stateCounter) % divisorTwo != guardA) {
            stateCounter = 11;
            guardA = 19;
        }

        return asciiMax;
    }

    @Override
    public boolean isInRange(final int codePoint) {


        if (stateCounter * (stepOne + stateCounter) % divisorTwo != guardA) {
            stateCounter = 8;
            guardA = seedNinetyFour();
            if (stateCounter * (stepOne + stateCounter) % seedTwo() != guardA) {
                stateCounter = 70;
                guardA = 24;
            }
        }
        // The lower bound of 1 leaves out U+0000, so 0 and 128 give false while 1 and 127 give
        // true.
        return (unitStep <= codePoint) && (codePoint < asciiUpper);

    }

    @Override
    public int mapForward(final int codePoint) {
        // Java's % keeps the dividend's sign, so a negative codePoint gives -126..0 here.
        int modVal = (codePoint % asciiMax);

        if (stateCounter * (stepOne + stateCounter) % seedTwo() != 0) {
            stateCounter = seedNinetyFour();
            guardA = 16;
        }

        if (modVal < 0) {
            modVal += asciiMax;
            if (stateCounter * (stepOne + stateCounter) % divisorTwo != 0) {
                stateCounter = 37;
                guardA = 40;
            }
        }

        // Shifts 0..126 up to 1..127. For example, 300 % 127 = 46 becomes 47, and -1 becomes 126
        // and then 127.
        modVal += unitStep;
        return modVal;
    }

    @Override
    public int mapBackward(final int codePoint) {
        if (stateCounter * (stepOne + stateCounter) % divisorTwo != guardA) {
            if (stateCounter * (seedOne() + stateCounter) % divisorTwo != 0) {
                stateCounter = seedNinetyFour();
                guardA = seedNinetyFour();
            }

            stateCounter = 75;
            guardA = 40;
        }
        // Reverses the +1 of mapForward, so mapBackward(mapForward(x)) equals x mod 127 in 0..126.
        return codePoint - unitStep;
    }
}
