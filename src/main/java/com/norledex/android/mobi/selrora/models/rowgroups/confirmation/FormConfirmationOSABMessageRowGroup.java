/*
 * Shows one clean-style text instruction row for the OSAB confirmation message. init builds the
 * row with the DTO's title. The constructor sets the row's title to the error description that the
 * requestor returns for the given error code.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.confirmation;

import android.util.Log;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.dtos.ConfirmationOSABMessageDTO;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormTextInstructionFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;

public class FormConfirmationOSABMessageRowGroup extends RowGroup<ConfirmationOSABMessageDTO> {

    final String LOG_TAG = getClass().getSimpleName();
    private FormTextInstructionFieldModel formTextInstructionInput;

    public FormConfirmationOSABMessageRowGroup(ConfirmationOSABMessageDTO btodata, String errorCode) {
        super(btodata);
        code = errorCode;
        // Looks up the description through the shared requestor, using the stored error code.
        String errorDesc = SelroRaDelegates.getRequestor().getErrorMessage(code);
        formTextInstructionInput.setTitle(errorDesc);

    }

    /**
     * The error code passed to the constructor; it is final, so it is fixed per instance.
     */
    private final String code;

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_CONFIRMATION_OSAB_MESSAGE;
    }

    @Override
    public void init(ConfirmationOSABMessageDTO formItemDTO) {
        if (formItemDTO != null) {

            formTextInstructionInput = new FormTextInstructionFieldModel.TextInstructionFieldModelBuilder().setInstructionType(FormTextInstructionFieldModel.InstructionType.CLEAN).setTitle(formItemDTO.getTitle()).build();
            rowGroupRows.add(formTextInstructionInput);


        }else{
            Log.d(LOG_TAG, "DocumentLinkDTO was null");
        }
    }

}
