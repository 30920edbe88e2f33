/*
 * A FrameLayout that wraps a single child TextView and acts as the text body of a conversation
 * element through the ElementContentAdapter contract. Text, alignment and link colour go to the
 * inner TextView, while the background goes to the frame itself. Time is not stored, so whatever
 * setTime receives, getTime still reports zero. The remaining adapter methods pass this instance
 * to ElementContentAdapter.DefaultImpls, so their behaviour comes from the interface defaults. All
 * public constructors end in the three-argument one, which creates and attaches the inner TextView
 * that the text methods rely on.
 */
package com.welrolix.convesationui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.welrolix.convesationui.structure.ElementContentAdapter;
import com.welrolix.nanoengine.model.configuration.StyleConfig;
import com.welrolix.nanoengine.model.configuration.TimestampStyle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public  final class ContentTextView extends FrameLayout implements ElementContentAdapter {
    /**
     * The only child of the frame, created once in the constructor; every text getter and setter
     * here reads or writes it.
     */
    private final TextView textView;

    @Override
    @Nullable
    public CharSequence getText() {
        return this.textView.getText();
    }


    @Override
    public void setText(@Nullable CharSequence text) {
        this.textView.setText(text);
    }


    /**
     * This also overrides View.setTextAlignment on the frame, and the value goes to setGravity, so
     * callers pass Gravity flags rather than View text-alignment constants.
     */
    @Override
    public void setTextAlignment(int alignment) {
        this.textView.setGravity(alignment);
    }


    /**
     * The drawable covers the whole frame, padding included, not just the TextView's bounds.
     */
    @Override
    public void setTextBackground(@Nullable Drawable background) {
        this.setBackground(background);
    }

    public ContentTextView(@NotNull Context context) {
        // Mask 6 sets bits 2 and 4, so the bridge constructor replaces both attrs and
        // defStyleAttr, giving null and 0.
        this(context, null, 0, 6, null);
    }

    public ContentTextView(@NotNull Context context, @Nullable AttributeSet attrs) {
        // Mask 4 sets only bit 4, so attrs is kept and defStyleAttr becomes 0.
        this(context, attrs, 0, 4, null);
    }

    public ContentTextView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.textView = new TextView(context);
        // A new TextView has no layout params yet, so this branch always runs: wrap_content in
        // both directions, centred horizontally inside the frame.
        if (this.textView.getLayoutParams() == null) {
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            this.textView.setLayoutParams(layoutParams);
        }

        // The text appearance comes from the style attribute in attrs, or 0 without attrs;
        // defStyleAttr only reaches the FrameLayout superclass and is not used here.
        int styleAttribute;
        if (attrs != null) {
            styleAttribute = attrs.getStyleAttribute();
        } else {
            styleAttribute = 0;
        }
        this.textView.setTextAppearance(styleAttribute);
        this.addView(this.textView);
    }

    /**
     * Bit 2 of mask swaps attrs for null and bit 4 swaps defStyleAttr for 0; the marker is only
     * part of the signature and is never read.
     */
    public ContentTextView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }


    /**
     * Padding on the frame insets the child TextView.
     */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
    }

    @Override
    @Nullable
    public Drawable getTextBackground() {
        return this.getBackground();
    }

    /**
     * The argument is dropped, so nothing a caller sets here is kept.
     */
    @Override
    public void setTime(long time) {
    }

    /**
     * Returns 0 whatever setTime was given.
     */
    @Override
    public long getTime() {
        return 0L;
    }

    /**
     * Unlike setMovementMethod below, which goes to the interface default, this targets the inner
     * TextView directly.
     */
    @Override
    public void setLinkTextColor(int color) {
        this.textView.setLinkTextColor(color);
    }

    @Override
    public void clear() {
        // Behaviour is whatever the interface's default implementation does with this adapter.
        ElementContentAdapter.DefaultImpls.clear(this);
    }

    @Override
    public void enableStatus(boolean enable) {
        ElementContentAdapter.DefaultImpls.enableStatus(this, enable);
    }

    @Override
    public void enableStatusbar(boolean enable) {
        ElementContentAdapter.DefaultImpls.enableStatusbar(this, enable);
    }

    @Override
    public void enableTimestamp(boolean enable) {
        ElementContentAdapter.DefaultImpls.enableTimestamp(this, enable);
    }

    @Override
    public void setDefaultStyle(@NotNull StyleConfig defaultTextStyle, @NotNull TimestampStyle defaultTimestampStyle) {
        ElementContentAdapter.DefaultImpls.setDefaultStyle(this, defaultTextStyle, defaultTimestampStyle);
    }

    @Override
    public void setDefaultTimestampStyle(@NotNull TimestampStyle defaultTimestampStyle) {
        ElementContentAdapter.DefaultImpls.setDefaultTimestampStyle(this, defaultTimestampStyle);
    }

    @Override
    public void setMargins(int left, int top, int right, int bottom) {
        ElementContentAdapter.DefaultImpls.setMargins(this, left, top, right, bottom);
    }

    @Override
    public void setMovementMethod(@Nullable MovementMethod method) {
        ElementContentAdapter.DefaultImpls.setMovementMethod(this, method);
    }

    @Override
    public void setStatus(int status, @Nullable String statusText) {
        ElementContentAdapter.DefaultImpls.setStatus(this, status, statusText);
    }

    @Override
    public void setStatusIconConfig(int statusIconRes) {
        ElementContentAdapter.DefaultImpls.setStatusIconConfig(this, statusIconRes);
    }

    @Override
    public void setStatusIconConfig(@Nullable StatusIconConfig config) {
        ElementContentAdapter.DefaultImpls.setStatusIconConfig(this, config);
    }

    @Override
    public void setStatusMargins(int left, int top, int right, int bottom) {
        ElementContentAdapter.DefaultImpls.setStatusMargins(this, left, top, right, bottom);
    }

    @Override
    public void setStatusTextStyle(@NotNull StyleConfig textStyle) {
        ElementContentAdapter.DefaultImpls.setStatusTextStyle(this, textStyle);
    }

    @Override
    public void setStatusbarAlignment(int alignment) {
        ElementContentAdapter.DefaultImpls.setStatusbarAlignment(this, alignment);
    }

    @Override
    public void setStyle(@NotNull StyleConfig textStyle, @NotNull TimestampStyle timestampStyle) {
        ElementContentAdapter.DefaultImpls.setStyle(this, textStyle, timestampStyle);
    }

    @Override
    public void setTimestampStyle(@NotNull TimestampStyle timestampStyle) {
        ElementContentAdapter.DefaultImpls.setTimestampStyle(this, timestampStyle);
    }


}
