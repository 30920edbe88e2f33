/*
 * Exposes one shared raw HashMap cache, created empty with zero initial capacity.
 */
package app.binding7;

import java.util.HashMap;

public abstract class BindingRegistry {
    public static final HashMap cache = new HashMap(0);
}
