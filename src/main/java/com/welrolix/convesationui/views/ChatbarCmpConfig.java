/*
 * Holds the styling for one part of the chat bar: a drawable setup, an optional text style and an
 * optional gravity. The drawable location and padding accessors read and write through to the
 * current `DrawableConfig`, so after `setDrawableConfig` they reflect the new object.
 */
package com.welrolix.convesationui.views;

import com.welrolix.nanoengine.model.configuration.StyleConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChatbarCmpConfig {
    @NotNull
    private DrawableConfig drawableConfig = new DrawableConfig(null, 1, null);
    @Nullable
    private StyleConfig textStyle;
    /**
     * Null means no gravity was chosen; nothing here supplies a default.
     */
    @Nullable
    private Integer gravity;

    @NotNull
    public final DrawableConfig getDrawableConfig() {
        return this.drawableConfig;
    }

    public final void setDrawableConfig(@NotNull DrawableConfig drawableConfig) {
        this.drawableConfig = drawableConfig;
    }

    @Nullable
    public final Integer getDrawableLocation() {
        // Reads from the current `drawableConfig`, not from a copy.
        return this.drawableConfig.getDrawableLocation();
    }


    public final void setDrawableLocation(@Nullable Integer value) {
        // Writes into the shared `drawableConfig`, so any other holder of that same object sees
        // the change.
        this.drawableConfig.setDrawableLocation(value);
    }


    @Nullable
    public final Integer getCompoundDrawablesPadding() {
        return this.drawableConfig.getCompoundDrawablesPadding();
    }


    public final void setCompoundDrawablesPadding(@Nullable Integer value) {
        this.drawableConfig.setCompoundDrawablesPadding(value);
    }


    @Nullable
    public final StyleConfig getTextStyle() {
        return this.textStyle;
    }


    public final void setTextStyle(@Nullable StyleConfig textStyle) {
        this.textStyle = textStyle;
    }


    @Nullable
    public final Integer getGravity() {
        return this.gravity;
    }


    public final void setGravity(@Nullable Integer gravity) {
        this.gravity = gravity;
    }
}
