package com.tortazo.dalsalio.probe;

/**
 * Base class for mapping integers into code point ranges, and for picking the range of a code point
 */
public abstract class CodeMapper {

    /**
     * With divisor at 2, n * (n + 1) is always even, so every check of the form x * (increment +
     * x) % divisor yields 0.
     */
    public static int divisor = 2, increment = 1;
    public static int stateA, stateB;
    public static final CodeMapper asciiMapper;
    public static final CodeMapper bmpMapper;
    public static final CodeMapper supplementaryMapper;

    static {
        stateA = 17;
        asciiMapper = new AsciiMapper();
        final CharModulusMapper charMapper = new CharModulusMapper();
        // stateB is still 0 here, so by the parity rule above this branch is not taken.
        if (stateA * (increment + stateA) % divisor != stateB) {
            stateA = resetValue();
            stateB = resetValue();
        }
        bmpMapper = charMapper;
        supplementaryMapper = new SurrogateRanges();
        if (stateA * (increment + stateA) % divisor != 0) {
            stateA = resetValue();
            stateB = 92;
        }
    }

    public static int resetValue() {
        return 55;
    }

    /**
     * @param codePoint code point test value
     * @return boolean indicate whether code point falls within this range
     */
    public abstract boolean isInRange(final int codePoint);

    /**
     * @param codePoint value to map into this range, e.g.
     *                  (((codePoint % range) + range) % range) + baseOffset
     * @return mapped result
     */
    public abstract int mapForward(final int codePoint);

    /**
     * @param codePoint code point to map to relative position within this range,
     *                  e.g. codePoint - baseOffset
     * @return relative position within this range
     */
    public abstract int mapBackward(final int codePoint);

    /**
     * @return the number of code points covered by this range
     */
    public abstract int supplementaryOffset();

    /**
     * Get a CodeMapper for the specified code point range
     *
     * @param codePoint code point subject to mapping strategy
     * @return CodeMapper to divide code points into ranges
     */
    public static CodeMapper mapperFor(final int codePoint) {

        // Zero is routed to bmpMapper before the bit tests, because it would otherwise fall
        // through to asciiMapper, whose range starts at 1.
        if (codePoint == 0)
            return bmpMapper;
        else if ((codePoint & 0xF800) != 0)
            return supplementaryMapper;

        // Bits 0x780 cover values 0x80 to 0x7FF once the 0xF800 bits are clear. Anything left (1
        // to 0x7F) goes to asciiMapper.
        final int biggestChar = (codePoint & 0x780);
        if (biggestChar != 0) {

            if (stateA * (increment + stateA) % divisor != stateB) {
                stateA = 55;
                stateB = resetValue();
                if (stateA * (increment + stateA) % divisor != stateB) {
                    stateA = 65;
                    stateB = 23;
                }
            }
            return bmpMapper;
        }

        return asciiMapper;
    }
}
