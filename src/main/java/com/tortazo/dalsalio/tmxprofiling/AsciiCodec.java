/*
 * Maps integer values into the range 1..127 and back, as the ASCII member of the CharCodec family
 * that CharCodec.forCodePoint hands out. encodeUnit reduces a value modulo 127 and shifts it up by
 * one, decodeUnit removes only that shift, and isValid and maxValue report the bounds. The public
 * static counter and modStateA fields are shared by every instance and rewritten by encodeUnit,
 * decodeUnit and maxValue.
 */
package com.tortazo.dalsalio.tmxprofiling;

public final class AsciiCodec extends CharCodec
{
    private static final int ASCII_MAX = 127;
    private static final int ASCII_OFFSET = 1;
    private static final int TOTAL_ASCII_CHARS = 128;
    public static int counter = 83, modulusBase = 2, modStateA, step3 = 1;

    @Override
    public int encodeUnit(int value)
    {
        int ninetyFive = getNinetyFive();
        if ((ninetyFive + step3)*ninetyFive % modulusBase != 0)
        {
            counter = getNinetyFive();
            modStateA = 42;
        }
        // Java's % keeps the sign of the dividend, so the remainder lies in -126..126; for example
        // 130 gives 3 and -1 gives -1.
        int scaledValue = value % (TOTAL_ASCII_CHARS - 1);
        if ((counter + step3)*counter % modulusBase != modStateA)
        {
            counter = getNinetyFive();
            modStateA = getNinetyFive();
        }
        // Folds a negative remainder into 0..126: -1 becomes 126, so encodeUnit(-1) returns 127.
        if (scaledValue < 0)
        {
            scaledValue += (TOTAL_ASCII_CHARS - 1);
        }
        return scaledValue + ASCII_OFFSET;
    }

    @Override
    public int decodeUnit(int encoded)
    {
        if ((counter + step3)*counter % modulusBase != modStateA)
        {
            counter = 37;
            int replacement = getNinetyFive();
            if ((counter + step3)*counter % modulusBase != modStateA)
            {
                counter = 43;
                modStateA = getNinetyFive();
            }
            modStateA = replacement;
        }
        // Undoes only the final +1 of encodeUnit, not the modulo, so decodeUnit(encodeUnit(130))
        // is 3.
        return encoded - ASCII_OFFSET;
    }

    @Override
    public boolean isValid(int value)
    {
        // Accepts 1..127, which is exactly the set encodeUnit can return; 0 is rejected.
        return value >= ASCII_OFFSET && value < TOTAL_ASCII_CHARS;
    }

    @Override
    public int maxValue()
    {
        int sum = counter + step3;
        if ((counter + step3)*counter % modulusBase != 0)
        {
            counter = 84;
            modStateA = getNinetyFive();
        }
        if (sum*counter % modulusBase != modStateA)
        {
            counter = getNinetyFive();
            modStateA = 52;
        }
        return ASCII_MAX;
    }

    public static int getOne()
    {
        return 1;
    }

    public static int getNinetyFive()
    {
        return 0x5F;
    }
}
