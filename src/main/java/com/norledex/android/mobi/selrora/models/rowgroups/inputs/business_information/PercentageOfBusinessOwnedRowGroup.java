/*
 * Turns one template form item into a single numeric text input row, keyed percentageOwned. init
 * builds the field from the item's data, binding and label, tags it with
 * PERCENTAGE_OF_BUSINESS_OWNED as its parent component type, and appends it to rowGroupRows.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs.business_information;

import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormTextInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputTextType;

public class PercentageOfBusinessOwnedRowGroup extends BaseInputRowGroup<TemplateFormItemDTO> {
    public PercentageOfBusinessOwnedRowGroup(TemplateFormItemDTO item) {
        super(item);
    }

    public RowGroupType getType() {
        return RowGroupType.PERCENTAGE_OF_BUSINESS_OWNED;
    }

    public void init(TemplateFormItemDTO item) {
        // A null item adds no row and leaves the group empty.
        if (item != null) {
            FormTextInputFieldModel collection = new FormTextInputFieldModel.TextInputFieldModelBuilder("percentageOwned", item.getData(), item.getBinding())
                    .setTitle(item.getLabel())
                    .setTextType(FormInputTextType.NUMERIC)
                    .setParentComponentType(getType())
                    .build();

            rowGroupRows.add(collection);
        }
    }

}
