/*
 * Drives a currency amount input row. initialize derives the largest allowed amount from the
 * model's maximum length and decimal flag, locks the field when the state is LOCK, fills in the
 * formatted initial value, hint, info and title, and attaches a text watcher. onBind runs the base
 * binding, then adds a focus listener and label accessibility. On each text change of a
 * CURRENCY_TEXT row, the watcher writes the field's parsed value back to the model as a string.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.inputs;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormCurrencyInputFieldModel;
import com.norledex.android.mobi.selrora.other_modules.framework.CurrencyFormattedEditText;
import com.norledex.android.mobi.selrora.types.FormRowType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputFieldState;
import com.norledex.android.mobi.selrora.utils.ViewExtensionsKt;

import java.math.BigDecimal;

public class CurrencyInputFieldViewHolderSelroRa extends SelroRaBaseInputFieldViewHolder<FormCurrencyInputFieldModel>
{
    public CurrencyFormattedEditText amountField;
    public TextView titleText;
    public TextView infoText;

    static
    {
        CurrencyInputFieldViewHolderSelroRa.class.toString();
    }

    @Override
    public void initialize(FormCurrencyInputFieldModel component)
    {
        FormCurrencyInputFieldModel model = component;
        int digitCount = model.getMaxLength();
        // With decimals, three characters are taken for the point and two cents digits, so a
        // maximum length of 8 leaves 5 whole digits.
        if (model.isAllowDecimal()) digitCount -= Math.max(3, 0);
        String maxDollarAmount = "";
        for (int i = 0; i < digitCount; i++) {
            maxDollarAmount += "9";
        }
        // With no whole digits the string would begin with the point, so a leading "0" is added;
        // maximum length 3 with decimals gives "0.99".
        if (digitCount == 0) maxDollarAmount += "0";
        // Example: length 8 with decimals gives "99999.99"; length 3 without decimals gives "999".
        if (model.isAllowDecimal()) maxDollarAmount += ".99";

        BigDecimal maxAmount = new BigDecimal(maxDollarAmount);
        amountField.setMaxDollarAmount(maxAmount);

        // Only the LOCK state disables the field; no other state re-enables it here.
        if (model.getInputFieldState() == FormInputFieldState.LOCK) {
            amountField.setEnabled(false);
            amountField.setClickable(false);
            amountField.setFocusable(false);
        }
        if(model.isAllowDecimal())
        {
            amountField.setAllowDecimal(true);
        }
        else
        {
            amountField.setAllowDecimal(false);
        }
        if (TextUtils.isEmpty(model.getValue()))
        {
            amountField.setText(getString(R.string.dc_empty_string));
        }
        else
        {
            //format the currency value using decimals if allow decimal is enabled.
            //otherwise format the currency value using no decimals.
            if(model.isAllowDecimal())
            {
                // Existing values are formatted by the requestor, with cents or without depending
                // on the decimal flag, before being placed in the field.
                amountField.setText(SelroRaDelegates.getRequestor().formatCurrency(model.getValue()));
            }
            else
            {
                amountField.setText(SelroRaDelegates.getRequestor().formatCurrencyNoDecimal(model.getValue()));
            }
        }
        amountField.addTextChangedListener(new InputFieldTextWatcher(amountField, model));
        amountField.setTag(model.getFullBindingPath());

        if (TextUtils.isEmpty(model.getHint())) {
            amountField.setHint(getString(R.string.dc_empty_string));
        } else {
            amountField.setHint(model.getHint());
        }

        final String infoStr = model.getInfoStr();
        if (TextUtils.isEmpty(infoStr)) {
            infoText.setVisibility(View.GONE);
        } else {
            infoText.setText(infoStr);
            infoText.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(model.getTitle())) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setText(model.getTitle());
            titleText.setVisibility(View.VISIBLE);
        }

        amountField.setTextColor(ContextCompat.getColor(getContext(), R.color.dc_text_dark_gray));

        // A title equal to the field_initial string limits the field to a single character, in
        // place of any earlier filters.
        if(null != model.getTitle() && model.getTitle().equals(getString(R.string.field_initial)))
        {
            amountField.setFilters(new InputFilter[] { new InputFilter.LengthFilter(1) });
        }
    }

    @Override
    public void onBind(FormCurrencyInputFieldModel component)
    {
        super.onBind(component);
        amountField.setOnFocusChangeListener(new OnInputFieldFocusChangeListener(component));
        // Label accessibility links the amount field to its title view and takes the model's
        // validate types into account.
        ViewExtensionsKt.setLabelAccessibility(amountField, titleText, component.getValidateTypes());
    }

    /**
     * Constructor
     */
    public CurrencyInputFieldViewHolderSelroRa(ViewGroup rootView)
    {
        super(rootView, R.layout.stub_component_view_currency_edit);
    }

    public CurrencyFormattedEditText getEditText()
    {
        return amountField;
    }

    @Override
    public void setupView(View rootView)
    {
        amountField = rootView.findViewById(R.id.simple_content);
        titleText = rootView.findViewById(R.id.title);
        infoText = rootView.findViewById(R.id.info_text);
    }

    /**
     * This is the TextWatcher for the edittext Views
     */
    public static class InputFieldTextWatcher implements TextWatcher
    {

        public final FormCurrencyInputFieldModel model;
        public final CurrencyFormattedEditText editText;

        public InputFieldTextWatcher(CurrencyFormattedEditText editText, FormCurrencyInputFieldModel inputModel)
        {
            this.editText = editText;
            this.model = inputModel;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            // Rows of other types leave the model untouched when the text changes.
            if (model.getFormRowType() == FormRowType.CURRENCY_TEXT) {
                CurrencyFormattedEditText editText = this.editText;
                BigDecimal formattedValue = editText.getCurrentValue();
                if (editText.getText() == null || editText.getText().toString().isEmpty())
                {
                    // Clearing the field stores an empty value and leaves the input state as it
                    // was.
                    model.setValue("");
                }
                else
                {
                    // A non-empty field stores the BigDecimal's string form, for example "1234.5",
                    // and returns the state to NORMAL.
                    model.setValue(formattedValue.toString());
                    model.setInputFieldState(FormInputFieldState.NORMAL);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable)
        {
        }
    }
}
