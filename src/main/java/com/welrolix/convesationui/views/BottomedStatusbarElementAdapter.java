/*
 * Puts a nullable TextView and a StatusbarAdapter behind the ElementContentAdapter interface.
 * Text, padding, margin, background, link colour and movement calls go to the TextView and do
 * nothing while it is null. Status, timestamp, icon and status-bar calls are passed straight to
 * statusbarAdapter. Styling has two layers: an explicit textStyle, and a defaultTextStyle taken
 * from the TextView's own look at construction. setChatTextStyle hands both layers to the shared
 * styling helper whenever either layer changes.
 */
package com.welrolix.convesationui.views;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.method.MovementMethod;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.welrolix.convesationui.structure.ElementContentAdapter;
import com.welrolix.convesationui.structure.StatusbarAdapter;
import com.welrolix.convesationui.structure.UItilityKt;
import com.welrolix.nanoengine.model.configuration.StyleConfig;
import com.welrolix.nanoengine.model.configuration.TimestampStyle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BottomedStatusbarElementAdapter implements ElementContentAdapter {
    private StatusbarAdapter statusbarAdapter;
    @Nullable
    private TextView textView;

    /**
     * Both collaborators are stored before the default style is captured, because
     * setDefaultTextStyle applies it to textView at once.
     */
    public BottomedStatusbarElementAdapter(@Nullable TextView textView, @NotNull StatusbarAdapter statusbarAdapter) {
        this.textView = textView;
        this.statusbarAdapter = statusbarAdapter;
        // Reads the view's current text size (the float pixel size cut to an int), text colour and
        // typeface as the default layer. A null view gives an all-null default. Java runs the
        // field initializers below before this body, so textStyle is already the empty StyleConfig
        // when this first apply happens.
        setDefaultTextStyle(new StyleConfig(textView != null ? (int) textView.getTextSize() : null, textView != null ? textView.getCurrentTextColor() : null, textView != null ? textView.getTypeface() : null));
    }

    /**
     * Explicit style layer; starts with all-null fields until setTextStyle or setStyle supplies
     * one.
     */
    @NotNull
    private StyleConfig textStyle = new StyleConfig(null, null, null);

    @NotNull
    public final StyleConfig getTextStyle() {
        return this.textStyle;
    }

    /**
     * Replaces the explicit layer and restyles the view at once.
     */
    public final void setTextStyle(@NotNull StyleConfig value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.textStyle = value;
        this.setChatTextStyle();
    }

    /**
     * Fallback layer; overwritten by the constructor with values read from the TextView.
     */
    private StyleConfig defaultTextStyle = new StyleConfig(null, null, null);

    private final void setDefaultTextStyle(StyleConfig style) {
        this.defaultTextStyle = style;
        this.setChatTextStyle();
    }

    /**
     * Passes both layers together, so every apply reflects the current explicit and default
     * styles. With no view it does nothing, and the stored styles wait for the next setter call.
     */
    private final void setChatTextStyle() {

        TextView textView = this.textView;

        if (textView != null) {
            UItilityKt.setStyleConfig(textView, this.textStyle, this.defaultTextStyle);
        }
    }

    @Nullable
    public final TextView getTextView() {
        return this.textView;
    }

    /**
     * Swapping the view does not re-apply either style layer; the new view keeps its own look
     * until a style setter runs again.
     */
    public final void setTextView(@Nullable TextView textView) {
        this.textView = textView;
    }

    @Override
    public void setStyle(@NotNull StyleConfig textStyle, @NotNull TimestampStyle timestampStyle) {
        Intrinsics.checkParameterIsNotNull(textStyle, "textStyle");
        Intrinsics.checkParameterIsNotNull(timestampStyle, "timestampStyle");
        statusbarAdapter.setTimestampStyle(timestampStyle);
        if (!textStyle.isDefault()) {
            setTextStyle(textStyle);
        }

    }

    @Override
    public void setDefaultStyle(@NotNull StyleConfig defaultTextStyle, @NotNull TimestampStyle defaultTimestampStyle) {
        Intrinsics.checkParameterIsNotNull(defaultTextStyle, "defaultTextStyle");
        Intrinsics.checkParameterIsNotNull(defaultTimestampStyle, "defaultTimestampStyle");
        statusbarAdapter.setDefaultTimestampStyle(defaultTimestampStyle);
        if (!defaultTextStyle.isDefault()) {
            setDefaultTextStyle(defaultTextStyle);
        }

    }

    @Override
    public void setMovementMethod(@Nullable MovementMethod method) {
        TextView textView = this.textView;
        if (textView != null) {
            textView.setMovementMethod(method);
        }

    }

    @Override
    public void setMargins(int left, int top, int right, int bottom) {
        TextView textView = this.textView;
        ViewGroup.LayoutParams layoutParams = textView != null ? textView.getLayoutParams() : null;

        ViewGroup.MarginLayoutParams marginParams = layoutParams instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (marginParams != null) {
            marginParams.setMargins(left, top, right, bottom);
        }

    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        TextView textView = this.textView;
        if (textView != null) {
            textView.setPadding(left, top, right, bottom);
        }

    }

    @Override
    public void setLinkTextColor(int color) {
        TextView textView = this.textView;

        if (textView != null) {
            textView.setLinkTextColor(color);
        }

    }

    @Override
    @Nullable
    public CharSequence getText() {
        TextView textView = this.textView;
        return textView != null ? textView.getText() : null;
    }

    @Override
    @SuppressLint("SwitchIntDef")
    public void setTextAlignment(int alignment) {
        TextView textView = this.textView;
        if (textView != null) {
            textView.setGravity(alignment);
        }

    }

    @Override
    public void setTextBackground(@Nullable Drawable drawable) {
        TextView textView = this.textView;
        if (textView != null) {
            textView.setBackground(drawable);
        }

    }

    @Override
    public void setText(@Nullable CharSequence formatted) {
        TextView textView = this.textView;
        if (textView != null) {
            textView.setText(formatted);
        }

    }

    @Override
    public void setStatusIconConfig(int statusIconConfigID) {
        statusbarAdapter.setStatusIconConfig(statusIconConfigID);
    }

    @Override
    public void setStatusIconConfig(@Nullable StatusIconConfig iconSettings) {
        statusbarAdapter.setStatusIconConfig(iconSettings);
    }

    @Override
    public long getTime() {
        return statusbarAdapter.getTime();
    }

    @Override
    public void setTime(long time) {

        statusbarAdapter.setTime(time);

    }

    @Override
    public void setStatusbarAlignment(int timestampAlignment) {

        statusbarAdapter.setStatusbarAlignment(timestampAlignment);

    }

    @Override
    public void setStatusTextStyle(@NotNull StyleConfig textStyle) {
        Intrinsics.checkParameterIsNotNull(textStyle, "textStyle");

        statusbarAdapter.setStatusTextStyle(textStyle);
    }

    @Override
    public void setTimestampStyle(@NotNull TimestampStyle timestampStyle) {
        Intrinsics.checkParameterIsNotNull(timestampStyle, "timestampStyle");

        statusbarAdapter.setTimestampStyle(timestampStyle);

    }

    @Override
    public void setDefaultTimestampStyle(@NotNull TimestampStyle defaultTimestampStyle) {
        Intrinsics.checkParameterIsNotNull(defaultTimestampStyle, "defaultTimestampStyle");

        statusbarAdapter.setDefaultTimestampStyle(defaultTimestampStyle);
    }

    @Override
    public void enableStatus(boolean isEnabled) {

        statusbarAdapter.enableStatus(isEnabled);

    }

    @Override
    public void enableTimestamp(boolean isEnabled) {

        statusbarAdapter.enableTimestamp(isEnabled);

    }

    @Override
    public void enableStatusbar(boolean isVisible) {

        statusbarAdapter.enableStatusbar(isVisible);

    }

    @Override
    public void setStatus(int imageRes, @Nullable String tintColor) {

        statusbarAdapter.setStatus(imageRes, tintColor);

    }

    @Override
    @Nullable
    public Drawable getTextBackground() {
        TextView textView = this.textView;

        return textView != null ? textView.getBackground() : null;
    }

    @Override
    public void clear() {
        TextView textView = this.textView;
        if (textView != null) {
            textView.setText("");
        }
        textView = this.textView;
        if (textView != null) {
            textView.forceLayout();
        }
        textView = this.textView;
        if (textView != null) {
            textView.requestLayout();
        }
    }

    @Override
    public void setStatusMargins(int left, int top, int right, int bottom) {
        statusbarAdapter.setStatusMargins(left, top, right, bottom);

    }

}
