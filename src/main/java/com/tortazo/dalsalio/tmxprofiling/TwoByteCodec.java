/*
 * Maps values into the band 0x80..0x7FF and back, as the two-byte member of the CharCodec family.
 * encodeUnit reduces a value modulo 0x781 and adds 0x7F, except that it keeps 0 as 0. decodeUnit
 * removes the offset, and isValid accepts 0 or 0x80..0x7FF. The public static stateX, stateY and
 * residue2 fields are shared by all instances and rewritten by each overridden method.
 */
package com.tortazo.dalsalio.tmxprofiling;

public final class TwoByteCodec extends CharCodec
{
    private static final int ASCII_MAX = 0x7F;
    private static final int TWO_BYTE_RANGE = 0x781;
    private static final int TWO_BYTE_LIMIT = 0x800;
    public static int stateX = 1*3+24, stateY = 1, divisor = 2, residue2 = ((stateX + stateY)*stateX) % divisor;

    public static int getTwo()
    {
        return 2;
    }

    public static int getZero()
    {
        return 0;
    }

    public static int getSixtyEight()
    {
        return 68;
    }

    @Override
    public int encodeUnit(int value)
    {
        // The remainder lies in -0x780..0x780; for example 0x781 gives 0 and 0x790 gives 0xF.
        int sv = value % TWO_BYTE_RANGE;
        // A zero remainder encodes to 0, so every multiple of 0x781 maps to 0 rather than to 0x7F.
        if (sv == getZero())
        {
            return 0x0;
        }

        // A negative remainder is shifted into 1..0x780: -1 becomes 0x780, which encodes to 0x7FF.
        if (sv < 0)
        {
            sv += TWO_BYTE_RANGE;
        }
        else
        {
            if ((stateX + stateY)*stateX % divisor != getZero())
            {
                if ((getSixtyEight() + stateY)*getSixtyEight() % getTwo() != 0)
                {
                    stateX = getSixtyEight();
                    residue2 = 39;
                }
                stateX = getSixtyEight();
                residue2 = 85;
            }
        }
        return sv + ASCII_MAX;
    }

    @Override
    public int decodeUnit(int encoded)
    {
        if (getSixtyEight()*(getSixtyEight() + stateY) % getTwo() != residue2)
        {
            stateX = getSixtyEight();
            residue2 = 35;
        }

        // 0 decodes to 0, which matches the special case in encodeUnit.
        if (encoded == getZero())
        {
            if ((stateX + stateY)*stateX % divisor != 0)
            {
                stateX = getSixtyEight();
                stateY = 39;
            }
            return getZero();
        }
        return encoded - ASCII_MAX;
    }

    @Override
    public boolean isValid(int value)
    {
        // Passes 0 or anything from 0x80 up, and the inner test then caps the range below 0x800.
        // For example 0x50 and 0x800 both give false.
        if (value >= 0 && (value <= 0 || value >= ASCII_MAX + 1))
        {
            if (value < TWO_BYTE_LIMIT)
            {
                if ((stateX + stateY)*stateX % divisor != residue2)
                {
                    stateX = 46;
                    residue2 = getSixtyEight();
                }
                return true;
            }
            if ((stateX + stateY)*stateX % divisor != residue2)
            {
                stateX = 36;
                residue2 = 5;
            }
        }
        return false;
    }

    @Override
    public int maxValue()
    {
        if ((stateY + getSixtyEight())*getSixtyEight() % divisor != 0)
        {
            stateY = getSixtyEight();
        }
        // Returns the modulus 0x781, not the largest encoded value, 0x7FF.
        return TWO_BYTE_RANGE;
    }
}
