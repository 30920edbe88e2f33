/*
 * Builds the list of row groups for a business product summary: it stays empty when there is no
 * business data, and otherwise holds the optional sub-header and then the details group.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.productsummary.business;

import com.norledex.android.mobi.selrora.dtos.BusinessInfoDTO;
import com.norledex.android.mobi.selrora.dtos.BusinessProductSummaryDTO;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;

import java.util.ArrayList;

public class InitBusinessProductSummaryRowGroups extends ArrayList<RowGroup<?>> {
	
	public InitBusinessProductSummaryRowGroups(BusinessProductSummaryDTO dto, final BusinessInfoDTO businessInfoDTO){
		if (businessInfoDTO != null) {
			if ( dto.getSubHeader() != null ) {
				dto.getSubHeader().setTitle(dto.getSubHeader().getTitle());
	
				add( new FormProdSumBusinessSubHeaderRowGroup(dto.getSubHeader()) );
			}
			
			// Added after the sub-header so the details follow it in list order.
			add( new FormBusinessDetailsHeaderSummaryRowGroup(dto.getDetailsHeader(), businessInfoDTO) );

		}
	}
}
