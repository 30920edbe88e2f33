package bindinglookup;

import java.util.HashMap;

/**
 * Layout tags of the ui module that have a binding; it binds no layouts, so it is empty.
 */
public final class LayoutIdMap {
    public static final HashMap<String, Integer> ids = new HashMap<>(0);

    private LayoutIdMap() {
    }
}
