/*
 * Turns one template form item into a single date input row keyed fiscalYearEnd. The row takes its
 * title from the item's label, and init appends it to rowGroupRows.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs.business_information;

import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormDateInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;

public class LastFiscalYearEndRowGroup extends BaseInputRowGroup<TemplateFormItemDTO> {
    public LastFiscalYearEndRowGroup(TemplateFormItemDTO item) {
        super(item);
    }

    public RowGroupType getType() {
        return RowGroupType.LAST_FISCAL_YEAR_END;
    }

    public void init(TemplateFormItemDTO item) {
        // With a null item no date field is built and the group stays empty.
        if (item != null) {
            FormDateInputFieldModel dateInputItem = new FormDateInputFieldModel.DateInputFieldModelBuilder("fiscalYearEnd", item.getData(), item.getBinding())
                    .setTitle(item.getLabel())
                    .build();

            rowGroupRows.add(dateInputItem);
        }
    }

}
