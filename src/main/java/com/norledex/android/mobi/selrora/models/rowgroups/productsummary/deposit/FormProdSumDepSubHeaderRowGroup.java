package com.norledex.android.mobi.selrora.models.rowgroups.productsummary.deposit;

import com.norledex.android.mobi.selrora.dtos.FormSubHeaderDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormSubHeaderModel;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;

/**
 * RowGroup for the deposit sub header
 *
 */
public class FormProdSumDepSubHeaderRowGroup extends RowGroup<FormSubHeaderDTO> {

    //Initializes all the row group items must be implemented by the sub classes
    public void init(FormSubHeaderDTO formItemDTO) {
        // Edit is always enabled for this sub header; the alt text is read aloud for the edit
        // button.
        FormSubHeaderModel formSubHeaderModel = new FormSubHeaderModel.SubHeaderModelBuilder()
                .setTitle(formItemDTO.getTitle())
                .setHasEdit(true)
                .setEditButtonContentDescription(formItemDTO.getEditLabelAltText())
                .build();
        rowGroupRows.add(formSubHeaderModel);
    }

    /**
     * Constructor for the FormProdSumDepSubHeaderRowGroup class
     *
     * @param formItemDTOList object that is used to extract row group information
     */
    public FormProdSumDepSubHeaderRowGroup(FormSubHeaderDTO formItemDTOList) {
        // Rows come from init, which the base class is expected to call with the DTO.
        super(formItemDTOList);
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.DEPOSIT_SUB_HEADER;
    }
}
