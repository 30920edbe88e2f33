/*
 * Turns a confirmation header DTO into at most one header row. init adds a
 * FormConfirmationHeaderModel titled with the DTO's label. It adds nothing when the label is null
 * or empty; a null DTO is only logged.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.confirmation;

import android.util.Log;

import com.norledex.android.mobi.selrora.dtos.ConfirmationHeaderDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormConfirmationHeaderModel;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;

public class FormConfirmationHeaderRowGroup extends RowGroup<ConfirmationHeaderDTO> {

    final String LOG_TAG = getClass().getSimpleName();
    public FormConfirmationHeaderRowGroup(ConfirmationHeaderDTO btodata) {
        super(btodata);
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_CONFIRMATION_HEADER;
    }

    @Override
    public void init(ConfirmationHeaderDTO formItemDTO) {
        if (formItemDTO != null) {

            // An empty label yields an empty row group rather than a blank header.
            if (formItemDTO.getLabel() != null && !formItemDTO.getLabel().isEmpty()){
                FormConfirmationHeaderModel formConfirmationHeaderModel  = new FormConfirmationHeaderModel.ConfirmationHeaderModelBuilder().setTitle(formItemDTO.getLabel()).build();
                rowGroupRows.add(formConfirmationHeaderModel);
            }


        }else{
            Log.d(LOG_TAG, "DocumentLinkDTO was null");
        }
    }

}
