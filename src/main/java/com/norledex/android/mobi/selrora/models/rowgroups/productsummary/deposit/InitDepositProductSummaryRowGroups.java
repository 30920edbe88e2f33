package com.norledex.android.mobi.selrora.models.rowgroups.productsummary.deposit;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.dtos.DepositProductDTO;
import com.norledex.android.mobi.selrora.dtos.DepositProductSummaryDTO;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;

import java.util.ArrayList;

/**
 * Init deposit product Summary Row Groups
 *
 */
public class InitDepositProductSummaryRowGroups extends ArrayList<RowGroup<?>> {

    public InitDepositProductSummaryRowGroups(DepositProductSummaryDTO depositProductSummaryDTO, DepositProductDTO depositProductDTO){

        // Header subtitle
        if (depositProductSummaryDTO.getSubHeader() != null) {
            // The original title is kept so the #PRODUCT# placeholder can be restored after the
            // row group is built, leaving the shared DTO reusable.
            String titleTemp = depositProductSummaryDTO.getSubHeader().getTitle();
            depositProductSummaryDTO.getSubHeader().setTitle(depositProductSummaryDTO.getSubHeader().getTitle().replace("#PRODUCT#", SelroRaDelegates.getRequestor().getProductDetailsLongName(depositProductDTO.getProductCode())));
            this.add(new FormProdSumDepSubHeaderRowGroup(depositProductSummaryDTO.getSubHeader()));
            // Restores the placeholder title; the row group must be built before this, because it
            // reads the substituted title.
            depositProductSummaryDTO.getSubHeader().setTitle(titleTemp);
        }

        // Details header
        this.add(new FormDepDetailsHeaderSummaryRowGroup(depositProductSummaryDTO.getDetailsHeader(), depositProductDTO));

        // Overdraft protection
        if (depositProductSummaryDTO.getOverdraftProtection() != null){
            // Like the sub header, the original label is restored after the row group is built,
            // so a second pass still finds the placeholder.
            String labelTemp = depositProductSummaryDTO.getOverdraftProtection().getLabel();
            depositProductSummaryDTO.getOverdraftProtection().setLabel(
                    depositProductSummaryDTO.getOverdraftProtection().getLabel().replace("#PRODUCT#"
                    , SelroRaDelegates.getRequestor().getProductDetailsLongName(depositProductDTO.getProductCode())));

            // Added only when overdraft protection is present.
            this.add(new FormOverdraftProSummaryRowGroup(depositProductSummaryDTO.getOverdraftProtection(), depositProductDTO));
            depositProductSummaryDTO.getOverdraftProtection().setLabel(labelTemp);
        }
    }
}
