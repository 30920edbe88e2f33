/*
 * Abstract LinearLayout base for form field views that keeps the field's data, an optional styling
 * configuration, the error text shown for a missing mandatory value and a validity flag.
 * Subclasses add the FormComponent behaviour and read this state through the final getters. The
 * constructor fills in the defaults, so no state starts unset.
 */
package com.welrolix.convesationui.bold.ui.boldFormComponents;

import android.content.Context;
import android.widget.LinearLayout;

import sdk.chat.core.data.form.model.FormFieldData;

import com.welrolix.convesationui.bold.ui.FormComponent;
import com.welrolix.convesationui.bold.ui.FormConfiguration;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseFormComponent extends LinearLayout implements FormComponent {
    @Nullable
    private final FormConfiguration formConfiguration;
    @NotNull
    private final FormFieldData formField;
    @NotNull
    private String requiredText;
    private boolean isValid;

    @Nullable
    public final FormConfiguration getFormConfiguration() {
        return this.formConfiguration;
    }

    @NotNull
    public final FormFieldData getFormField() {
        return this.formField;
    }

    @NotNull
    public final String getFieldLabel() {
        // Returns "" when the field has no label; otherwise a mandatory field labelled "Email"
        // yields "* Email" and an optional one yields "Email" unchanged.
        String label = this.formField.label;
        if (label != null) {
            // Mandatory fields are marked with a leading asterisk.
            if (this.formField.mandatory) {
                label = "* " + label;
            }

            if (label != null) {
                return label;
            }
        }

        return "";
    }

    @NotNull
    public final String getRequiredText() {
        return this.requiredText;
    }

    public final void setRequiredText(@NotNull String requiredText) {
        this.requiredText = requiredText;
    }

    public final boolean isValid() {
        return this.isValid;
    }

    public final void setValid(boolean isValid) {
        this.isValid = isValid;
    }

    public BaseFormComponent(@NotNull Context context, @NotNull FormFieldData formField, @Nullable FormConfiguration formConfiguration) {
        super(context);
        this.formField = formField;
        this.formConfiguration = formConfiguration;
        // Default error text, returned by getRequiredText until setRequiredText replaces it.
        this.requiredText = "Field is mandatory";
        // Starts valid; within this class only setValid changes it.
        this.isValid = true;
    }
}
