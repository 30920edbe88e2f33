/*
 * Binds a picker form model to a spinner row. initialize builds a spinner adapter from the model's
 * options and hint, attaches an item listener and a focus listener, and tags the spinner with the
 * model's binding path. It then posts the stored value so it is applied after the adapter is
 * attached. A locked or disabled model makes the spinner inert, and the info line appears only
 * when the model has text. onBind runs the base binding, which calls initialize and then
 * setFieldTitle, and only afterwards links the spinner to its title for accessibility.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.inputs;

import selrora.listeners.PickerItemListener;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.OAOSelectSpinnerAdapter;
import com.norledex.android.mobi.selrora.adapters.OASelectSpinnerAdapter;
import com.norledex.android.mobi.selrora.listeners.FormClickListener;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormPickerInputFieldModel;
import com.norledex.android.mobi.selrora.other_modules.framework.SpinnerComponentView;
import com.norledex.android.mobi.selrora.types.inputs.FormInputFieldState;
import com.norledex.android.mobi.selrora.utils.ViewExtensionsKt;

public class PickerInputFieldViewHolderSelroRa extends SelroRaBaseInputFieldViewHolder<FormPickerInputFieldModel> {

    /**
     * Both views are looked up by setupView in the spinner layout given to the constructor.
     */
    public SpinnerComponentView spinnerView;
    public TextView infoText;

    private static final String TAG = PickerInputFieldViewHolderSelroRa.class.toString();

    public PickerInputFieldViewHolderSelroRa(ViewGroup parent) {
        super(parent, R.layout.oao_stub_open_account_component_spinner_view);
    }

    @Override
    public void initialize(FormPickerInputFieldModel model) {
        String pickerValue = model.getValue();
        // Only a null hint falls back to the generic select hint; an empty string is passed
        // through unchanged.
        String hint = model.getHint() == null ? getString(R.string.picker_select_hint) : model.getHint();
        // Any binding path containing recordKeepingOption gets no hint at all, overriding both the
        // model hint and the fallback.
        if (model.getFullBindingPath().contains("recordKeepingOption")) {
            hint = null;
        }
        final OASelectSpinnerAdapter adapter = new OAOSelectSpinnerAdapter(getContext(), model.getPickerOption(), hint);
        adapter.setListener(new PickerItemListener(this, model));
        // Without a spinner, no prompt, tag, listener, adapter or value is set, but the lock and
        // info steps below still run.
        if(spinnerView.getSpinner() != null) {
            // A null or empty title sets the prompt to null rather than to an empty string.
            if(TextUtils.isEmpty(model.getPickerTitle())) {
                spinnerView.getSpinner().setPrompt(null);
            } else {
                spinnerView.getSpinner().setPrompt(model.getPickerTitle());
            }
            spinnerView.getSpinner().setTag(model.getFullBindingPath());
            spinnerView.setFocusChangeListener(new OnInputFieldFocusChangeListener(model));
            spinnerView.setAdapter(adapter);
            // pickerValue was captured before posting, so the Runnable applies the value the model
            // held during initialize, with null turned into an empty string.
            spinnerView.post(new Runnable() {
                @Override
                public void run() {
                    if (pickerValue == null) {
                        adapter.setValue("", false);
                    } else {
                        adapter.setValue(pickerValue, false);
                    }
                }
            });
        }

        // This step only switches the spinner off; it never sets it enabled for a model that is
        // neither locked nor disabled.
        if(model.getInputFieldState()==FormInputFieldState.LOCK ||
                model.isDisabled()) {
            spinnerView.setEnabled(false);
            spinnerView.setClickable(false);
        }

        if(TextUtils.isEmpty(model.getInfoStr())) {
            infoText.setVisibility(View.GONE);
        } else {
            infoText.setText(model.getInfoStr());
            infoText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setFieldTitle(FormPickerInputFieldModel inputFieldModel, View v) {
        TextView tv = spinnerView.getTitleView();
        tv.setText(inputFieldModel.getPickerTitle());
        tv.setAllCaps(false);
    }

    @Override
    public void onBind(FormPickerInputFieldModel inputFieldModel) {
        super.onBind(inputFieldModel);
        // Runs after super.onBind so the title from setFieldTitle is already in place; the text
        // row passes its format type where this passes null.
        ViewExtensionsKt.setLabelAccessibility(spinnerView.getSpinner(),  spinnerView.getTitleView(), null);
    }

    @Override
    public void setupView(View v) {
        spinnerView = (SpinnerComponentView)v.findViewById(R.id.title_spinner);
        infoText = (TextView) v.findViewById(R.id.info_text);
    }

    /**
     * The form's click listener, read by the picker's item listener, which lies outside this
     * package.
     */
    public static FormClickListener getFormClickListener(PickerInputFieldViewHolderSelroRa holder) {
        return holder.formClickListener;
    }
}
