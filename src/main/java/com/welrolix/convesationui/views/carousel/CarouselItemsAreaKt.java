/*
 * Applies optional styling to a TextView in one call; each null argument leaves that property as
 * it was.
 */
package com.welrolix.convesationui.views.carousel;

import android.graphics.Typeface;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CarouselItemsAreaKt {
    public static final void setTextProperties(@NotNull TextView textView, @Nullable Integer horizontalGravity, @Nullable Integer verticalGravity, @Nullable Float textSize, @Nullable Integer textColor, @Nullable Typeface typeface) {
        if (horizontalGravity != null) {
            // If a vertical value is also given, the next step overwrites this with the combined
            // gravity.
            textView.setGravity(horizontalGravity.intValue());
        }
        // setGravity replaces the whole gravity, so a non-null vertical value is combined with the
        // horizontal one.
        if (verticalGravity != null) {
            // For example, Gravity.TOP (0x30) with Gravity.CENTER_HORIZONTAL (0x01) gives 0x31.
            textView.setGravity(verticalGravity.intValue() | (horizontalGravity != null ? horizontalGravity.intValue() : 0));
        }
        if (textSize != null) {
            // The single-argument setTextSize reads the size in scaled pixels (sp).
            textView.setTextSize(textSize.floatValue());
        }
        if (textColor != null) {
            textView.setTextColor(textColor.intValue());
        }
        if (typeface != null) {
            textView.setTypeface(typeface);
        }
    }
}
