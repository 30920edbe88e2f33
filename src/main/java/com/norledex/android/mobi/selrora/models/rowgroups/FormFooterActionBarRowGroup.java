/*
 * Builds a single footer action bar row from the DTO's primary, secondary and quaternary actions.
 * A null DTO produces no row.
 */
package com.norledex.android.mobi.selrora.models.rowgroups;

import com.norledex.android.mobi.selrora.dtos.FormActionBarDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormFooterActionBarModel;
import com.norledex.android.mobi.selrora.types.RowGroupType;

/**
 * The type Form footer action bar row group.
 */
public class FormFooterActionBarRowGroup extends RowGroup<FormActionBarDTO> {
    /**
     * Instantiates a new Form footer action bar row group.
     *
     * @param data the data
     */
    public FormFooterActionBarRowGroup(FormActionBarDTO data) {
        super(data);
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_ACTION_BAR;
    }

    @Override
    public void init(FormActionBarDTO data) {
        if (data != null) {
            FormFooterActionBarModel footerActionBarModel = new FormFooterActionBarModel.FooterActionBarModelBuilder()
                    .setPrimary(data.getPrimary())
                    .setSecondary(data.getSecondary())
                    .setTertiary(null)
                    .setQuaternary(data.getQuaternary())
                    .build();
            rowGroupRows.add(footerActionBarModel);
        }
    }
}
