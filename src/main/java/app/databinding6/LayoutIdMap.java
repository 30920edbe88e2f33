/*
 * Shared HashMap that starts empty; nothing here adds entries.
 */
package app.databinding6;

import java.util.HashMap;

public abstract class LayoutIdMap {
    public static final HashMap map = new HashMap(0);
}
