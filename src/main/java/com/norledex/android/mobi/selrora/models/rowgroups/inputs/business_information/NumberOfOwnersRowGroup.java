/*
 * Turns one template form item into a single numeric text input row, keyed
 * numberOfPrincipleOwners. init builds the field from the item's data, binding and label, tags it
 * with this group's NUMBER_OF_OWNERS type as its parent component, and appends it to rowGroupRows.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs.business_information;

import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormTextInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputTextType;

public class NumberOfOwnersRowGroup extends BaseInputRowGroup<TemplateFormItemDTO> {
    public NumberOfOwnersRowGroup(TemplateFormItemDTO item) {
        super(item);
    }

    public RowGroupType getType() {
        return RowGroupType.NUMBER_OF_OWNERS;
    }

    public void init(TemplateFormItemDTO item) {
        // A null item adds no row.
        if (item != null) {
            FormTextInputFieldModel collection = new FormTextInputFieldModel.TextInputFieldModelBuilder("numberOfPrincipleOwners", item.getData(), item.getBinding())
                    .setTitle(item.getLabel())
                    .setTextType(FormInputTextType.NUMERIC)
                    .setParentComponentType(getType())
                    .build();

            rowGroupRows.add(collection);
        }
    }

}
