/*
 * Builds one alphabetic text input, keyed name, for a business name, using the template form
 * item's label, data and binding.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs.business_information;

import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormTextInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputTextType;

public class BusinessNameRowGroup extends BaseInputRowGroup<TemplateFormItemDTO> {

    public BusinessNameRowGroup(TemplateFormItemDTO model) {
        super(model);
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.BUSINESS_NAME;
    }

    @Override
    public void init(TemplateFormItemDTO model) {
        if (model != null) {
            // ALPHA sets the text type of the entry. The field is not marked optional, unlike the
            // picker groups in this package, and a null model leaves the group empty.
            FormTextInputFieldModel formTextInputFieldModel =  new FormTextInputFieldModel.TextInputFieldModelBuilder(
                    "name", model.getData(), model.getBinding())
                    .setTitle(model.getLabel())
                    .setTextType(FormInputTextType.ALPHA)
                    .build();
            rowGroupRows.add(formTextInputFieldModel);
        }
    }
}
