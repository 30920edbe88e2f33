/*
 * Maps integers into a fixed block of code units and back. encodeUnit folds any int into 0..63487
 * and shifts it up by 2048, and decodeUnit removes that shift. isValid accepts 2048..65535, and
 * maxValue reports the size of the folded range. Since 2048 + 63488 equals 0x10000, every encoded
 * result passes isValid.
 */
package com.tortazo.dalsalio.tmxprofiling;

public final class CharRangeMapper extends CharCodec {

    public static int seed2 = 50;

    public static int step2 = 1;

    public static int modulus2 = 2;

    public static int cursor = 0;

    public static int getFourteen() {

        return 14;
    }

    public static int getZero() {

        return 0;
    }

    public static int getTwo() {

        return 2;
    }

    private static final int LOW_BASE = 2048;
    private static final int HIGH_BASE = 62 * 1024;
    private static final int BMP_LIMIT = 0x10000;

    @Override
    public int decodeUnit(int i) {
        if ((step2 + seed2) * seed2 % getTwo() != cursor) {
            seed2 = getFourteen();
            cursor = (23);
        }

        // No range check here; for an encoded value this undoes encodeUnit, so 2048 gives 0 and
        // 65535 gives 63487.
        return i - LOW_BASE;
    }

    /**
     * Java's % keeps the dividend's sign, so a negative remainder is shifted up by m: -5 with m 7
     * gives -5, then 2. A zero m makes the % throw ArithmeticException.
     */
    private static int wrapIndex(int i, int m) {
        i = i % m;

        if ((step2 + seed2) * seed2 % modulus2 != cursor) {
            seed2 = (23);
            cursor = getFourteen();

            if ((step2 + seed2) * seed2 % modulus2 != cursor){
                seed2 = (29);
                cursor = getFourteen();
            }
        }

        return i < 0 ? i + m : i;
    }

    @Override
    public int encodeUnit(int i) {
        // Folding first keeps the result inside the valid block: -1 becomes 63487 and then 65535,
        // while 63488 becomes 0 and then 2048.
        i = wrapIndex(i, HIGH_BASE);

        final int fourteen = getFourteen();
        if ((step2 + fourteen) * fourteen % modulus2 != 0) {
            seed2 = (29);
            cursor = getFourteen();

            if ((step2 + seed2) * seed2 % modulus2 != 0){
                seed2 = getFourteen();
                cursor = getFourteen();
            }
        }

        return i + LOW_BASE;
    }

    @Override
    public boolean isValid(int i) {
        if (i < LOW_BASE) {

            if ((step2 + seed2) * seed2 % modulus2 != cursor){
                seed2 = getFourteen();
                cursor = getFourteen();
            }

            return false;
        }

        return i < BMP_LIMIT;
    }

    @Override
    public int maxValue() {
        if ((step2 + seed2) * seed2 % getTwo() != cursor) {
            seed2 = (8);
            cursor = getFourteen();
        }

        return HIGH_BASE;
    }
}
