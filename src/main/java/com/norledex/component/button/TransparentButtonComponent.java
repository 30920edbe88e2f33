/*
 * Transparent variant of the primary button. After the primary setup, it replaces the text colour
 * and background, tinting the transparent background selector with a colour from XML or a default.
 */
package com.norledex.component.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import com.norledex.framework.ui.R;

/**
 * Transparent Button
 */
public class TransparentButtonComponent extends PrimaryButtonComponent {
    public TransparentButtonComponent(final Context context) {
        super(context);
    }

    public TransparentButtonComponent(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public TransparentButtonComponent(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initModel(@Nullable AttributeSet attrs, int defStyleAttr) {
        // Runs the primary setup first, including initResources and the disabled-colour capture,
        // so the enabled observer compares against the primary text selector; the values set below
        // then overwrite the primary ones in the model.
        super.initModel(attrs, defStyleAttr);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TransparentButtonComponent,
                defStyleAttr, 0);

        ColorStateList textColorState = a.getColorStateList(R.styleable.TransparentButtonComponent_android_textColor);
        ColorStateList defaultTint = a.getColorStateList(R.styleable.TransparentButtonComponent_backgroundTint);

        // Both values must come from XML together; if either is missing, both fall back to the
        // same transparent text selector.
        if (textColorState == null || defaultTint == null) {
            textColorState = getResources().getColorStateList(R.color.button_component_transparent_text_selector);
            defaultTint = getResources().getColorStateList(R.color.button_component_transparent_text_selector);
        }

        Drawable backgroundDrawable = getResources().getDrawable(R.drawable.button_component_transparent_selector);
        DrawableCompat.wrap(backgroundDrawable);
        // MULTIPLY multiplies each pixel of the selector by the tint's default colour; the filter
        // is set on backgroundDrawable itself.
        backgroundDrawable.setColorFilter(defaultTint.getDefaultColor(), PorterDuff.Mode.MULTIPLY);

        getModel().setTextColorResource(textColorState);
        getModel().setBackgroundDrawable(backgroundDrawable);

        a.recycle();
    }

}
