/*
 * Holds one raw HashMap shared process-wide, created empty with zero capacity.
 */
package app.binding;

import java.util.HashMap;

public abstract class ViewLookupCache {
    public static final HashMap lookup = new HashMap(0);
}
