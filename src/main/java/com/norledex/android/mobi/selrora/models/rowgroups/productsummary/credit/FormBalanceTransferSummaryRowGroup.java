/*
 * Builds the summary rows for one balance transfer: card issuer, card number and amount. The
 * issuer's display label is found by scanning a reference list from OAODataStore, and the
 * requestor's locale picks the English list or the French one. The constructor stores the transfer
 * DTO before calling initialize, which reads it for every value. Each row is added only when the
 * summary DTO has a label object for that field.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.productsummary.credit;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.dtos.CreditProductDTO;
import com.norledex.android.mobi.selrora.dtos.CreditProductSummaryDTO;
import com.norledex.android.mobi.selrora.dtos.DataCreditCardDTO;
import com.norledex.android.mobi.selrora.managers.OAODataStore;
import com.norledex.android.mobi.selrora.models.formmodels.productsummary.FormSectionRowModel;
import com.norledex.android.mobi.selrora.models.rowgroups.productsummary.BaseSectionSummaryRowGroup;

public class FormBalanceTransferSummaryRowGroup extends BaseSectionSummaryRowGroup<CreditProductSummaryDTO.BalanceTransferSummaryDTO> {

    /**
     * Supplies the issuer name, card number and amount shown in the rows. It is set in the
     * constructor before initialize runs.
     */
    private CreditProductDTO.CreditBalanceTransfersDTO balanceTransferDTO;

    /**
     * Initialize the row group
     *
     * @param sectionRowDTO
     */
    @Override
    public void init(CreditProductSummaryDTO.BalanceTransferSummaryDTO sectionRowDTO) {
        super.init(sectionRowDTO);
    }

    public FormBalanceTransferSummaryRowGroup(CreditProductSummaryDTO.BalanceTransferSummaryDTO sectionRowDTO, CreditProductDTO.CreditBalanceTransfersDTO balanceTransferDTO) {
        super(sectionRowDTO);
        this.balanceTransferDTO = balanceTransferDTO;
        initialize(sectionRowDTO);
    }

    public void initialize(CreditProductSummaryDTO.BalanceTransferSummaryDTO sectionRowDTO){
        if (sectionRowDTO.getIssuerName() != null) {
            // Starts empty, so the issuer row still appears with an empty value when the transfer
            // has no issuer name or no reference entry matches.
            String cardName = "";
            if (balanceTransferDTO.getCreditCardIssuerName() != null) {
                // isEnglishLocale picks getCreditCardIssuerNames; any other locale uses
                // getCreditCardIssuerNamesFr.
                for (DataCreditCardDTO creditCardDTO :
                        SelroRaDelegates.getRequestor().isEnglishLocale() ?
                                OAODataStore.getInstance().getRefData().getCreditCardIssuerNames() :
                                OAODataStore.getInstance().getRefData().getCreditCardIssuerNamesFr()) {
                    // The loop has no break, so every entry is checked. If several entries share
                    // the issuer name, the card label of the last one wins.
                    if (creditCardDTO.getIssuerName().equals(balanceTransferDTO.getCreditCardIssuerName())) {
                        cardName = creditCardDTO.getCardLabel();
                    }
                }
            }
            FormSectionRowModel m1 = new FormSectionRowModel.SectionRowModelBuilder()
                    .setLabel(sectionRowDTO.getIssuerName().getLabel())
                    .setValue(cardName).build();
            rowGroupRows.add(m1);
        }

        if (sectionRowDTO.getCardNumber() != null) {
            FormSectionRowModel m2 = new FormSectionRowModel.SectionRowModelBuilder()
                    .setLabel(sectionRowDTO.getCardNumber().getLabel())
                    .setValue(balanceTransferDTO.getCreditCardNumber()).build();
            rowGroupRows.add(m2);
        }

        if (sectionRowDTO.getAmount() != null) {
            FormSectionRowModel m3 = new FormSectionRowModel.SectionRowModelBuilder()
                    .setLabel(sectionRowDTO.getAmount().getLabel())
                    .setValue(generateCurrencyFromString(balanceTransferDTO.getAmount())).build();
            rowGroupRows.add(m3);
        }
    }
}
