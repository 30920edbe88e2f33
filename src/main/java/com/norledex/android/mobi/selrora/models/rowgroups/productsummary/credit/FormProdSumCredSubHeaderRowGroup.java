/*
 * Turns a sub-header DTO into a single sub-header row that always has an edit button. The button's
 * accessibility text comes from the DTO's edit alt text, and the group reports itself as
 * CREDIT_SUB_HEADER.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.productsummary.credit;

import com.norledex.android.mobi.selrora.dtos.FormSubHeaderDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormSubHeaderModel;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;

/**
 * A row group for sub header.
 */
public class FormProdSumCredSubHeaderRowGroup extends RowGroup<FormSubHeaderDTO> {

    /**
     * Initialize the row group
     *
     * @param item
     */
    @Override
    public void init(FormSubHeaderDTO item) {
        // The title is passed through as is. Any placeholder substitution must already have
        // happened in the DTO before init runs.
        FormSubHeaderModel builder = new FormSubHeaderModel.SubHeaderModelBuilder()
                .setTitle(item.getTitle())
                .setHasEdit(true)
                .setEditButtonContentDescription(item.getEditLabelAltText())
                .build();
        rowGroupRows.add(builder);
    }

    public FormProdSumCredSubHeaderRowGroup(FormSubHeaderDTO item) {
        super(item);
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.CREDIT_SUB_HEADER;
    }
}
