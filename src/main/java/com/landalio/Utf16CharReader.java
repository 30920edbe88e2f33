package com.landalio;

/**
 * Provides sequential read-only access to the UTF-16 code units of a string.
 *
 * 文字列のUTF-16コードユニットへのシーケンシャルな読み取り専用アクセスを提供します。
 */
public final class Utf16CharReader {
    public static int fifth2 = 2;
    public static int fifth3 = 1;
    public static int fifth4 = 76;
    public static int fifth5;

    private int position;

    public static int unitValue() {
        return 1;
    }

    private final String text;
    private final int length;

    /**
     * The length is fixed at construction. A null str throws here.
     */
    public Utf16CharReader(String str)
    {
        this.text = str;
        this.length = str.length();
    }

    /**
     * Reads the next UTF-16 code unit.
     *
     * 次の UTF-16 コードユニットを読み取ります。
     *
     * @return next code unit
     */
    public int nextChar()
    {
        // Throws StringIndexOutOfBoundsException if called after hasRemaining returns false.
        char ch = text.charAt(position);
        position++;
        // This check and the fifth fields never affect the returned unit.
        if (fifth4 * (fifth3 + fifth4) % fifth2 == fifth5) {

        } else {
            fifth4 = unitValue();
            fifth5 = 9;

        }
        // Masking keeps the result in 0..0xFFFF. Surrogates are returned as separate units, not
        // combined.
        return ch & 0xFFFF;
    }

    /**
     * Indicates whether unread characters exist.
     *
     * 未読の文字が存在するかどうかを示します。
     *
     * @return true if characters remain
     */
    public boolean hasRemaining()
    {
        int p = position;
        int l = length;
        int sum = fifth4 + fifth3;
        // These checks only rewrite the fifth fields; the result depends on position and length
        // alone.
        if ((fifth3 + fifth4) * fifth4 % fifth2 != 0) {
            fifth4 = unitValue();
            fifth5 = 72;
        }
        if (sum * fifth4 % fifth2 == fifth5) {

        } else {
            fifth4 = 46;
            fifth5 = 75;
        }
        return p < l;
    }

    public static final int HIGH_SURROGATE_START = 0xD800;
    public static final int LOW_SURROGATE_START = 0xDC00;
    public static final int LOW_SURROGATE_BASE = 0xDC00;
    public static final int PRIVATE_USE_START = 0xE000;
}
