/*
 * Immutable value holding a banner's background and border colors as packed longs plus an int
 * icon. equals, hashCode and toString all read exactly those three fields, so two equal instances
 * always produce the same hash.
 */
package alertbanner;

import androidx.compose.ui.graphics.Color;
import com.norledex.composeui.interop.ColorBox;

public final class AlertGlobalData {
    public final long backgroundColor;
    public final long borderColor;
    public final int icon;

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
        // Colors are compared as their raw packed longs (Color's own equality) because they are
        // stored as longs rather than Color objects.
        if (this.backgroundColor == alertGlobalData.backgroundColor && this.borderColor == alertGlobalData.borderColor && this.icon == alertGlobalData.icon) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with multiplier 31, and Long.hashCode mixes both 32-bit halves
        // of each color; if both colors hash to 0 and icon is 5, the result is (0 * 31 + 0) * 31 +
        // 5 = 5.
        return Integer.hashCode(this.icon) + ((Long.hashCode(this.backgroundColor) * 31 + Long.hashCode(this.borderColor)) * 31);
    }

    @Override
    public final String toString() {
        // Each color long goes through ColorBox.box_impl before String.valueOf, so the printed
        // text comes from the boxed object's toString rather than the bare number.
        StringBuilder builder = new StringBuilder().append("AlertGlobalData(backgroundColor=").append(String.valueOf(ColorBox.box_impl(this.backgroundColor))).append(", borderColor=").append(String.valueOf(ColorBox.box_impl(this.borderColor))).append(", icon=");
        builder.append(this.icon);
        builder.append(")");
        return builder.toString();
    }
}
