/*
 * Adds up to two support rows, phone support first and then visit-us support, each carrying an
 * instruction, a call to action and an icon. A null section is skipped, so the group ends up with
 * zero, one or two rows. The DTO itself must be non-null.
 */
package com.norledex.android.mobi.selrora.models.rowgroups;

import com.norledex.android.mobi.selrora.dtos.FormHelpLinksDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormSupportModel;
import com.norledex.android.mobi.selrora.types.RowGroupType;

/**
 * The type Form help links row group.
 */
public class FormHelpLinksRowGroup extends RowGroup<FormHelpLinksDTO> {

    /**
     * Instantiates a new Form help links row group.
     *
     * @param data the data
     */
    public FormHelpLinksRowGroup(FormHelpLinksDTO data) {
        super(data);
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_HELP_LINKS;
    }

    @Override
    public void init(FormHelpLinksDTO data) {

        FormHelpLinksDTO.Support phoneSupport = data.getPhoneSupport();
        data.getClickToChat();
        FormHelpLinksDTO.Support visitSupport = data.getVisitUs();

        if (phoneSupport != null) {
            FormSupportModel formSupportModel = new FormSupportModel.SupportModelBuilder()
                    .setInstruction(phoneSupport.getInstruction())
                    .setCallToAction(phoneSupport.getCallToAction())
                    .setIcon(phoneSupport.getIcon())
                    .build();
            rowGroupRows.add(formSupportModel);
        }

        // Built the same way as the phone row; only the source section differs.
        if (visitSupport != null) {
            FormSupportModel formSupportModel = new FormSupportModel.SupportModelBuilder()
                    .setInstruction(visitSupport.getInstruction())
                    .setCallToAction(visitSupport.getCallToAction())
                    .setIcon(visitSupport.getIcon())
                    .build();
            rowGroupRows.add(formSupportModel);
        }
    }
}
