/*
 * Builds one next-step row on the confirmation screen, shown only when the product named by the
 * DTO's "contains" attribute is among the selected products. init takes only the DTO and is left
 * empty, so the constructor does the work through initialize, which also receives the selected
 * products and the customer address. Placeholders in the step text are filled in two stages: the
 * customer address during initialize, and the branch name and address later through setBranchData
 * once the row exists.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.confirmation;

import android.util.Log;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.dtos.ConfirmationNextStepDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormInformationModel;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;

import java.util.HashSet;

import org.json.JSONException;

public class FormConfirmationNextStepRowGroup extends RowGroup<ConfirmationNextStepDTO> {

    /**
     * Each placeholder is replaced by its value wrapped in <b> tags.
     */
    public static final String BRANCH_NAME = "%branch_name%";

    public static final String BRANCH_ADDRESS = "%branch_address%";
    public static final String CUSTOMER_ADDRESS = "%customer_address%";
    final String LOG_TAG = getClass().getSimpleName();

    final String NEXT_STEPS = "nextSteps";
    final String CONTAINS = "contains";
    private FormInformationModel nextStepsInfo;


    public FormConfirmationNextStepRowGroup(ConfirmationNextStepDTO btodata, HashSet<String> selectedProducts, String address) {
        super(btodata);
        initialize(btodata, selectedProducts, address);
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_CONFIRMATION_NEXT_STEP;
    }

    @Override
    public void init(ConfirmationNextStepDTO formItemDTO) {
    }

    public void initialize(ConfirmationNextStepDTO formItemDTO, HashSet<String> selectedProducts, String address) {
        if (formItemDTO != null) {
            try {
                // If reading this attribute throws JSONException, the catch below leaves the group
                // with no rows.
                String contains = formItemDTO.getAttributes().getString(CONTAINS);
                String text = formItemDTO.getText();
                if (address != null){
                    // For example, "Card sent to %customer_address%" with address "1 Main St"
                    // becomes "Card sent to <b>1 Main St</b>".
                    if (text.contains(CUSTOMER_ADDRESS)){
                        text = text.replace(CUSTOMER_ADDRESS, "<b>"+address+"</b>");
                    }
                }
                // An empty selection, or a "contains" value not in it, produces no row at all.
                if (selectedProducts.size() > 0){
                    if (contains != null && selectedProducts.contains(contains)){
                        FormInformationModel.InformationModelBuilder builder = new FormInformationModel.InformationModelBuilder()
                                .setTitle(formItemDTO.getLabel())
                                .setInfoText(text)
                                .setDrawable(R.drawable.dc_green_checkbox);

                        // A non-empty tooltip adds an info action icon, the expand and collapse
                        // values, and the tooltip as the info dialog tag.
                        if(formItemDTO.getToolTip() != null && !formItemDTO.getToolTip().isEmpty()){

                            builder
                                    .setActionDrawable(R.drawable.dc_ic_info)
                                    .setExpand(formItemDTO.getExpand())
                                    .setCollapse(formItemDTO.getCollapse())
                                    .setInfoDialogTag(formItemDTO.getToolTip());
                        }
                        if (formItemDTO.getAccessibility() != null){
                            builder.setAccessibility(formItemDTO.getAccessibility());
                        }
                        // Kept in nextStepsInfo so that setBranchData can later edit the same
                        // row's text.
                        nextStepsInfo = builder.build();
                        rowGroupRows.add(nextStepsInfo);
                    }
                }

            } catch (JSONException e) {
            }
        }else{
            Log.d(LOG_TAG, "ConfirmationNextStepDTO was null");
        }
    }

    /**
     * Does nothing when initialize built no row; each placeholder is replaced only when its value
     * is non-empty. The address replacement starts from the text that already has the name
     * replaced, so "Visit %branch_name% at %branch_address%" becomes "Visit <b>X</b> at <b>Y</b>".
     */
    public void setBranchData(String branchName, String branchAddress){
        if (nextStepsInfo != null){
            String text = nextStepsInfo.getInfoText();
            if (branchName != null && !branchName.isEmpty() && text.contains(BRANCH_NAME)){

                text = text.replace(BRANCH_NAME, "<b>"+branchName+"</b>");
                nextStepsInfo.setInfoText(text);
            }
            if (branchAddress != null && !branchAddress.isEmpty() && text.contains(BRANCH_ADDRESS)){

                nextStepsInfo.setInfoText(text.replace(BRANCH_ADDRESS, "<b>"+branchAddress+"</b>"));
            }

        }

    }

}
