/*
 * Row for a payment-protection option with a fixed pair of radio buttons in the more area and a
 * remove instruction with a button in the less area. Add stores the data of whichever radio is
 * checked as the model's value and marks the item added. Remove clears the radio selection and the
 * value and reopens the more area. Both paths push the change with updateData and redraw through
 * setMore.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.productsetup;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.models.formmodels.productsetup.FormMoreLessPayProModel;
import com.norledex.android.mobi.selrora.utils.Utils;

public class FormMoreLessPayProViewHolderSelroRa extends MoreLessViewHolderSelroRa<FormMoreLessPayProModel> {

    /**
     * The view fields are reassigned each time the more or less view is built, so they always
     * point at the latest views.
     */
    public TextView moreInfoLabelView;
    public RadioButton radioButton1;
    public RadioButton radioButton2;
    public RadioGroup radioGroup;
    public TextView removeButton;
    public TextView addButton;

    public FormMoreLessPayProViewHolderSelroRa(ViewGroup parent) {
        super(parent);
    }

    @Override
    public View getLessView(FormMoreLessPayProModel item) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View lessView = layoutInflater.inflate(R.layout.less_with_text_and_button, null);
        TextView removeInstruction = lessView.findViewById(R.id.lessInstructionTextView);
        // The model must supply remove instructions and a remove label, because both are used here
        // without null checks.
        removeInstruction.setText(Html.fromHtml(item.getRemoveInstructions()));
        removeButton = lessView.findViewById(R.id.lessRemoveButton);
        removeButton.setText(item.getRemoveLabel());
        removeButton.setOnClickListener(this);
        return lessView;
    }

    @Override
    public View getMoreView(FormMoreLessPayProModel item) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View moreView = layoutInflater.inflate(R.layout.moreless_paypro_more, null);
        moreInfoLabelView = moreView.findViewById(R.id.moreInfoLabelTextView);

        if (item.getMoreInfoLabel() != null) {
            // Trims the text and turns newlines into breaks before parsing HTML, so "Line A\nLine
            // B " shows as two lines.
            moreInfoLabelView.setText(Html.fromHtml(item.getMoreInfoLabel().trim().replace("\n", "<br/>")));
        }

        TextView moreInfoInstructions = moreView.findViewById(R.id.moreInfoInstructions);
        // The instructions and additional instructions are trimmed without a null check, so the
        // model must supply them.
        moreInfoInstructions.setText(Html.fromHtml(item.getMoreInfoInstructions().trim().replace("\n", "<br/>")));

        radioGroup = moreView.findViewById(R.id.protectorRadioGroup);
        radioButton1 = moreView.findViewById(R.id.protectorRadioButton1);
        radioButton2 = moreView.findViewById(R.id.protectorRadioButton2);

        radioButton1.setButtonDrawable(R.drawable.dc_green_radio_button);
        radioButton2.setButtonDrawable(R.drawable.dc_green_radio_button);
        radioButton1.setText(item.getChkbox1Text());
        radioButton2.setText(item.getChkbox2Text());

        TextView checkbox2_tooltip = moreView.findViewById(R.id.protectorCheckbox2ToolTip);
        checkbox2_tooltip.setText(Html.fromHtml(item.getChkbox2Tooltip()));

        TextView additionInstruction = moreView.findViewById(R.id.protectorAdditionalInstructions);
        additionInstruction.setText(Html.fromHtml(item.getAdditionalInstructions().trim().replace("\n", "<br/>")));
        ViewGroup protectionContainer = moreView.findViewById(R.id.protectContainer);
        addButton = moreView.findViewById(R.id.addPayProButton);
        addButton.setText(item.getAddLabel());
        addButton.setOnClickListener(this);
        Utils.colorBomb(moreView, true);
        return moreView;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.addPayProButton) { // more -> add
            // The capacity is only a starting size. With neither radio checked, nothing is
            // appended and the value becomes an empty string.
            final StringBuilder data = new StringBuilder(100);
            item.setIsExpanded(false);
            item.setIsAdded(true);
            if (radioGroup.getCheckedRadioButtonId() == R.id.protectorRadioButton1) {
                data.append(getItem().getChkbox1Data());
            } else if (radioGroup.getCheckedRadioButtonId() == R.id.protectorRadioButton2) {
                data.append(getItem().getChkbox2Data());
            }
            item.setValue(data.toString());
            item.updateData();
        } else if (id == R.id.lessRemoveButton) { // less -> remove
            item.setIsExpanded(true);
            item.setIsAdded(false);
            // Clearing the radios means a later add without a new choice stores an empty value.
            radioGroup.clearCheck();
            item.setValue("");
            item.updateData();
        }

        // Runs for every click, so any other view wired to this holder also triggers a redraw from
        // the current flags.
        setMore(item.isExpanded(), item.isAdded(), false);
    }
}
