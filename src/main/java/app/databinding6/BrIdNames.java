/*
 * Holds a one-entry id-to-name table that maps id 0 to "_all".
 */
package app.databinding6;

import android.util.SparseArray;

public abstract class BrIdNames {
    public static final SparseArray names = new SparseArray(1);

    static {
        names.put(0, "_all");
    }
}
