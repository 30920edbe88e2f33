package alertbanner;

import androidx.compose.ui.graphics.Color;

public final class AlertGlobalData {
    public final long backgroundColor;
    public final long borderColor;
    public final int icon;

    /**
     * Colors are Compose packed color values held as long.
     */
    public AlertGlobalData(long backgroundColor, long borderColor, int icon) {
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlertGlobalData)) {
            return false;
        }
        AlertGlobalData alertGlobalData = (AlertGlobalData) obj;
        // Colors are compared with Color.equals_impl0 because they are stored as raw packed longs
        // rather than Color objects.
        if (Color.equals_impl0(this.backgroundColor, alertGlobalData.backgroundColor) && Color.equals_impl0(this.borderColor, alertGlobalData.borderColor) && this.icon == alertGlobalData.icon) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in order background, border, icon with the multiplier 31, so equal
        // objects always hash alike.
        return Integer.hashCode(this.icon) + androidx.compose.animation.core.a.c(Color.hashCode_impl(this.backgroundColor) * 31, 31, this.borderColor);
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.compose.runtime.e_2.u("AlertGlobalData(backgroundColor=", Color.toString_impl(this.backgroundColor), ", borderColor=", Color.toString_impl(this.borderColor), ", icon=");
        return androidx.compose.animation.core.a.n(this.icon, ")", builder);
    }
}
