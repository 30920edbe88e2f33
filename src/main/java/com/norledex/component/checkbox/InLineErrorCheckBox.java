/*
 * Wraps a checkbox and an inline error message inflated from a stub layout. The constructor only
 * reads the checkbox text, error text, error visibility and initial checked state from attributes;
 * onFinishInflate creates the child views and applies those values. Every accessor and setter goes
 * through checkBox, errorTextView or errorContainer, so calls made before inflation finishes meet
 * null fields.
 */
package com.norledex.component.checkbox;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norledex.framework.ui.R;

public class InLineErrorCheckBox extends LinearLayout {

    public LinearLayout errorContainer;
    public TextView errorTextView;
    public CheckBox checkBox;
    /**
     * Captured once in the constructor; the setters below change the views but never these fields.
     */
    public final String checkBoxText;
    public final String inLineErrorText;
    public final boolean inLineErrorVisible;
    public final boolean checked;

    /**
     * Only this constructor exists, and both default style arguments are 0, so no theme style
     * supplies defaults.
     */
    public InLineErrorCheckBox(Context context, @Nullable AttributeSet attr) {
        super(context, attr);
        TypedArray ta = context.obtainStyledAttributes(attr, R.styleable.InLineErrorCheckBox, 0, 0);
        inLineErrorVisible = ta.getBoolean(R.styleable.InLineErrorCheckBox_inLineErrorVisible, false);
        checked = ta.getBoolean(R.styleable.InLineErrorCheckBox_isChecked, false);
        // getString returns null for an absent attribute, so the checkbox and error text then show
        // empty.
        checkBoxText = ta.getString(R.styleable.InLineErrorCheckBox_checkBoxText);
        inLineErrorText = ta.getString(R.styleable.InLineErrorCheckBox_inLineErrorText);
        ta.recycle();
    }

    /**
     * Reports the live checkbox state, not the checked value read from XML.
     */
    public boolean isChecked() {
        return checkBox.isChecked();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // inflate with attachToRoot true returns the root it was given, so errorContainer ends up
        // referring to this view itself rather than to the stub's root.
        errorContainer = (LinearLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.stub_inline_error_checkbox, this, true);

        errorTextView = errorContainer.findViewById(R.id.inline_error);
        errorTextView.setText(inLineErrorText);
        // GONE rather than INVISIBLE, so a hidden error takes no space.
        errorTextView.setVisibility(inLineErrorVisible ? VISIBLE : GONE);

        checkBox = errorContainer.findViewById(R.id.checkbox);
        checkBox.setChecked(checked);
        checkBox.setText(checkBoxText);

    }

    public void setCheckBoxText(String text) {
        checkBox.setText(text);
    }

    public void setErrorText(String text) {
        errorTextView.setText(text);
    }

    /**
     * Besides showing or hiding the message, switches the inline_error_container background
     * between the problem and normal colors.
     */
    public void setInLineErrorVisible(boolean visible) {
        errorTextView.setVisibility(visible ? VISIBLE : GONE);
        ((LinearLayout) errorContainer.findViewById(R.id.inline_error_container))
                .setBackgroundColor(visible ? ContextCompat.getColor(getContext(), R.color.checkbox_inline_error_problem_background) : ContextCompat.getColor(getContext(), R.color.checkbox_inline_error_normal_background));
    }

    public void setIsChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    public void setOnCheckedListener(final CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        checkBox.setOnCheckedChangeListener(onCheckedChangeListener);
    }

}
