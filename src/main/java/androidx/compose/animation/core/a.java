package androidx.compose.animation.core;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Code shapes the optimizer outlined from many callers: the end of a data class's toString, a
 * String.format call with a spread argument array, and one step of a data class's hashCode.
 */
public final class a {

    /** Appends the last int field and the closing text, then returns the built string. */
    public static String n(int value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Formats with the first count arguments; message names the expression for the null check. */
    public static String s(Object[] args, int count, String format, String message) {
        String result = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(result, message);
        return result;
    }

    /** Adds the hash of a long field to the running hash and multiplies by the factor. */
    public static int c(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
