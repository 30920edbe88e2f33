/*
 * Bundles a color state list, a configuration and a theme's hash code as one record.
 */
package app.ui.compose4;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ResourceCacheKey {
    public final ColorStateList colorStateList;
    public final Configuration configuration;
    public final int themeHashCode;

    public ResourceCacheKey(ColorStateList colorStateList, Configuration configuration, Resources.Theme theme) {
        this.colorStateList = colorStateList;
        this.configuration = configuration;
        // Only the theme's hash code is kept, so a null theme and a theme whose hash is 0 store
        // the same value.
        this.themeHashCode = theme == null ? 0 : theme.hashCode();
    }
}
