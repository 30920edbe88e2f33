/*
 * Wraps one free-text field: init builds a single text input model from the DTO's binding key,
 * data, binding, label, instructions, instruction style and text type, and adds it as the group's
 * only row. A null DTO leaves the group with no rows and the model null.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs;

import com.norledex.android.mobi.selrora.dtos.FormTextInputDTO;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormTextInputFieldModel;
import com.norledex.android.mobi.selrora.types.RowGroupType;

public class FormTextInputRowGroup extends BaseInputRowGroup<FormTextInputDTO> {

    private FormTextInputFieldModel textInputFieldModel;

    @Override
    public void init(FormTextInputDTO formItemDTO) {
        if (formItemDTO != null) {
            // The maximum length is fixed at 35 characters here no matter what the DTO says.
            textInputFieldModel = new FormTextInputFieldModel.TextInputFieldModelBuilder(formItemDTO.getBindingKey(), formItemDTO.getData(), formItemDTO.getBinding())
                    .setTitle(formItemDTO.getLabel())
                    .setInfoStr(formItemDTO.getInstructions())
                    .setInstructionVisualType(formItemDTO.getInstructionVisualType())
                    .setMaxLength(35)
                    .setTextType(formItemDTO.getInputTextType())
                    .build();
            rowGroupRows.add(textInputFieldModel);
        }
    }

    public FormTextInputRowGroup(FormTextInputDTO formItemDTO) {
        super(formItemDTO);
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_TEXT_INPUT;
    }

}
