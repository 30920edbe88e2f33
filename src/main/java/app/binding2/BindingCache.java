/*
 * Exposes one shared HashMap, created empty, through a public static field.
 */
package app.binding2;

import java.util.HashMap;

public abstract class BindingCache {
    public static final HashMap cache = new HashMap(0);
}
