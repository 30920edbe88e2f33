/*
 * Builds one alphabetic text input, keyed registrationNumber, for a company registration number,
 * using the template form item's label, data and binding.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs.business_information;

import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormTextInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputTextType;

public class FormRegistrationNumberRowGroup extends BaseInputRowGroup<TemplateFormItemDTO> {

    public FormRegistrationNumberRowGroup(TemplateFormItemDTO model) {
        super(model);
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.REGISTRATION_NUMBER;
    }

    @Override
    public void init(TemplateFormItemDTO model) {
        if (model != null) {
            // ALPHA is the text type set for the entry, and the field is not marked optional. A
            // null model leaves the group without rows.
            FormTextInputFieldModel formTextInputFieldModel =  new FormTextInputFieldModel.TextInputFieldModelBuilder(
                    "registrationNumber", model.getData(), model.getBinding())
                    .setTitle(model.getLabel())
                    .setTextType(FormInputTextType.ALPHA)
                    .build();
            rowGroupRows.add(formTextInputFieldModel);
        }
    }
}
