package bindinglookup;

import java.util.HashMap;

/**
 * Layout tags of the password module that have a binding; its mapper binds no layouts, so it is empty.
 */
public final class LayoutIdLookup {
    public static final HashMap<String, Integer> keys = new HashMap<>(0);

    private LayoutIdLookup() {
    }
}
