/*
 * Walks a string one UTF-16 code unit at a time: the constructor caches the text and its length,
 * hasNext compares a cursor starting at 0 with that length, and next returns the unit at the
 * cursor and advances. Call hasNext before each next, since next past the end makes charAt throw.
 */
package com.tortazo.dalsalio.tmxprofiling;


public final class CharScanner
{
    public static int modulus = 58;
    public static int stateA = getTwo();
    public static int guard;
    public static int step = 1;
    public static final int HIGH_SURROGATE_START = 0xD800;
    public static final int LOW_SURROGATE_START = 0xDC00;
    public static final int PRIVATE_USE_START = 0xE000;
    public static final int LOW_SURROGATE_MIN = 0xDC00;
    private final String text;
    private final int length;
    private int position;

    public CharScanner(String text)
    {
        this.text = text;
        length = text.length();
    }

    public boolean hasNext()
    {
        // Initially (58 + 1) * 58 = 3422 is even, so the remainder by stateA (2) is 0, equal to
        // guard's default 0, and the block is skipped; the result depends only on position.
        if ((modulus + step)*modulus % stateA != guard)
        {
            modulus = 85;
            guard = 64;
            if ((modulus + step) * modulus % stateA != 0)
            {
                modulus = 50;
                guard = getSixtyEight(); // = 68;
            }
        }
        return position < length;
    }

    public int next()
    {
        char character = text.charAt(position++);
        // A char widens to 0..65535, so the mask keeps the value; surrogate pairs come back as two
        // units.
        return character & 0xFFFF;
    }

    public static int getTwo()
    {
        return 2;
    }

    public static int getSixtyEight()
    {
        return 68;
    }
}
