/*
 * Builds one optional picker for business type. Its title comes from the form item's label, while
 * its options come from the shared reference data store, not from the item.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs.business_information;

import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.managers.OAODataStore;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormPickerInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;

import java.util.ArrayList;

public class BusinessTypeRowGroup extends BaseInputRowGroup<TemplateFormItemDTO> {

    public BusinessTypeRowGroup(TemplateFormItemDTO model) {
        super(model);
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.BUSINESS_TYPE;
    }

    @Override
    public void init(TemplateFormItemDTO model) {
        if (model != null) {
            // The list is read from OAODataStore's reference data each time init runs, so the
            // store's reference data must be available before this group is built.
            ArrayList businessTypes = OAODataStore.getInstance().getRefData().getBusinessTypes();

            // The label serves as both field title and picker title. The field is keyed type
            // within the item's data and binding, and setOptional(true) marks the choice as
            // optional.
            FormPickerInputFieldModel formPickerInputFieldModel =  new FormPickerInputFieldModel.PickerInputFieldModelBuilder(
                    "type", model.getData(), model.getBinding())
                    .setTitle(model.getLabel())
                    .setPickerTitle(model.getLabel())
                    .setPickerOptions(businessTypes)
                    .setOptional(true)
                    .build();
            rowGroupRows.add(formPickerInputFieldModel);
        }
    }
}
