/*
 * Builds the flat list of summary row groups for a product-summary form. It appends the groups for
 * each deposit product first, then each credit product, then the business information. Each set
 * pairs the form's section definition with the matching data from the included info. A null
 * includedObj leaves the list empty.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.productsummary;

import com.norledex.android.mobi.selrora.dtos.CreditProductDTO;
import com.norledex.android.mobi.selrora.dtos.DepositProductDTO;
import com.norledex.android.mobi.selrora.dtos.FormProductSummaryDTO;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.productsummary.business.InitBusinessProductSummaryRowGroups;
import com.norledex.android.mobi.selrora.models.rowgroups.productsummary.credit.InitCreditProductSummaryRowGroups;
import com.norledex.android.mobi.selrora.models.rowgroups.productsummary.deposit.InitDepositProductSummaryRowGroups;
import com.norledex.android.mobi.selrora.validation.dtos.OAProductResponseDTO;

import java.util.ArrayList;

public class InitProductSummaryRowGroups extends ArrayList<RowGroup<?>> {

	public InitProductSummaryRowGroups(FormProductSummaryDTO form, OAProductResponseDTO.OAInfo includedObj) {
		if (includedObj != null) {
			// Every deposit product builds its own set against the same form deposit definition,
			// so three products add three sets.
			if (includedObj.getDepositProducts() != null && includedObj.getDepositProducts().size() > 0) {
				for (int x = 0; x < includedObj.getDepositProducts().size(); x++) {
					addAll(new InitDepositProductSummaryRowGroups(
						form.getDepositProducts(),
						includedObj.getDepositProducts().get(x)
					));
				}
			}

			if (includedObj.getCreditProducts() != null && includedObj.getCreditProducts().size() > 0) {
				for (CreditProductDTO creditDcproduct : includedObj.getCreditProducts()) {
					// Credit sets also take the applicant, which is shared by every credit
					// product.
					addAll(new InitCreditProductSummaryRowGroups(
						form.getCreditProducts(),
						creditDcproduct,
						includedObj.getApplicant()
					));
				}
			}

			// Business information is a single object, so at most one set is added, and it comes
			// last.
			if (includedObj.getBusinessInformation() != null) {
				addAll(new InitBusinessProductSummaryRowGroups(
					form.getBusinessInformation(),
					includedObj.getBusinessInformation()
				));
			}
		}
	}
}
