/*
 * Builds a single message-screen row from a DTO's title, subtitle, footer and image, then the
 * constructor replaces that row's title with an error message looked up by the message code. The
 * title shown therefore comes from the requestor, not from the DTO.
 */
package com.norledex.android.mobi.selrora.models.rowgroups;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.dtos.FormMessageScreenDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormMessageScreenModel;
import com.norledex.android.mobi.selrora.types.RowGroupType;

public class FormMessageScreenRowGroup extends RowGroup<FormMessageScreenDTO> {

    FormMessageScreenModel messageScreenModel;
    String code;

    @Override
    public void init(FormMessageScreenDTO data) {
        if (data != null) {
            // When the DTO is non-null its image must be non-null too, since both the path and the
            // alt text are read from it.
            messageScreenModel = new FormMessageScreenModel.MessageScreenBuilder()
                    .setTitle(data.getTitle())
                    .setSubTitle(data.getSubtitle())
                    .setFooter(data.getFooter())
                    .setImagePath(data.getImage().getPath())
                    .setAltText(data.getImage().getAltText())
                    .build();

            rowGroupRows.add(messageScreenModel);
        }
    }

    public FormMessageScreenRowGroup(FormMessageScreenDTO data, String messageCode) {
        super(data);
        code = messageCode;
        // Relies on init having already built messageScreenModel from a non-null DTO before this
        // line.
        String generalError = SelroRaDelegates.getRequestor().getErrorMessage(code);
        messageScreenModel.setTitle(generalError);
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_MESSAGE_SCREEN;
    }
}
