/*
 * Builds the sub-header row above the confirmation's next steps. init adds one FormSubHeaderModel
 * titled with the item's label, with the dc_confirmation_subheader drawable as its under-image. It
 * adds nothing when the label is missing or empty.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.confirmation;

import android.util.Log;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormSubHeaderModel;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;

public class FormConfirmationNextStepHeaderRowGroup extends RowGroup<TemplateFormItemDTO> {

    final String LOG_TAG = getClass().getSimpleName();

    public FormConfirmationNextStepHeaderRowGroup(TemplateFormItemDTO btodata) {
        super(btodata);
    }

    @Override
    public RowGroupType getType() {
        // Returns the same RowGroupType as FormConfirmationHeaderRowGroup rather than a type of
        // its own.
        return RowGroupType.FORM_CONFIRMATION_HEADER;
    }

    @Override
    public void init(TemplateFormItemDTO formItemDTO) {
        if (formItemDTO != null) {

            if (formItemDTO.getLabel() != null && !formItemDTO.getLabel().isEmpty()){
                FormSubHeaderModel formConfirmationHeaderModel  = new FormSubHeaderModel.SubHeaderModelBuilder().setTitle(formItemDTO.getLabel()).setUnderImageResourceId(R.drawable.dc_confirmation_subheader).build();
                rowGroupRows.add(formConfirmationHeaderModel);
            }


        }else{
            Log.d(LOG_TAG, "DocumentLinkDTO was null");
        }
    }

}
