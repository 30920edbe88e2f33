/*
 * Shows one form field as a labelled Spinner of options and turns the user's pick into the field's
 * value. The constructor inflates the layout. Each attach to a window runs initSpinner, which
 * loads the options from the form field, installs the adapter and item listener, and restores a
 * saved selection. Spinner positions sit one above option indices, so position 0 maps to no
 * option. The item listener records selectedPosition and writes the chosen option value into the
 * form field. validate later derives data from that same position and shows or hides the error
 * text.
 */
package com.welrolix.convesationui.bold.ui.boldFormComponents;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import sdk.chat.core.data.form.model.FormFieldData;
import sdk.chat.core.data.form.model.FormOption;
import core.ui.utils.view.UiUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.welrolix.convesationui.R;
import com.welrolix.convesationui.bold.ui.FormConfiguration;
import com.welrolix.nanoengine.model.configuration.StyleConfig;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectionView extends BaseFormComponent {

    /**
     * Last spinner position reported by the item listener. It starts at 0, which validate treats
     * as no choice, and validate reads the option from this position rather than from the form
     * field value.
     */
    private int selectedPosition;
    private String data;
    /**
     * Value 1 equals the shift between spinner positions and option indices that initSpinner and
     * validate apply as a literal.
     */
    public static final int OptionsDeltaPosition = 1;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    @Nullable
    private List<FormOption> options;
    /**
     * Gaining focus opens the spinner popup by simulating a click. The listener is set on both the
     * spinner and this container, so focus that reaches either one shows the choices.
     */
    private final OnFocusChangeListener myFocusChangeListener = new OnFocusChangeListener() {
        @Override
        public final void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                ((Spinner) SelectionView.this.findViewById(R.id.bc_form_select_spinner)).performClick();
            }

        }
    };

    @Override
    @Nullable
    public String getData() {
        return this.data;
    }

    @Override
    public void onError(@NotNull String errorType) {
        // The errorType argument is ignored; every error shows the required-field text and makes
        // the error view visible.
        TextView errorView = (TextView) this.findViewById(R.id.selectionErrorTextView);
        if (errorView != null) {
            errorView.setText((CharSequence) this.getRequiredText());
        }

        errorView = (TextView) this.findViewById(R.id.selectionErrorTextView);
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // When the window regains focus, the keyboard is hidden and focus is dropped, so a later
        // focus gain fires myFocusChangeListener again and reopens the popup.
        if (hasWindowFocus) {
            UiUtils.hideKeyboard(this.getContext(), this);
            this.clearFocus();
        }
    }

    private final void initSelectionLabelView(String selectionLabel) {
        TextView labelView = (TextView) this.findViewById(R.id.bc_form_selection_label);
        // An empty label leaves the label view untouched. Otherwise the text is set, and each
        // style part (size, typeface, color) is applied only when the configuration provides it.
        if (((CharSequence) selectionLabel).length() <= 0) {
            labelView = null;
        }

        if (labelView != null) {
            labelView.setText((CharSequence) selectionLabel);
            FormConfiguration formConfiguration = this.getFormConfiguration();
            if (formConfiguration != null) {
                StyleConfig style = formConfiguration.getFieldMainTextStyle();
                if (style != null) {
                    Number size = style.getFontSize();
                    if (size != null) {
                        // The font size is truncated to an int and used in the scaled-pixel unit
                        // of setTextSize, so 15.7 becomes 15sp.
                        labelView.setTextSize((float) size.intValue());
                    }

                    Typeface typeface = style.getTypeface();
                    if (typeface != null) {
                        labelView.setTypeface(typeface);
                    }

                    Number color = style.getForegroundColor();
                    if (color != null) {
                        labelView.setTextColor(color.intValue());
                    }
                }
            }
        }

    }

    private final void initSpinner() {
        String label = this.getFieldLabel();
        this.initSelectionLabelView(label);
        Spinner spinner = (Spinner) this.findViewById(R.id.bc_form_select_spinner);
        spinner.setOnFocusChangeListener(this.myFocusChangeListener);
        // With no options the method stops here, installing no adapter or item listener.
        // selectedPosition then stays 0, and validate produces null data.
        if ((this.options = this.getFormField().options) == null) {
            return;
        }

        FormConfiguration formConfiguration = this.getFormConfiguration();
        if (formConfiguration != null) {
            Drawable dropdownBackground = formConfiguration.getSelectionDropdownBackground();
            if (dropdownBackground != null) {
                spinner.setPopupBackgroundDrawable(dropdownBackground);
            }
        }

        FormFieldData formField = this.getFormField();
        FormConfiguration configuration = this.getFormConfiguration();
        Context context = spinner.getContext();
        spinner.setAdapter(new SelectAdapter(formField, label, configuration, context));
        FormOption selectedOption = this.getFormField().selectedOption;
        if (selectedOption != null) {
            // indexOf relies on FormOption equality, and an option absent from the list yields -1,
            // which leaves the spinner at its default position. Example: a saved option at index 2
            // selects spinner position 3.
            Integer index = this.getFormField().options.indexOf(selectedOption);
            Object foundIndex = ((Number) index).intValue() > -1 ? index : null;
            if (foundIndex != null) {
                // spinner positions are shifted by one against the options list
                spinner.setSelection(((Number) foundIndex).intValue() + 1);
            }
        }

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(@Nullable AdapterView<?> parent, @Nullable View view, int position, long id) {
                SelectionView.this.selectedPosition = position;
                SelectionView selectionView = SelectionView.this;
                // Position 3 reads options index 2 and copies its value into the form field.
                // Position 0 hides the label and leaves the field value as it was.
                if (position > 0) {
                    FormFieldData field = selectionView.getFormField();
                    Object option = selectionView.getFormField().options.get(position - 1);
                    field.value = ((FormOption) option).value;
                    TextView labelView = (TextView) SelectionView.this.findViewById(R.id.bc_form_selection_label);
                    if (labelView != null) {
                        labelView.setVisibility(View.VISIBLE);
                    }
                } else {
                    TextView labelView = (TextView) selectionView.findViewById(R.id.bc_form_selection_label);
                    if (labelView != null) {
                        labelView.setVisibility(View.GONE);
                    }
                }

                // Any selection, position 0 included, hides a shown error. Dropping focus lets the
                // next focus gain reopen the popup.
                TextView errorView = (TextView) SelectionView.this.findViewById(R.id.selectionErrorTextView);
                if (errorView != null) {
                    errorView.setVisibility(View.GONE);
                }
                SelectionView.this.clearFocus();
            }

            @Override
            public void onNothingSelected(@Nullable AdapterView<?> parent) {
            }
        });
    }

    @Override
    public boolean validate() {
        // data is rebuilt from selectedPosition on each call: position 0 or missing options give
        // null, so a required field fails. A field that is not required is valid whatever was
        // chosen.
        List<FormOption> options = this.options;
        String dataValue = null;
        if (options != null) {
            int pos = this.selectedPosition;
            if (pos > 0) {
                FormOption option = options.get(pos - 1);
                if (option != null) {
                    dataValue = option.value;
                }
            }
        }

        this.data = dataValue;

        boolean valid = false;
        if (this.getFormField().required) {
            CharSequence currentData = (CharSequence) this.data;
            if (currentData != null && currentData.length() != 0) {
                valid = true;
            }

            this.setValid(valid);
        } else {
            this.setValid(true);
        }

        if (this.isValid()) {
            TextView errorView = (TextView) this.findViewById(R.id.selectionErrorTextView);
            // Without an error view the result is returned early. Otherwise a valid field hides
            // any earlier error, and an invalid one shows the required text through onError.
            if (errorView == null) {
                return this.isValid();
            }

            errorView.setVisibility(View.GONE);
        } else {
            this.onError("requiredField");
        }

        return this.isValid();
    }

    @Override
    public void setNextFocusDownId(int nextFocusDownId) {
        // Forwarding the id to the spinner makes keyboard navigation out of the spinner follow the
        // same order as this container; setNextFocusForwardId below does the same.
        super.setNextFocusDownId(nextFocusDownId);
        ((Spinner) this.findViewById(R.id.bc_form_select_spinner)).setNextFocusDownId(nextFocusDownId);
    }

    @Override
    public void setNextFocusForwardId(int nextFocusForwardId) {
        super.setNextFocusForwardId(nextFocusForwardId);
        ((Spinner) this.findViewById(R.id.bc_form_select_spinner)).setNextFocusForwardId(nextFocusForwardId);
    }

    public SelectionView(@NotNull Context context, @NotNull FormFieldData formField, @Nullable FormConfiguration formConfiguration) {
        super(context, formField, formConfiguration);
        // Default layout params are applied only when none are set yet. They give full width,
        // wrap-content height and a margin on the right and bottom edges only.
        if (this.getLayoutParams() == null) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            int cmpMargin = context.getResources().getDimensionPixelSize(R.dimen.form_selection_cmp_padding);
            params.setMargins(0, 0, cmpMargin, cmpMargin);
            this.setLayoutParams(params);
        }

        // The inflated layout becomes children of this view. The view is made focusable so
        // myFocusChangeListener, installed on attach, can fire.
        LayoutInflater.from(context).inflate(R.layout.form_select_cmp, this);
        super.setId(R.id.selection_field);
        this.setOrientation(LinearLayout.VERTICAL);
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach reruns initSpinner, replacing the adapter and item listener and reloading
        // options from the form field.
        this.setOnFocusChangeListener(this.myFocusChangeListener);
        this.initSpinner();
    }

    @Nullable
    public final List<FormOption> getOptions() {
        return this.options;
    }

    /**
     * A list set here is overwritten by the form field's options on the next attach, because
     * initSpinner reassigns this field.
     */
    public final void setOptions(@Nullable List<FormOption> options) {
        this.options = options;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
