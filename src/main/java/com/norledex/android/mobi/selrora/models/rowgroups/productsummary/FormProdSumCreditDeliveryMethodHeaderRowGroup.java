/*
 * Builds the header row for the credit delivery method sub-section. It uses the same sub-header
 * model settings as the branch header, with info icon and edit button on, but reports its own row
 * group type. The source item stays readable through the getter.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.productsummary;

import com.norledex.android.mobi.selrora.dtos.FormSubHeaderDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormSubHeaderModel;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;

public class FormProdSumCreditDeliveryMethodHeaderRowGroup extends RowGroup<FormSubHeaderDTO> {

	public FormProdSumCreditDeliveryMethodHeaderRowGroup(FormSubHeaderDTO item) {
		super(item);
	}

	@Override
	public void init(FormSubHeaderDTO item) {
		FormSubHeaderModel model = new FormSubHeaderModel.SubHeaderModelBuilder()
			.setTitle(item.getLabel())
			.setHasEdit(true)
			.setHasInfoIcon(true)
			.setInfoIconContentDescription(item.getTooltip())
			.setEditButtonContentDescription(item.getEditLabelAltText())
			.build();

		rowGroupRows.add(model);
	}

	@Override
	public RowGroupType getType() {
		// Only this type distinguishes the group from the branch sub-header, whose row model is
		// configured identically.
		return RowGroupType.CREDIT_DELIVERY_METHOD_SUB_HEADER;
	}

	public FormSubHeaderDTO getFormSubHeaderDTO() {
		return formItemDTO;
	}
}
