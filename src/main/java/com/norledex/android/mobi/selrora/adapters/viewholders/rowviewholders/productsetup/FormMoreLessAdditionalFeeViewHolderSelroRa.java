/*
 * Row for an additional-fee option that shows HTML content when expanded and a remove instruction
 * with a button once added. Both checkbox clicks and check changes feed the model's value: onClick
 * sets "true" or null from the checkbox state, and updateHigherAnnualFee can then replace that
 * with a fee amount. A checkbox toggles its state before its click listener runs, so a tap first
 * runs onCheckboxCheckedChanged and then onClick. For the matching binding and product, the last
 * write is therefore "180" or "120".
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.productsetup;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.models.formmodels.productsetup.FormMoreLessAdditionalFeeModel;

import org.json.JSONException;
import org.json.JSONObject;

public class FormMoreLessAdditionalFeeViewHolderSelroRa extends CheckRevealViewHolderSelroRa<FormMoreLessAdditionalFeeModel> {

    public FormMoreLessAdditionalFeeViewHolderSelroRa(ViewGroup parent) {
        super(parent);
    }


    @Override
    public View getLessView(FormMoreLessAdditionalFeeModel item) {

        // The view is inflated without a parent, and the base class adds the returned view to its
        // less area. When the model's text fields are null, the layout's own text stays in place.
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View lessView = layoutInflater.inflate(R.layout.less_with_text_and_button, null);
        TextView removeInstruction = lessView.findViewById(R.id.lessInstructionTextView);
        TextView removeButton = lessView.findViewById(R.id.lessRemoveButton);

        if (item != null && item.getRemoveInstructions() != null) {
            removeInstruction.setText(Html.fromHtml(item.getRemoveInstructions()));
        }

        if (item != null && item.getRemoveLabel() != null) {
            removeButton.setText(item.getRemoveLabel());
        }

        removeButton.setOnClickListener(this);
        return lessView;
    }

    @Override
    public View getMoreView(FormMoreLessAdditionalFeeModel item) {

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View moreView = layoutInflater.inflate(R.layout.moreless_additional_fee_more, null);

        TextView mainText = moreView.findViewById(R.id.moreAdditionaFeeMore);
        // Unlike the less view, this uses item and its content string without a null check.
        mainText.setText(Html.fromHtml(item.getContentString()));

        return moreView;
    }

    @Override
    public void onBind(FormMoreLessAdditionalFeeModel item) {
        super.onBind(item);
        // Routes checkbox taps to onClick as well, in addition to the checked-change listener the
        // base class installs.
        checkBoxInputGroupViewHolder.checkbox.setOnClickListener(this);
    }

    /**
     * For the higherAnnualFeeIndicator binding on products whose code starts with VG-VB,
     * sets the value to 180 when the checkbox is checked and to 120 otherwise.
     */
    public final void updateHigherAnnualFee() {

        if (this.item.getBinding().equalsIgnoreCase("higherAnnualFeeIndicator")) {

            JSONObject data = item.getData();

            try {
                // A missing productCode throws JSONException, which is printed and leaves the
                // value as it was.
                String productCode = data.getString("productCode");
                if (productCode.startsWith("VG-VB")) {
                    if (item instanceof FormMoreLessAdditionalFeeModel) {
                        // update value
                        if (checkBoxInputGroupViewHolder.checkbox.isChecked()) {
                            item.setValue("180");
                        } else {
                            item.setValue("120");
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCheckboxCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        super.onCheckboxCheckedChanged(buttonView, isChecked);
        updateHigherAnnualFee();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Runs for every view wired to this holder, including the remove button, and each time
        // rewrites the value from the checkbox state.
        if (checkBoxInputGroupViewHolder.checkbox.isChecked()) {
            item.setValue("true");
        } else {
            item.setValue(null);
        }
        updateHigherAnnualFee();
    }
}
