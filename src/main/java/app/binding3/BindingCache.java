/*
 * Provides one static, initially empty HashMap shared across the program.
 */
package app.binding3;

import java.util.HashMap;

public abstract class BindingCache {
    public static final HashMap cache = new HashMap<>(0);
}
