/*
 * Wraps an OSAB DTO's document URL and one-time token into a single OSAB row; a null DTO adds
 * nothing.
 */
package com.norledex.android.mobi.selrora.models.rowgroups;

import com.norledex.android.mobi.selrora.dtos.OSABDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormOSABModel;
import com.norledex.android.mobi.selrora.types.RowGroupType;

public class FormOSABRowGroup extends RowGroup<OSABDTO> {

    @Override
    public void init(OSABDTO data) {
        if (data != null) {
            // The model is held only in a local variable, so after init it can be reached only
            // through rowGroupRows.
            FormOSABModel osabModel = new FormOSABModel.OSABBuilder()
                    .setDocumentUrl(data.getDocumentUrl())
                    .setOneTimeToken(data.getOneTimeToken())
                    .build();
            rowGroupRows.add(osabModel);
        }
    }

    public FormOSABRowGroup(OSABDTO data) {
        super(data);
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_OSAB;
    }
}
