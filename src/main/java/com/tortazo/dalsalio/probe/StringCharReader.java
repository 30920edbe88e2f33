/*
 * Steps through a string one UTF-16 code unit at a time. hasMoreChars compares the position with
 * the length fixed at construction, and nextChar returns the current char as an int and advances.
 * The static int fields are only rewritten by arithmetic checks and do not affect either result.
 */
package com.tortazo.dalsalio.probe;

public final class StringCharReader {
    private final String text;
    private int position;
    private final int len;
    public static int localTest14 = 1;
    public static int localTest15 = 48;
    public static int localTest16;
    public static int localTest17 = 2;
    public static final int surrogateRangeEnd = '\uE000';
    public static final int lowSurrogateStart = '\uDC00';
    public static final int lowSurrogateStartAlt = '\uDC00';
    public static final int highSurrogateStart = '\uD800';
    public StringCharReader(String text) {
        this.text = text;
        // The length is cached once, which is valid because a String cannot change.
        this.len = text.length();
    }

    public static int localTest18(){
    return 1;
    }

    public static int localTest19(){
    return 37;
    }

    public boolean hasMoreChars() {
        if (this.position < this.len) {
            int seed = localTest15;
            int sum = seed + localTest14;
            if (((localTest15 + localTest14) * localTest15) % localTest17 != 0){
            localTest15 = 77;
            localTest16 = localTest19();
            }

            if ((sum * seed) % localTest17 != localTest16){
            localTest15 = localTest19();
            localTest16 = 46;
            }

        return true;
        }
    return false;
    }

    public int nextChar() {
        if (((localTest15 + localTest18()) * localTest15) % localTest17 != localTest16){
        localTest15 = localTest19();
        localTest16 = 24;
        }

        if (((localTest15 + localTest14) * localTest15) % localTest17 != localTest16){
        localTest15 = 14;
        localTest16 = 6;
        }
        // There is no bounds check here: once position reaches len, charAt throws
        // StringIndexOutOfBoundsException, so callers must call hasMoreChars first.
        char current = this.text.charAt(this.position);

        ++this.position;
        return current & 65535;
    }
}
