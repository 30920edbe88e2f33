/*
 * Binds a telephone row group. When an accessibility label is present, it builds spoken
 * descriptions in which the complete value is spaced out character by character and the letters H
 * and M are expanded.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs;

import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormTelephoneInputRowGroup;

public class FormTelephoneInputGroupViewHolderSelroRa extends SelroRaBaseInputGroupViewHolder<FormTelephoneInputRowGroup> {

    @Override
    public void onBind(FormTelephoneInputRowGroup rowGroup) {
        super.onBind(rowGroup);

        if (rowGroup.getAccessibilityLabelDTO() != null) {

            String readout = completeValueTV.getText().toString();
            StringBuilder savedReadoutWithSpaces = new StringBuilder();
            char[] value = readout.toCharArray();
            for (char s : value) {
                savedReadoutWithSpaces.append(s).append(" ");
            }
            // For example, "H416" becomes "H 4 1 6 " and then "Home 4 1 6 "; every capital H or M
            // is replaced, wherever it appears.
            String enhancedCompleteValueString = savedReadoutWithSpaces.toString().replace("H", "Home").replace("M", "Mobile");

            emptyTitleTV.setContentDescription(emptyTitleTV.getText() + ". " + rowGroup.getAccessibilityLabelDTO().getExpand());
            completeValueTV.setContentDescription(enhancedCompleteValueString + ". " + rowGroup.getAccessibilityLabelDTO().getExpand());
        }
    }

    public FormTelephoneInputGroupViewHolderSelroRa(ViewGroup parent) {
        super(parent);
    }
}
