/*
 * Shows a switch whose checked state lives in the bound model. A click anywhere on the inflated
 * root flips that state while the model is enabled, then reports the new value to the single
 * registered listener with the inner switch view as the source. The initial state comes from
 * android:checked in XML.
 */
package com.norledex.component.toggle;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.norledex.component.BaseComponent;
import com.norledex.framework.ui.R;
import com.norledex.framework.ui.databinding.ComponentToggleBinding;

/**
 * A toggle switch component.<br>
 * It supports the following XML properties:
 * <br><pre>
 * {@code
 *      android:checked}</pre>
 */
public class ToggleComponent extends BaseComponent<ToggleComponentBindingModel> implements View.OnClickListener {

    public ComponentToggleBinding binding;
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public ToggleComponent(Context context) {
        super(context);
    }

    public ToggleComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ToggleComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void attachInnerLayout(LayoutInflater inflater) {
        binding = ComponentToggleBinding.inflate(inflater, this, true);
        binding.setModel(getModel());
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void initModel(@Nullable AttributeSet attrs, int defStyleAttr) {
        super.initModel(attrs, defStyleAttr);

        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.ToggleComponent, defStyleAttr, 0);

        // Without the attribute the toggle starts checked.
        boolean checked = a.getBoolean(R.styleable.ToggleComponent_android_checked, true);
        getModel().setChecked(checked);

        a.recycle();
    }

    @Override
    public void onClick(View v) {
        // A disabled model swallows the click entirely: no flip and no callback.
        if (getModel().isEnabled()) {
            getModel().setChecked(!getModel().isChecked());

            if (checkedChangeListener != null) {
                // The listener fires only from clicks; setting checked through the model or the
                // binding adapter does not call it.
                checkedChangeListener.onCheckedChanged(binding.switchView, getModel().isChecked());
            }
        }
    }

    public void setCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        // Replaces any previous listener; null just stops callbacks.
        this.checkedChangeListener = listener;
    }

}
