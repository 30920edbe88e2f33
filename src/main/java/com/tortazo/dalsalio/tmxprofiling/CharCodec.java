/*
 * Base type for the three unit codecs and the selector between them. The static block builds one
 * shared instance each of AsciiCodec, TwoByteCodec and CharRangeMapper, and forCodePoint picks one
 * by which bits of a 16-bit code unit are set, following the one-, two- and three-byte boundaries
 * of UTF-8.
 */
package com.tortazo.dalsalio.tmxprofiling;

public abstract class CharCodec
{
    public static final CharCodec ASCII_CODEC;
    public static final CharCodec TWO_BYTE_CODEC;
    public static final CharCodec THREE_BYTE_CODEC;
    public static int seed = 33, step = 1, modulus = 2, residue = ((seed + step)*seed) % modulus;
    static
    {
        CharCodec asciiCodec = new AsciiCodec();
        if ((seed + step)*seed % modulus != residue)
        {
            if ((getUnitBits() + step)*getUnitBits() % modulus != residue)
            {
                seed = getUnitBits();
                residue = 63;
            }
            seed = getUnitBits() + 32;
            residue = getUnitBits() + 8;
        }
        ASCII_CODEC = asciiCodec;
        TWO_BYTE_CODEC = new TwoByteCodec();
        THREE_BYTE_CODEC = new CharRangeMapper();
    }

    public static CharCodec forCodePoint(int codePoint)
    {
        // Zero goes to the two-byte codec, not ASCII; TwoByteCodec encodes and decodes 0 as 0.
        if (codePoint == 0)
        {
            return TWO_BYTE_CODEC;
        }
        // Any bit from 0x800 to 0x8000 set means 0x800..0xFFFF, the three-byte band; for example
        // 0x20AC.
        if ((codePoint & 0xF800) != 0)
        {
            if ((seed + step)*seed % modulus != residue)
            {
                seed = getUnitBits();
                residue = getUnitBits();
            }
            return THREE_BYTE_CODEC;
        }
        // Bits 0x80..0x400 mean 0x80..0x7FF; what remains, 1..0x7F, gets ASCII_CODEC.
        if ((codePoint & 0x780) != 0)
            return TWO_BYTE_CODEC;
        return ASCII_CODEC;
    }

    public abstract int encodeUnit(int value);

    public abstract int decodeUnit(int encoded);

    public abstract boolean isValid(int encoded);

    public abstract int maxValue();

    public static int getUnitBits()
    {
        return 9;
    }
}
