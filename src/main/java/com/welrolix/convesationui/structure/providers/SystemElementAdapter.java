/*
 * Lets a system message element have its text style, wrap-content mode and background (which may
 * be null) set.
 */
package com.welrolix.convesationui.structure.providers;

import android.graphics.drawable.Drawable;

import com.welrolix.nanoengine.model.configuration.StyleConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SystemElementAdapter {
    void setTextStyle(@NotNull StyleConfig textStyle);

    void setWrapContent(boolean wrapContent);

    void setBackground(@Nullable Drawable background);
}
