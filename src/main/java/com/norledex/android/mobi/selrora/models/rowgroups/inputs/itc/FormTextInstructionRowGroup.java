/*
 * Turns an instruction DTO into one text instruction row, using the DTO's label as title and its
 * instruction type as style. InitItcRowGroups uses it for soft-stop messages, TIN explanations and
 * the legal text. A null DTO leaves the group with no rows.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs.itc;

import com.norledex.android.mobi.selrora.dtos.FormInstructionDTO;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormTextInstructionFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;

public class FormTextInstructionRowGroup extends BaseInputRowGroup<FormInstructionDTO>
{
    private FormTextInstructionFieldModel formTextInstructionInput;

    @Override
    public void init(final FormInstructionDTO instructionDTO)
    {
        if(instructionDTO != null)
        {
            formTextInstructionInput = new FormTextInstructionFieldModel.TextInstructionFieldModelBuilder()
                    .setTitle(instructionDTO.getLabel())
                    .setInstructionType(instructionDTO.getInstructionType())
                    .build();

            //Adding text instruction model
            rowGroupRows.add(formTextInstructionInput);
        }
    }

    public FormTextInstructionRowGroup(FormInstructionDTO instructionDTO)
    {
        super(instructionDTO);
    }

    @Override
    public RowGroupType getType()
    {
        return RowGroupType.FORM_TEXT_INSTRUCTION;
    }
}
