/*
 * Row group that yields at most one section row: init adds a section row carrying the item's label
 * to the inherited rows, and getType reports SPOUSE_OR_PRIMARY.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.productsummary.oldapplicantcomponents;

import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.models.formmodels.productsummary.FormSectionRowModel;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;

public class FormSpouseOfPrimarySummaryRowGroup extends RowGroup<TemplateFormItemDTO> {

    public FormSpouseOfPrimarySummaryRowGroup(TemplateFormItemDTO itemDTO) {
        super(itemDTO);
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.SPOUSE_OR_PRIMARY;
    }

    @Override
    public void init(TemplateFormItemDTO itemDTO) {
        // A null label leaves this group with no rows at all rather than a section row with an
        // empty label.
        if (itemDTO.getLabel() != null) {
            FormSectionRowModel sectionRowModel = new FormSectionRowModel.SectionRowModelBuilder().setLabel(itemDTO.getLabel()).build();
            rowGroupRows.add(sectionRowModel);
        }
    }

}
