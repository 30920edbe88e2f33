/*
 * Turns one template form item into a single numeric text input row, keyed numberOfEmployees. The
 * constructor passes the item to BaseInputRowGroup, and init uses the item's data, binding and
 * label to build the field before appending it to rowGroupRows.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs.business_information;

import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormTextInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputTextType;

public class HowManyEmployeesRowGroup extends BaseInputRowGroup<TemplateFormItemDTO> {
    public HowManyEmployeesRowGroup(TemplateFormItemDTO item) {
        super(item);
    }

    public RowGroupType getType() {
        return RowGroupType.HOW_MANY_EMPLOYEES;
    }

    public void init(TemplateFormItemDTO item) {
        // With a null item no field is built and the group has no rows.
        if (item != null) {
            FormTextInputFieldModel collection = new FormTextInputFieldModel.TextInputFieldModelBuilder("numberOfEmployees", item.getData(), item.getBinding())
                    .setTitle(item.getLabel())
                    .setTextType(FormInputTextType.NUMERIC)
                    .build();

            rowGroupRows.add(collection);
        }
    }
}
