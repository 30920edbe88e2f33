/*
 * Turns a sub-header item into a single header row with both an info icon and an edit button
 * enabled. The tooltip and edit alt text become their content descriptions. The item is exposed so
 * callers can read the original data behind the row.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.productsummary;

import com.norledex.android.mobi.selrora.dtos.FormSubHeaderDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormSubHeaderModel;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;

public class FormProdSumBranchSubHeaderRowGroup extends RowGroup<FormSubHeaderDTO> {

	public FormProdSumBranchSubHeaderRowGroup(FormSubHeaderDTO formSubHeaderDTO) {
		super(formSubHeaderDTO);
	}

	@Override
	public void init(FormSubHeaderDTO formSubHeaderDTO) {

		FormSubHeaderModel model = new FormSubHeaderModel.SubHeaderModelBuilder()
			.setTitle(formSubHeaderDTO.getLabel())
			.setInfoIconContentDescription(formSubHeaderDTO.getTooltip())
			.setEditButtonContentDescription(formSubHeaderDTO.getEditLabelAltText())
			.setHasInfoIcon(true)
			.setHasEdit(true)
			.build();

		rowGroupRows.add(model);
	}

	@Override
	public RowGroupType getType() {
		return RowGroupType.HOME_BRANCH_SUB_HEADER;
	}

	/**
	 * Returns the item passed to the constructor, held by the base class.
	 */
	public FormSubHeaderDTO getFormSubHeaderDTO(){
		return formItemDTO;
	}
}
