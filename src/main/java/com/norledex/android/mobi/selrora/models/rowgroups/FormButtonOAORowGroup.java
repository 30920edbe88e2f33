package com.norledex.android.mobi.selrora.models.rowgroups;

import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormButtonModelOAO;
import com.norledex.android.mobi.selrora.types.RowGroupType;

/**
 * The type Form button oao row group.
 */
public class FormButtonOAORowGroup extends RowGroup<TemplateFormItemDTO> {

    /**
     * Instantiates a new Form button oao row group.
     *
     * @param data the data
     */
    public FormButtonOAORowGroup(TemplateFormItemDTO data) {
        super(data);
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_BUTTON;
    }

    @Override
    public void init(TemplateFormItemDTO data) {
        // With null data the group stays empty.
        if (data != null) {
            // Only the label is copied; the button carries no image or action data from the DTO.
            FormButtonModelOAO buttonModel = new FormButtonModelOAO.ButtonModelBuilder()
                    .setButtonLabel(data.getLabel())
                    .build();
            rowGroupRows.add(buttonModel);
        }
    }
}
