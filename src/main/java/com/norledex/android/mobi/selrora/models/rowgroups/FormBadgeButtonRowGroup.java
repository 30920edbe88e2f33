/*
 * Turns a badge DTO into two rows during init: a store badge button first, then an exit button.
 * The badge's store link, image and alt text all come from the DTO's Android section, so init
 * needs both the DTO and that section to be non-null.
 */
package com.norledex.android.mobi.selrora.models.rowgroups;

import com.norledex.android.mobi.selrora.dtos.FormBadgeDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormBadgeButtonModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormExitButtonModel;
import com.norledex.android.mobi.selrora.types.RowGroupType;

/**
 * The type Form badge button row group.
 */
public class FormBadgeButtonRowGroup extends RowGroup<FormBadgeDTO> {

    /**
     * Instantiates a new Form badge button row group.
     *
     * @param data the data
     */
    public FormBadgeButtonRowGroup(FormBadgeDTO data) {
        super(data);
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_BADGE_BUTTON;
    }

    @Override
    public void init(FormBadgeDTO data) {
        FormBadgeButtonModel buttonModel = new FormBadgeButtonModel.ButtonModelBuilder()
                .setStoreUrl(data.getAndroid().getStore_url())
                .setImageUrl(data.getAndroid().getImage())
                .setAltText(data.getAndroid().getAltText())
                .build();
        rowGroupRows.add(buttonModel);
        // The exit button takes no values from the DTO, and it is added even when the badge fields
        // are empty.
        FormExitButtonModel exitButtonModel  = new FormExitButtonModel.ButtonModelBuilder()
                .build();
        rowGroupRows.add(exitButtonModel );
    }
}
