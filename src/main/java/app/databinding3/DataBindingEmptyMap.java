/*
 * Holds one shared HashMap from String to Integer, created empty.
 */
package app.databinding3;

import java.util.HashMap;

public abstract class DataBindingEmptyMap {
    public static final HashMap<String, Integer> entries = new HashMap<>(0);
}
