/*
 * Builds one optional picker for the general nature of a company. Its options come from the
 * nature-of-business list in shared reference data, and its title comes from the form item's
 * label.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs.business_information;

import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.managers.OAODataStore;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormPickerInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;

import java.util.ArrayList;

public class FormGeneralNatureOfCompanyRowGroup extends BaseInputRowGroup<TemplateFormItemDTO> {

    public FormGeneralNatureOfCompanyRowGroup(TemplateFormItemDTO model) {
        super(model);
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.GENERAL_NATURE_OF_COMPANY;
    }

    @Override
    public void init(TemplateFormItemDTO model) {
        if (model != null) {
            // The options come from the store, not the item, so they do not depend on the form
            // item. A null model skips this lookup and adds no row.
            ArrayList natureOfBusiness = OAODataStore.getInstance().getRefData().getNatureOfBusiness();

            // Keyed natureOfBusiness with the item's data and binding. The label doubles as the
            // picker's title, and setOptional(true) marks the choice as optional.
            FormPickerInputFieldModel formPickerInputFieldModel =  new FormPickerInputFieldModel.PickerInputFieldModelBuilder(
                    "natureOfBusiness", model.getData(), model.getBinding())
                    .setTitle(model.getLabel())
                    .setPickerTitle(model.getLabel())
                    .setPickerOptions(natureOfBusiness)
                    .setOptional(true)
                    .build();
            rowGroupRows.add(formPickerInputFieldModel);
        }
    }
}
