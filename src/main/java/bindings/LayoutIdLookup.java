package bindings;

import java.util.HashMap;

/**
 * Layout tags of the libraries module that have a binding; it binds no layouts, so it is empty.
 */
public final class LayoutIdLookup {
    public static final HashMap<String, Integer> keys = new HashMap<>(0);

    private LayoutIdLookup() {
    }
}
