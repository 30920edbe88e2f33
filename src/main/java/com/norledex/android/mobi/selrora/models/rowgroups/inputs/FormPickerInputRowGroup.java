/*
 * Builds one picker row whose binding key, options, title and instructions all come from the DTO.
 * The DTO's label serves as both the row title and the picker's title. init appends the model to
 * rowGroupRows, and that model is the group's only row.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs;

import com.norledex.android.mobi.selrora.dtos.FormPickerInputDTO;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormPickerInputFieldModel;
import com.norledex.android.mobi.selrora.types.RowGroupType;

public class FormPickerInputRowGroup extends BaseInputRowGroup<FormPickerInputDTO> {

    private FormPickerInputFieldModel pickerInputFieldModel;

    public FormPickerInputRowGroup(FormPickerInputDTO formItemDTO) {
        super(formItemDTO);
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_PICKER_INPUT;
    }

    @Override
    public void init(FormPickerInputDTO formItemDTO) {
        // Unlike the other groups, there is no null check here, so init requires a non-null DTO.
        pickerInputFieldModel = new FormPickerInputFieldModel.PickerInputFieldModelBuilder(
                formItemDTO.getBindingKey(),
                formItemDTO.getData(),
                formItemDTO.getBinding()
        )
                .setTitle(formItemDTO.getLabel())
                .setPickerTitle(formItemDTO.getLabel())
                .setInfoStr(formItemDTO.getInstructions())
                .setPickerOptions(formItemDTO.getOptions())
                .build();

        rowGroupRows.add(pickerInputFieldModel);
    }
}
