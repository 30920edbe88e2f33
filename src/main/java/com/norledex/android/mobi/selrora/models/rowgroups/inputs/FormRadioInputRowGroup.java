/*
 * Builds one optional checkbox row bound under the fixed key "jointAccount". The DTO's label
 * becomes the checkbox title and its footer becomes the description text. Although the group type
 * is a radio input, the row uses the checkbox field model. A null DTO leaves the group without
 * rows.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs;

import com.norledex.android.mobi.selrora.dtos.FormCheckpointInputDTO;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormCheckboxInputFieldModel;
import com.norledex.android.mobi.selrora.types.RowGroupType;

public class FormRadioInputRowGroup extends BaseInputRowGroup<FormCheckpointInputDTO> {

    public FormRadioInputRowGroup(FormCheckpointInputDTO formItemDTO) {
        super(formItemDTO);
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_RADIO_INPUT;
    }

    @Override
    public void init(FormCheckpointInputDTO formItemDTO) {
        if (null != formItemDTO) {
            // The blue frame is switched off, and the row is marked optional.
            FormCheckboxInputFieldModel jointAccountDeclaration = new FormCheckboxInputFieldModel.FormCheckboxModelBuilder("jointAccount",
                    formItemDTO.getData(),
                    formItemDTO.getBinding()
            )
                    .setTitle(formItemDTO.getLabel())
                    .setDescriptionText(formItemDTO.getFooter())
                    .setIsBlueFrame(false)
                    .setOptional(true)
                    .build();
            rowGroupRows.add(jointAccountDeclaration);
        }
    }
}
