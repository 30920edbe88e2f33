/*
 * Reads a float resource by id through Resources.getFloat.
 */
package app.ui.compose4;

import android.content.res.Resources;

public abstract class ResourceUtils {

    public static float readFloat(Resources res, int id) {
        return res.getFloat(id);
    }
}
