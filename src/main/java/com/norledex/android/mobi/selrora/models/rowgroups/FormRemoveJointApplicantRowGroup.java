/*
 * Builds one button row from the template item's label; a null item adds nothing.
 */
package com.norledex.android.mobi.selrora.models.rowgroups;

import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormButtonModelOAO;
import com.norledex.android.mobi.selrora.types.RowGroupType;

// Row group for the remove button in the joint applicant form.
public class FormRemoveJointApplicantRowGroup extends RowGroup<TemplateFormItemDTO> {

    public FormRemoveJointApplicantRowGroup(TemplateFormItemDTO data) {
        super(data);
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_REMOVE_JOINT_APPLICANT_BUTTON;

    }

    @Override
    public void init(TemplateFormItemDTO data) {
        if (data != null) {
            // The button is held only in a local variable, so callers find it through
            // rowGroupRows.
            FormButtonModelOAO oaoButton = new FormButtonModelOAO.ButtonModelBuilder()
                    .setButtonLabel(data.getLabel())
                    .build();
            rowGroupRows.add(oaoButton);
        }

    }
}
