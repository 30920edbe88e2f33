/*
 * Holds one shared G0_2 made from three nulls and a static slot named cached.
 */
package app.appcompat.defaults;

import androidx.appcompat.widget.G0_2;

public abstract class AppCompatDefaults {
    public static final G0_2 EMPTY = new G0_2(null, null, null);
    public static G0_2 cached;
}
