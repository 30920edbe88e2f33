/*
 * Describes a compound drawable: the drawable itself, where it sits and its padding. Every
 * constructor ends in the one-argument form, which sets the padding to `dpToPx(5)` and the
 * location to 0. A config therefore never starts with those two fields null, though the setters
 * may set them to null later.
 */
package com.welrolix.convesationui.views;

import android.graphics.drawable.Drawable;

import com.welrolix.sdkcore.utils.Utils;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

public final class DrawableConfig {
    @Nullable
    private Drawable drawable;
    @Nullable
    private Integer drawableLocation;
    @Nullable
    private Integer compoundDrawablesPadding;

    @Nullable
    public final Drawable getDrawable() {
        return this.drawable;
    }

    public final void setDrawable(@Nullable Drawable drawable) {
        this.drawable = drawable;
    }

    @Nullable
    public final Integer getDrawableLocation() {
        return this.drawableLocation;
    }

    public final void setDrawableLocation(@Nullable Integer drawableLocation) {
        this.drawableLocation = drawableLocation;
    }

    @Nullable
    public final Integer getCompoundDrawablesPadding() {
        return this.compoundDrawablesPadding;
    }

    public final void setCompoundDrawablesPadding(@Nullable Integer compoundDrawablesPadding) {
        this.compoundDrawablesPadding = compoundDrawablesPadding;
    }

    public DrawableConfig() {
        // Mask 1 turns the drawable argument into null, giving a config with no drawable and the
        // default location and padding.
        this(null, 1, null);
    }

    public DrawableConfig(@Nullable Drawable drawable) {
        this.drawable = drawable;
        // Defaults are set here, so any config built through this constructor, including every
        // path from the others, gets them.
        this.compoundDrawablesPadding = Utils.dpToPx(5);
        this.drawableLocation = 0;
    }

    public DrawableConfig(Drawable drawable, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of `mask` replaces `drawable` with null; `marker` is unused.
        this((mask & 1) != 0 ? null : drawable);
    }


}
