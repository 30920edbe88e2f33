/*
 * Tertiary button that inflates its own layout, underlines its label and shows the model's left
 * and right drawables beside it, using the label itself as the button view. Its text colour comes
 * from the android:textColor attribute, or a tertiary selector when that is absent.
 */
package com.norledex.component.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norledex.framework.ui.R;
import com.norledex.framework.ui.databinding.ComponentButtonTertiaryBinding;

/**
 * Auxiliary button
 */
public class TertiaryButtonComponent extends ButtonComponent {

    /**
     * Null until attachInnerLayout runs, so getButtonView must not be called before then.
     */
    public ComponentButtonTertiaryBinding tertiaryBinding;

    public TertiaryButtonComponent(Context context) {
        super(context);
    }

    public TertiaryButtonComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TertiaryButtonComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void attachInnerLayout(LayoutInflater inflater) {
        tertiaryBinding = ComponentButtonTertiaryBinding.inflate(inflater, this, true);
        tertiaryBinding.setModel(getModel());
        // underline the text
        final TextView buttonText = tertiaryBinding.buttonText;
        // The OR keeps the paint's existing flags and only adds underlining.
        buttonText.setPaintFlags(buttonText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Top and bottom slots stay empty; drawables are sized to their intrinsic bounds.
        buttonText.setCompoundDrawablesWithIntrinsicBounds(getModel().getDrawableLeft(), null, getModel().getDrawableRight(), null
        );
    }

    @Override
    public View getButtonView() {
        return tertiaryBinding.buttonText;
    }

    @Override
    public void initModel(@Nullable AttributeSet attrs, int defStyleAttr) {
        super.initModel(attrs, defStyleAttr);

        // No default style resource is passed, so only XML attributes and the theme's defStyleAttr
        // style apply.
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.TertiaryButtonComponent, defStyleAttr, 0);

        ColorStateList textColorState = array.getColorStateList(R.styleable.TertiaryButtonComponent_android_textColor);
        // Null when neither the layout nor the style sets android:textColor.
        if (textColorState == null) {
            textColorState = getResources().getColorStateList(R.color.button_component_tertiary_text_selector);
        }

        getModel().setTextColorResource(textColorState);

        // Recycled after the last read, so the array must not be used afterwards.
        array.recycle();
    }
}
