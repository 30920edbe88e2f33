/*
 * Mutable holder for a single Android Cursor, which stays null until assigned.
 */
package app.data.cursor;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;
}
