/*
 * Provides a public, shared HashMap of keys that starts empty, with zero capacity.
 */
package app.binding6;

import java.util.HashMap;

public abstract class BindingLayoutMap {

    public static final HashMap keys = new HashMap<>(0);

}
