/*
 * One selectable feedback choice. It holds a required value key plus display text and an icon, and
 * both of those may be null and can be replaced after construction.
 */
package com.welrolix.convesationui.structure.feedback;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeedbackOption {
    @NotNull
    private final String value;
    @Nullable
    private String text;
    @Nullable
    private Drawable drawable;

    public FeedbackOption(@NotNull String value, @Nullable String text, @Nullable Drawable drawable) {
        // A null value throws here, so every instance carries a non-null key.
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.value = value;
        this.text = text;
        this.drawable = drawable;
    }

    // Arguments whose bit is set in the mask fall back to their default (null)
    public FeedbackOption(String value, String text, Drawable drawable, int mask, DefaultConstructorMarker marker) {
        // Bit 2 drops the text and bit 4 drops the drawable. No bit affects value, so it must
        // still be non-null. For example, mask 6 gives FeedbackOption(value, null, null).
        this(value, (mask & 2) != 0 ? null : text, (mask & 4) != 0 ? null : drawable);
    }

    @Nullable
    public final Drawable getDrawable() {
        return this.drawable;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    public final void setDrawable(@Nullable Drawable drawable) {
        this.drawable = drawable;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }
}
