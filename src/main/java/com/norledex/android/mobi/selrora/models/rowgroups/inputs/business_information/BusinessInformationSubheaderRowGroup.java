/*
 * Gives a section a heading: a single subheader row carrying the template form item's label, with
 * no input field.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs.business_information;

import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormSubHeaderModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;

public class BusinessInformationSubheaderRowGroup extends BaseInputRowGroup<TemplateFormItemDTO> {

    public BusinessInformationSubheaderRowGroup(TemplateFormItemDTO model) {
        super(model);
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.BUSINESS_INFORMATION_SUBHEADER;
    }

    @Override
    public void init(TemplateFormItemDTO model) {
        if (model != null) {
            // Only the label is used; the item's data and binding are ignored, so this row holds
            // no value. A null model leaves the group with no rows.
            FormSubHeaderModel formSubHeaderModel =  new FormSubHeaderModel.SubHeaderModelBuilder().setTitle(model.getLabel()).build();
            rowGroupRows.add(formSubHeaderModel);
        }
    }
}
