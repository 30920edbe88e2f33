/*
 * Reversed secondary button. It extends PrimaryButtonComponent directly, not
 * SecondaryButtonComponent, so only the selectors set in initResources differ from the primary
 * button.
 */
package com.norledex.component.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.norledex.framework.ui.R;

/**
 * Reversed Secondary Button
 */

public class SecondaryReversedButtonComponent extends PrimaryButtonComponent {
    public SecondaryReversedButtonComponent(final Context context) {
        super(context);
    }

    public SecondaryReversedButtonComponent(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SecondaryReversedButtonComponent(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both selectors replace the primary ones before PrimaryButtonComponent.initModel reads the
     * disabled label colour, so that colour is taken from the reversed secondary text selector
     * rather than the primary one.
     */
    @Override
    public void initResources() {
        final ColorStateList textColorState = getResources().getColorStateList(R.color.button_component_secondary_reversed_text_selector);
        getModel().setTextColorResource(textColorState);
        final Drawable backgroundDrawable = getResources().getDrawable(R.drawable.button_component_secondary_reversed_selector);
        getModel().setBackgroundDrawable(backgroundDrawable);
    }
}
