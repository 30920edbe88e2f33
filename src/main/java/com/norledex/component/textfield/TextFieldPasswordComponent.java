package com.norledex.component.textfield;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.norledex.app.modules.accounts.holders.MultiActionClickListener;

/**
 * Password text field: the action icon shows or masks the typed text.
 */
public class TextFieldPasswordComponent extends TextFieldComponent {

    public boolean passwordVisible;

    public TextFieldPasswordComponent(Context context) {
        super(context);
    }

    public TextFieldPasswordComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TextFieldPasswordComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void attachInnerLayout(LayoutInflater inflater) {
        super.attachInnerLayout(inflater);
        // Action 15 flips the visibility and applies it to the field.
        getActionIcon().setOnClickListener(new MultiActionClickListener(this, 15));
        refreshVisibility();
    }

    public boolean isPasswordVisible() {
        return passwordVisible;
    }

    public void setPasswordVisible(boolean passwordVisible) {
        this.passwordVisible = passwordVisible;
    }

    /**
     * Shows the text as typed when visible, masked otherwise; the cursor stays where it was.
     */
    public void refreshVisibility() {
        EditText editText = getEditText();
        int selectionStart = editText.getSelectionStart();
        int selectionEnd = editText.getSelectionEnd();
        editText.setTransformationMethod(passwordVisible ? null : PasswordTransformationMethod.getInstance());
        if (selectionStart >= 0 && selectionEnd >= 0) {
            editText.setSelection(selectionStart, selectionEnd);
        }
    }
}
