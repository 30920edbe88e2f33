/*
 * Builds a row group of one sub-header row, which carries the DTO's title, and reports its type as
 * BUSINESS_SUB_HEADER.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.productsummary.business;

import com.norledex.android.mobi.selrora.dtos.FormSubHeaderDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormSubHeaderModel;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;

/**
 * initializes a sub header row group
 *
 */

public class FormProdSumBusinessSubHeaderRowGroup extends RowGroup<FormSubHeaderDTO> {

	@Override
	public void init(FormSubHeaderDTO dto) {
		// Adds the single row that holds the title and has no value.
		rowGroupRows.add(new FormSubHeaderModel.SubHeaderModelBuilder()
				.setTitle(dto.getTitle())
				.build());
	}

	public FormProdSumBusinessSubHeaderRowGroup(FormSubHeaderDTO dto)
	{
		super(dto);
	}

	@Override
	public RowGroupType getType() {
		return RowGroupType.BUSINESS_SUB_HEADER;
	}

}
