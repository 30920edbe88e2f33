/*
 * Static sparse array with one entry, mapping key 0 to "_all".
 */
package app.keys;

import android.util.SparseArray;

public abstract class SparseKeys {

    public static final SparseArray<String> keyNames = new SparseArray<>(1);

    static {
        keyNames.put(0, "_all");
    }

}
