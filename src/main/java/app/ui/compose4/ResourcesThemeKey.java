/*
 * Pairs a Resources object with an optional theme as a value key. Equality and hashing both use
 * exactly these two fields, so equal keys always hash alike.
 */
package app.ui.compose4;

import android.content.res.Resources;

import androidx.core.util.ObjectsCompat;

public final class ResourcesThemeKey {

    public final Resources resources;
    public final Resources.Theme theme;

    public ResourcesThemeKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        } else {
            ResourcesThemeKey that = (ResourcesThemeKey) obj;
            // Resources are compared with equals and must be non-null, while the theme comparison
            // allows null on either side.
            return this.resources.equals(that.resources) && ObjectsCompat.equals(this.theme, that.theme);
        }
    }

    @Override
    public final int hashCode() {
        return ObjectsCompat.hash(this.resources, this.theme);
    }
}
