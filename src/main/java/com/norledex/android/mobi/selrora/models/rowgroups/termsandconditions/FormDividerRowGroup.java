/*
 * Turns a template form item into a single divider row that carries the item's label, and reports
 * the form divider row group type; a null source adds no row.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.termsandconditions;

import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormDividerModel;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;

public class FormDividerRowGroup extends RowGroup<TemplateFormItemDTO> {

    final String LOG_TAG = this.getClass().getSimpleName();

    public FormDividerRowGroup(TemplateFormItemDTO rowGroupSourceModel) {
        super(rowGroupSourceModel);
    }

    @Override
    public void init(TemplateFormItemDTO rowGroupSource) {
        if(rowGroupSource!=null) {
            FormDividerModel dividerModel = new FormDividerModel.FormDividerModelBuilder()
                    .setLabel(rowGroupSource.getLabel()).build();
            // Only the label is copied from the source item, and the built divider is appended to
            // the inherited row list.
            this.rowGroupRows.add(dividerModel);
        }
    }
	
	@Override
	public RowGroupType getType() {
		return RowGroupType.FORM_DIVIDER;
	}
}
