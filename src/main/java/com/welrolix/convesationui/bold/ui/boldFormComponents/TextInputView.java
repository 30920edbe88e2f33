/*
 * Shows one form field as a Material text input and checks what the user typed. The constructor
 * inflates the layout. onViewAdded then fills the field from the form data, sets the hint,
 * single-line mode, keyboard type and transparent background, and applies the form configuration's
 * styles. validate trims the text into data, rejects a blank required field, and matches Phone and
 * Email types against Android's built-in patterns; onError focuses the edit text and shows an
 * inline error. Focus that reaches the container is passed to the edit text, and next-focus ids
 * are both forwarded to it and read from it.
 */
package com.welrolix.convesationui.bold.ui.boldFormComponents;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import sdk.chat.core.data.form.model.FormFieldData;
import core.ui.utils.view.UiUtils;

import kotlin.text.StringsKt;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garrilio.bold.boldchat.visitor.api.FormFieldType;
import com.welrolix.convesationui.R;
import com.welrolix.convesationui.bold.ui.FormConfiguration;
import com.welrolix.nanoengine.model.configuration.StyleConfig;

import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressLint({"ViewConstructor"})
public final class TextInputView extends BaseFormComponent {

    private String data;
    // Redirects focus from this container to the inner edit text, so the cursor lands where typing
    // happens.
    private final OnFocusChangeListener myFocusChangeListener = new OnFocusChangeListener() {
        @Override
        public final void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                ((TextInputEditText) TextInputView.this.findViewById(R.id.bc_form_text_field)).requestFocus();
            }

        }
    };

    @Override
    @Nullable
    public String getData() {
        return this.data;
    }

    // Reports the inner field's id rather than the container's, matching setNextFocusDownId, which
    // writes it there; getNextFocusForwardId does the same.
    @Override
    public int getNextFocusDownId() {
        TextInputEditText textField = (TextInputEditText) this.findViewById(R.id.bc_form_text_field);
        return textField.getNextFocusDownId();
    }

    @Override
    public int getNextFocusForwardId() {
        TextInputEditText textField = (TextInputEditText) this.findViewById(R.id.bc_form_text_field);
        return textField.getNextFocusForwardId();
    }

    private final void applyConfiguration() {
        // Fills the parent in both directions, but only when no layout params exist yet.
        if (this.getLayoutParams() == null) {
            this.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }

        FormConfiguration formConfiguration = this.getFormConfiguration();
        if (formConfiguration != null) {
            Drawable fieldBackground = formConfiguration.getFieldBackground();
            if (fieldBackground != null) {
                this.setBackground(fieldBackground);
            }

            // Each configuration part is applied only when set: the background goes to this
            // container, the hint appearance to the layout, and size, color and typeface to the
            // edit text. The size is truncated to an int and used in scaled pixels.
            Number hintStyleRes = formConfiguration.getFieldHintStyleRes();
            if (hintStyleRes != null) {
                int styleRes = hintStyleRes.intValue();
                TextInputLayout textLayout = (TextInputLayout) this.findViewById(R.id.bc_form_text_layout);
                textLayout.setHintTextAppearance(styleRes);
            }

            StyleConfig style = formConfiguration.getFieldMainTextStyle();
            Number styleValue = style.getFontSize();
            if (styleValue != null) {
                int size = styleValue.intValue();
                TextInputEditText textField = (TextInputEditText) this.findViewById(R.id.bc_form_text_field);
                textField.setTextSize((float) size);
            }

            styleValue = style.getForegroundColor();
            if (styleValue != null) {
                int color = styleValue.intValue();
                TextInputEditText textField = (TextInputEditText) this.findViewById(R.id.bc_form_text_field);
                textField.setTextColor(color);
            }

            Typeface typeface = style.getTypeface();
            if (typeface != null) {
                TextInputEditText textField = (TextInputEditText) this.findViewById(R.id.bc_form_text_field);
                textField.setTypeface(typeface);
            }
        }

    }

    private final String getFieldValidationError() {
        // A message set on the field itself wins. Otherwise a string resource is looked up by
        // name: the phone message for Phone fields and the generic validation message for every
        // other type.
        String validationError = this.getFormField().validationError;
        if (validationError == null) {
            String resourceName = this.getFormField().type == FormFieldType.Phone ? "R.string.api_phone_error"
                    : "R.string.api_validation_error";
            Context context = this.getContext();
            validationError = String.valueOf(UiUtils.getResourceString(context, resourceName));
        }

        return validationError;
    }

    private final void setKeyboardInputType() {
        if ((TextInputEditText) this.findViewById(R.id.bc_form_text_field) != null) {
            TextInputEditText textField = (TextInputEditText) this.findViewById(R.id.bc_form_text_field);
            FormFieldType type = this.getFormField().type;
            // 3: phone input, 32: email address variation, 1: plain text
            int inputType;
            // A null type gets plain text, like every type other than Phone and Email.
            if (type != null) {
                switch (type) {
                    case Phone:
                        inputType = 3;
                        break;
                    case Email:
                        inputType = 1 | 32;
                        break;
                    default:
                        inputType = 1;
                        break;
                }
            } else {
                inputType = 1;
            }

            textField.setInputType(inputType);
        }

    }

    // Called for each child added to this layout, including those added by the inflate in the
    // constructor, so the setup below runs once per added child. The null checks let it pass when
    // the inner views are not found.
    @Override
    public void onViewAdded(@Nullable View child) {
        this.setOnFocusChangeListener(this.myFocusChangeListener);
        CharSequence value = this.getFormField().value;
        // A non-empty saved value from the form field is copied into the edit text.
        if (value != null && value.length() > 0) {
            TextInputLayout textLayout = (TextInputLayout) this.findViewById(R.id.bc_form_text_layout);
            if (textLayout != null && textLayout.getEditText() != null) {
                TextInputLayout layout = (TextInputLayout) this.findViewById(R.id.bc_form_text_layout);
                EditText editText = layout.getEditText();
                if (editText != null) {
                    editText.setText(value);
                } else {
                    throw new NullPointerException();
                }
            }
        }

        TextInputLayout hintLayout = (TextInputLayout) this.findViewById(R.id.bc_form_text_layout);
        if (hintLayout != null) {
            hintLayout.setHint(this.getFieldLabel());
        }

        TextInputEditText textField = (TextInputEditText) this.findViewById(R.id.bc_form_text_field);
        if (textField != null) {
            // Multiline fields keep the layout's own line and input settings. Only single-line
            // fields get a keyboard type chosen by field type.
            if (!this.getFormField().multiline) {
                textField.setSingleLine(true);
                this.setKeyboardInputType();
            }

            // A fully transparent ColorDrawable replaces the edit text's own background, so the
            // edit text draws no background of its own.
            textField.setBackground((Drawable) (new ColorDrawable(0)));
        }

        this.applyConfiguration();
    }

    @Override
    public boolean validate() {
        TextInputEditText textField = (TextInputEditText) this.findViewById(R.id.bc_form_text_field);
        this.data = StringsKt.trim(String.valueOf(textField != null ? textField.getText() : null)).toString();
        boolean isValidInput = false;

        // A blank value ends validation here. Required fields show the required error and fail;
        // other fields pass without calling setValid, so isValid keeps whatever it held before.
        if (this.data == null || StringsKt.isBlank(this.data)) {
            if (this.getFormField().required) {
                this.onError("requiredField");
                return false;
            } else {
                return true;
            }
        }

        if ((TextInputEditText) this.findViewById(R.id.bc_form_text_field) != null) {
            String rxPattern = this.data;
            FormFieldType type = this.getFormField().type;
            // Only Phone and Email are checked against a pattern; a null or other type accepts any
            // non-blank text.
            if (type != null) {
                Pattern pattern;
                switch (type) {
                    case Phone:
                        pattern = Patterns.PHONE;
                        isValidInput = pattern.matcher((CharSequence) rxPattern).matches();
                        break;
                    case Email:
                        pattern = Patterns.EMAIL_ADDRESS;
                        isValidInput = pattern.matcher((CharSequence) rxPattern).matches();
                        break;
                    default:
                        isValidInput = true;
                        break;
                }
            } else {
                isValidInput = true;
            }
        }

        this.setValid(isValidInput);
        // A failed pattern check shows the validation message through the generalError path of
        // onError.
        if (!this.isValid()) {
            this.onError("generalError");
        }

        return this.isValid();
    }

    @Override
    public void onError(@NotNull String errorType) {
        // Focus moves to the edit text before the error is set on it.
        TextInputEditText textField = (TextInputEditText) this.findViewById(R.id.bc_form_text_field);
        if (textField != null) {
            textField.requestFocus();
        }

        // Only "requiredField" shows the required text. Any other error type shows the field's
        // validationError, or else the message chosen by getFieldValidationError.
        if ("requiredField".equals(errorType)) {
            textField = (TextInputEditText) this.findViewById(R.id.bc_form_text_field);
            if (textField == null) {
                return;
            }

            textField.setError((CharSequence) this.getRequiredText());
        } else {
            textField = (TextInputEditText) this.findViewById(R.id.bc_form_text_field);
            if (textField == null) {
                return;
            }

            textField.setError((CharSequence) (this.getFormField().validationError != null ? this.getFormField().validationError : getFieldValidationError()));
        }

    }

    // IME options go to the inner edit text, which owns the soft keyboard action.
    public final void setImeOptions(int imeOptions) {
        TextInputEditText textField = (TextInputEditText) this.findViewById(R.id.bc_form_text_field);
        textField.setImeOptions(imeOptions);
    }

    @Override
    public void setNextFocusDownId(int nextFocusDownId) {
        // Keeps the inner field's next-focus target in step with the container's, so keyboard
        // navigation out of the edit text follows the form order; setNextFocusForwardId does the
        // same.
        super.setNextFocusDownId(nextFocusDownId);
        ((TextInputEditText) this.findViewById(R.id.bc_form_text_field)).setNextFocusDownId(nextFocusDownId);
    }

    @Override
    public void setNextFocusForwardId(int nextFocusForwardId) {
        super.setNextFocusForwardId(nextFocusForwardId);
        ((TextInputEditText) this.findViewById(R.id.bc_form_text_field)).setNextFocusForwardId(nextFocusForwardId);
    }

    public TextInputView(@NotNull Context context, @NotNull FormFieldData formField, @Nullable FormConfiguration formConfiguration) {
        super(context, formField, formConfiguration);
        // Default params give full width and wrap-content height, and are applied only when none
        // are set.
        if (this.getLayoutParams() == null) {
            this.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }

        // Inflating into this adds the input layout as children, which triggers onViewAdded. The
        // view is then made focusable so the focus listener installed there can redirect focus.
        LayoutInflater.from(context).inflate(R.layout.form_text_cmp, this);
        super.setId(R.id.text_input_field);
        this.setOrientation(LinearLayout.VERTICAL);
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
    }
}
