/*
 * Builds the OSAB instruction row for a form by joining the DTO's instruction text with an HTML
 * link around the DTO's link text. It wraps that string in a FormInstructionModel, appends it to
 * the inherited row list and reports the group as FORM_OSAB_INSTRUCTION.
 */
package com.norledex.android.mobi.selrora.models.rowgroups;

import android.util.Log;

import com.norledex.android.mobi.selrora.dtos.FormOSABInstructionDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormInstructionModel;
import com.norledex.android.mobi.selrora.types.RowGroupType;

public class FormOSABInstructionRowGroup extends RowGroup<FormOSABInstructionDTO> {

    private FormInstructionModel osabInstructionsModel;
    final String LOG_TAG = getClass().getSimpleName();
    @Override
    public void init(FormOSABInstructionDTO osabInstructionDTO) {
        if (null != osabInstructionDTO) {
            String instructions = osabInstructionDTO.getInstructions() + " <a href=\"http://osab\">" + osabInstructionDTO.getLink().getText() + "</a>";
            osabInstructionsModel = new FormInstructionModel.InstructionModelBuilder()
                    .setInstructions(instructions)
                    .build();
            rowGroupRows.add(osabInstructionsModel);
        }
        else{
            // A null DTO only logs, and no row is added.
            Log.d(LOG_TAG, "FormOSABInstructionDTO was null");
        }
    }

    public FormOSABInstructionRowGroup(FormOSABInstructionDTO data) {
        super(data);
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_OSAB_INSTRUCTION;
    }
}
