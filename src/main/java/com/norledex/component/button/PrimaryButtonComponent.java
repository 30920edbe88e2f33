package com.norledex.component.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.norledex.framework.ui.R;
import com.norledex.framework.ui.databinding.ComponentButtonBinding;

/**
 * Button component Ui widget with drawable left or right
 */

public class PrimaryButtonComponent extends ButtonComponent {
    public ComponentButtonBinding primaryBinding;

    public PrimaryButtonComponent(Context context) {
        super(context);
    }

    public PrimaryButtonComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrimaryButtonComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void attachInnerLayout(LayoutInflater inflater) {
        primaryBinding = ComponentButtonBinding.inflate(inflater, this, true);
        primaryBinding.setModel(getModel());
    }

    @Override
    public View getButtonView() {
        return primaryBinding.buttonContainer;
    }

    @Override
    public void initModel(@Nullable AttributeSet attrs, int defStyleAttr) {
        super.initModel(attrs, defStyleAttr);

        // This must run after super.initModel, because the disabled colour below reads the text
        // colour that initResources sets; subclasses override it to change the colours.
        initResources();

        // text color used while the button is disabled
        int disableTextColor = getModel().getTextColorResource().getColorForState(new int[]{-android.R.attr.state_enabled}, Color.WHITE);

        // The enabled observer is only registered when the context is a LifecycleOwner; otherwise
        // the text colour does not follow the enabled state.
        Context context = getContext();
        if (context instanceof LifecycleOwner) {
            getModel().setEnabledObserver((LifecycleOwner) context, enabled -> {
                // An owner already started (a view inflated after onStart, as a button bar's stub
                // is) calls this at once, before onFinishInflate has made the inner layout.
                if (primaryBinding == null) {
                    return;
                }
                TextView textView = primaryBinding.buttonText;
                // The text colour is only set when it differs from the colour for the new state.
                int targetTextColor = enabled ? Color.WHITE : disableTextColor;
                if (textView.getCurrentTextColor() != targetTextColor) {
                    // set disable text color
                    textView.setTextColor(targetTextColor);
                }
            });
        }
    }

    public void initResources() {
        ColorStateList textColorState = getResources().getColorStateList(R.color.button_component_primary_text_selector);
        getModel().setTextColorResource(textColorState);

        Drawable backgroundDrawable = getResources().getDrawable(R.drawable.button_component_primary_selector);
        getModel().setBackgroundDrawable(backgroundDrawable);
    }
}
