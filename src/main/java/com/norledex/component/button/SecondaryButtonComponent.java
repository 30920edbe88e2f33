/*
 * Secondary button built on PrimaryButtonComponent that changes only the text and background
 * selectors it loads.
 */
package com.norledex.component.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.norledex.framework.ui.R;

/**
 * Secondary Button
 */

public class SecondaryButtonComponent extends PrimaryButtonComponent {
    public SecondaryButtonComponent(final Context context) {
        super(context);
    }

    public SecondaryButtonComponent(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SecondaryButtonComponent(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called from PrimaryButtonComponent.initModel in place of the primary version, so the
     * disabled label colour is read from the secondary text selector; without a super call, the
     * primary selectors are never loaded.
     */
    @Override
    public void initResources() {
        final ColorStateList textColorState = getResources().getColorStateList(R.color.button_component_secondary_text_selector);
        getModel().setTextColorResource(textColorState);
        final Drawable backgroundDrawable = getResources().getDrawable(R.drawable.button_component_secondary_selector);
        getModel().setBackgroundDrawable(backgroundDrawable);
    }
}
