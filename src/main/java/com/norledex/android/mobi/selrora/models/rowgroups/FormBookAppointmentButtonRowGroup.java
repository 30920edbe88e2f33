/*
 * Builds at most one row: a button whose label comes from the form item and whose icon is a fixed
 * local drawable resource. A null DTO leaves the group with no rows instead of failing.
 */
package com.norledex.android.mobi.selrora.models.rowgroups;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormButtonModelOAO;
import com.norledex.android.mobi.selrora.types.RowGroupType;

/**
 * The type Form book appointment button row group.
 */
public class FormBookAppointmentButtonRowGroup extends RowGroup<TemplateFormItemDTO> {

    /**
     * Instantiates a new Form book appointment button row group.
     *
     * @param data the data
     */
    public FormBookAppointmentButtonRowGroup(TemplateFormItemDTO data) {
        super(data);
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_BOOK_APPOINTMENT;
    }

    @Override
    public void init(TemplateFormItemDTO data) {
        if (data != null) {
            FormButtonModelOAO buttonModel = new FormButtonModelOAO.ButtonModelBuilder()
                    .setButtonLabel(data.getLabel())
                    .setLocalImageResource(R.drawable.dc_cibc_icon_book_appointment)
                    .build();
            rowGroupRows.add(buttonModel);
        }
    }
}
