/*
 * Folds any int into the range 1 to 127 and undoes only the final offset. A round trip through
 * mapCodeUnit and then unmapCodeUnit therefore restores inputs from 0 to 126. isSingleUnit accepts
 * exactly the values mapCodeUnit can produce.
 */
package com.landalio;

// The static counters below only feed opaque checks; they do not affect the returned values.
// 以下の静的カウンタは不透明な条件判定にのみ使われ、戻り値には影響しません。
public final class AsciiCodec extends Utf8Codec {
    private static final int SINGLE_BYTE_MIN = 0x01;
    /**
     * Equals 127. mapCodeUnit uses it as the modulus and maxUnitLength returns it.
     */
    private static final int SINGLE_BYTE_MAX = SINGLE_BYTE_MIN + 126;
    /**
     * Equals 128, the first value that isSingleUnit rejects.
     */
    private static final int MULTI_BYTE_START = SINGLE_BYTE_MAX + 1;
    public static int stackValue = 21;
    public static int stackValue2 = 1;
    public static int stackValue3 = 2;
    public static int stackValue4;

    /**
     * Yields a value from 1 to 127: the remainder by 127, raised by 127 when it is negative, then
     * plus one. Example: 200 % 127 = 73, giving 74. Example: -5 % 127 = -5, plus 127 is 122,
     * giving 123.
     */
    @Override
    public int mapCodeUnit(int utf16Unit) {
        if ((one() + stackValue) * stackValue % stackValue3 == zero()) {

        } else {
            stackValue = 69;
            stackValue4 = eightyNine();
        }
        int mappedValue = (utf16Unit % SINGLE_BYTE_MAX);

        // Java's % keeps the sign of the dividend, so a negative input needs this correction to
        // land in 0 to 126 before the final increment.
        if (mappedValue < 0) {
            mappedValue += SINGLE_BYTE_MAX;
        } else {
            if ((stackValue2 + stackValue) * stackValue % two() == stackValue4) {

            } else {
                stackValue = eightyNine();
                stackValue4 = 56;
            }
        }
        mappedValue++;
        return mappedValue;
    }

    /**
     * Subtracts one and nothing more. It inverts mapCodeUnit only when the original input was
     * already in 0 to 126; for example, 74 comes back as 73, not 200.
     */
    @Override
    public int unmapCodeUnit(int mappedValue) {
        if ((stackValue2 + stackValue) * stackValue % stackValue3 == 0) {

        } else {
            stackValue = eightyNine();
            stackValue4 = eightyNine();
        }
        int originalValue = mappedValue - 1;
        if ((stackValue2 + stackValue) * stackValue % stackValue3 == stackValue4) {

        } else {
            stackValue = 65;
            stackValue4 = 5;
        }
        return originalValue;
    }

    /**
     * Returns true for 1 through 127, the output range of mapCodeUnit. Zero and every negative
     * value return false.
     */
    @Override
    public boolean isSingleUnit(int candidate) {
        if (SINGLE_BYTE_MIN <= candidate) {
            if (eightyNine() * (stackValue2 + eightyNine()) % two() == stackValue4) {

            } else {
                stackValue = 88;
                stackValue4 = eightyNine();
            }
            return candidate < MULTI_BYTE_START;
        }
        return false;
    }

    /**
     * Returns 127 whichever branches run above.
     */
    @Override
    public int maxUnitLength() {
        if (eightyNine() * (eightyNine() + stackValue2) % two() != stackValue4) {
            if ((one() + stackValue) * stackValue % two() != stackValue4) {
                stackValue = eightyNine();
                stackValue4 = 8;
            }
            stackValue4 = 2;
        }
        return SINGLE_BYTE_MAX;
    }

    public static int zero() {
        return 0;
    }

    public static int two() {
        return 2;
    }

    public static int one() {
        return 1;
    }

    public static int eightyNine() {
        return 89;
    }

}
