/*
 * Text view for date stamps that also carries a `StyleConfig`. Setting the style only stores the
 * reference; nothing here applies it to the text. The shorter constructors use the same mask
 * scheme as the other views to fill in a null `attrs` and a 0 `defStyleAttr`.
 */
package com.welrolix.convesationui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.welrolix.nanoengine.model.configuration.StyleConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DatestampView extends AppCompatTextView {
    /**
     * Kept for other code to read; changing it does not restyle this view.
     */
    @Nullable
    private StyleConfig styleConfig;

    @Nullable
    public final StyleConfig getStyleConfig() {
        return this.styleConfig;
    }

    public final void setStyleConfig(@Nullable StyleConfig styleConfig) {
        this.styleConfig = styleConfig;
    }

    public DatestampView(@NotNull Context context) {
        // Mask 6 leads to `attrs` null and `defStyleAttr` 0.
        this(context, null, 0, 6, null);
    }

    public DatestampView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public DatestampView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DatestampView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 drops `attrs` and bit 4 drops `defStyleAttr`; `marker` is ignored.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }


}
