package androidx.compose.runtime;

/**
 * String helpers that the code shrinker pulled out of the app's classes into this shared class.
 */
public final class e_2 {

    private e_2() {
    }

    /**
     * The message followed by the value, as "message" + value.
     */
    public static String C(Object value, String message) {
        return message + value;
    }

    /**
     * The two values joined, as first + second.
     */
    public static String l(Object first, Object second) {
        return String.valueOf(first) + second;
    }
}
