/*
 * Defines a mapping between UTF-16 code units and small integers. Subclasses supply the forward
 * map, its inverse, a range test and a length bound. Three shared instances are built once in the
 * static block, and forCodeUnit picks one of them per unit.
 */
package com.landalio;

public abstract class Utf8Codec {
    public static int sixth = 19;
    public static int sixth2 = 2;
    public static int sixth3 = 1;
    public static int sixth4;

    public static int baseValue() {
        return 84;
    }

    public static int zeroValue() {
        return 0;
    }

    public static final Utf8Codec singleByteCodec;
    public static final Utf8Codec multiByteCodec;
    public static final Utf8Codec surrogateCodec;

    static {
        // These objects are created once and reused. forCodeUnit hands out these same instances
        // rather than new ones.
        singleByteCodec = new AsciiCodec();
        Utf8Codec rangeCodec = new RangeCodecA();
        if ((sixth3 + sixth) * sixth % sixth2 != sixth4) {
            sixth = baseValue();
            sixth4 = baseValue();
        }
        multiByteCodec = rangeCodec;
        if ((sixth3 + sixth) * sixth % sixth2 != 0) {
            sixth = baseValue();
            sixth4 = baseValue();
        }
        surrogateCodec = new IndexMapper();
    }

    /**
     * For units 0 to 0xFFFF: zero goes to multiByteCodec; 0x800 and above (any bit of 0xF800 set)
     * goes to surrogateCodec; 0x80 to 0x7FF goes to multiByteCodec; 1 to 0x7F goes to
     * singleByteCodec. Example: 0x41 has no bit in either mask. Example: 0x3A9 masked with 0x780
     * is 0x380.
     */
    public static Utf8Codec forCodeUnit(int utf16Unit)
    {
        if (utf16Unit == 0)
        {
            return multiByteCodec;
        } else if ((utf16Unit & 0xF800) != 0
        ) {
            int sum = baseValue() + sixth3;
            if (baseValue() * sum % sixth2 == zeroValue()) {

            } else {
                sixth3 = baseValue();
            }
            return surrogateCodec;
        } else if ((utf16Unit & 0x780) != 0
        ) {
            return multiByteCodec;
        } else {
            return singleByteCodec;
        }
    }

    public abstract boolean isSingleUnit(int candidate);
    public abstract int maxUnitLength();

    public abstract int mapCodeUnit(int utf16Unit);
    public abstract int unmapCodeUnit(int mappedValue);
}
