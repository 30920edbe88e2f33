/*
 * Adds to the sub-header row group a model of type FormSubHeaderRemoveModel and a credit-setup
 * component tag. init stores the DTO in the inherited formSubHeaderDTO and adds one model built
 * from the DTO's title. componentType starts as BALANCE_TRANSFER until setComponentType changes
 * it.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.productsetup;

import com.norledex.android.mobi.selrora.dtos.FormSubHeaderDTO;
import com.norledex.android.mobi.selrora.models.formmodels.productsetup.FormSubHeaderRemoveModel;
import com.norledex.android.mobi.selrora.models.rowgroups.FormSubHeaderRowGroup;
import com.norledex.android.mobi.selrora.types.CreditSetupComponentType;
import com.norledex.android.mobi.selrora.types.RowGroupType;

public class FormSubheaderRemoveRowGroup extends FormSubHeaderRowGroup {
    private CreditSetupComponentType componentType = CreditSetupComponentType.BALANCE_TRANSFER;

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_SUB_HEADER_REMOVE;
    }

    @Override
    public void init(final FormSubHeaderDTO subHeaderDTO) {

        // init has no null check and calls getTitle on the DTO right away, so the DTO passed in
        // must be non-null.
        formSubHeaderDTO = subHeaderDTO;
        final FormSubHeaderRemoveModel removeSubHeaderModel = new FormSubHeaderRemoveModel.SubHeaderRemoveModelBuilder()
                .setTitle(subHeaderDTO.getTitle())
                .build();
        rowGroupRows.add(removeSubHeaderModel);
    }

    public FormSubheaderRemoveRowGroup(final FormSubHeaderDTO subHeaderDTO) {
        super(subHeaderDTO);
    }

    public CreditSetupComponentType getComponentType() {
        return componentType;
    }

    public void setComponentType(final CreditSetupComponentType componentType) {
        this.componentType = componentType;
    }
}
