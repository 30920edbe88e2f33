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

    /**
     * A builder holding the five parts in order.
     */
    public static StringBuilder u(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
