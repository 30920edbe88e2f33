/*
 * Primary button restyled with the reversed text and background selectors; the layout, attribute
 * reading and enabled observer all come from PrimaryButtonComponent.
 */
package com.norledex.component.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.norledex.framework.ui.R;

/**
 * Reversed Primary Button
 */
public class PrimaryReversedButtonComponent extends PrimaryButtonComponent {
    public PrimaryReversedButtonComponent(final Context context) {
        super(context);
    }

    public PrimaryReversedButtonComponent(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public PrimaryReversedButtonComponent(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces the primary version rather than adding to it. Because
     * PrimaryButtonComponent.initModel calls this before reading the disabled colour, that colour
     * comes from the reversed selector.
     */
    @Override
    public void initResources() {
        final ColorStateList textColorState = getResources().getColorStateList(R.color.button_component_primary_reversed_text_selector);
        getModel().setTextColorResource(textColorState);
        final Drawable backgroundDrawable = getResources().getDrawable(R.drawable.button_component_primary_reversed_selector);
        getModel().setBackgroundDrawable(backgroundDrawable);
    }
}
