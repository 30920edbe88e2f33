/*
 * Turns an OSAB DTO into one register-style button row labelled with the DTO's OSAB label; a null
 * DTO adds no row.
 */
package com.norledex.android.mobi.selrora.models.rowgroups;

import com.norledex.android.mobi.selrora.dtos.OSABDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormRegisterButtonModelOAO;
import com.norledex.android.mobi.selrora.types.RowGroupType;

public class FormOSABButtonRowGroup extends RowGroup<OSABDTO> {

    FormRegisterButtonModelOAO osabButton;

    @Override
    public void init(OSABDTO osabDTO) {
        if (osabDTO != null) {
            // The model is kept in osabButton and also added to rowGroupRows, so both refer to the
            // same instance.
            osabButton = new FormRegisterButtonModelOAO.ButtonModelBuilder()
                    .setButtonLabel(osabDTO.getOsabLabel())
                    .build();
            rowGroupRows.add(osabButton);
        }
    }

    public FormOSABButtonRowGroup(OSABDTO data) {
        super(data);

    }


    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_OSAB_BUTTON;
    }
}
