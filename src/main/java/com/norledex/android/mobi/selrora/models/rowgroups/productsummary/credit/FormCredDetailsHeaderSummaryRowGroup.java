/*
 * Builds the rows of a credit product's details header summary from the section's labels, the
 * credit product and the applicant's financial info. Each row is appended to the inherited
 * rowGroupRows list. The constructor stores the product and financial data, then initialize
 * appends loyalty number, annual fee, record keeping and housing payment rows in that order. Each
 * row is skipped when its source data is absent.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.productsummary.credit;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.dtos.ContentDTO;
import com.norledex.android.mobi.selrora.dtos.CreditProductDTO;
import com.norledex.android.mobi.selrora.dtos.CreditProductSummaryDTO;
import com.norledex.android.mobi.selrora.dtos.DataDTO;
import com.norledex.android.mobi.selrora.dtos.FinancialInfoDTO;
import com.norledex.android.mobi.selrora.models.formmodels.productsummary.FormSectionRowModel;
import com.norledex.android.mobi.selrora.models.rowgroups.productsummary.BaseSectionSummaryRowGroup;

public class FormCredDetailsHeaderSummaryRowGroup extends BaseSectionSummaryRowGroup<CreditProductSummaryDTO.CreditDetailsHeaderDTO> {

    private CreditProductDTO creditProductDTO;
    private FinancialInfoDTO financialInfoDTO;

    /**
     * Initialize the row group
     *
     * @param sectionRowDTO
     */
    @Override
    public void init(CreditProductSummaryDTO.CreditDetailsHeaderDTO sectionRowDTO) {
        super.init(sectionRowDTO);
    }

    /**
     * The fields are set after super returns and before initialize runs, because initialize reads
     * both of them.
     */
    public FormCredDetailsHeaderSummaryRowGroup(CreditProductSummaryDTO.CreditDetailsHeaderDTO sectionRowDTO, CreditProductDTO creditProductDTO, FinancialInfoDTO financialInfoDTO) {
        super(sectionRowDTO);
        this.creditProductDTO = creditProductDTO;
        this.financialInfoDTO = financialInfoDTO;
        initialize(sectionRowDTO);
    }

    /**
     * Returns without adding rows if the product or the section is null. A null financialInfoDTO
     * only suppresses the housing payment row.
     */
    public void initialize(CreditProductSummaryDTO.CreditDetailsHeaderDTO sectionRowDTO) {

        /*
          Without a credit product or section data there is nothing to show.
         */
        if (creditProductDTO == null || sectionRowDTO == null) {
            return;
        }

        // Content looked up by product code supplies the rewards label and the reference list of
        // record keeping options used below.
        ContentDTO contentDTO = SelroRaDelegates.getRequestor().getContentFromCode(creditProductDTO.getProductCode());

        /*
          Loyalty Program Number and Type
         */
        if (creditProductDTO.getLoyaltyPlanNumber() != null && sectionRowDTO.getRewardsNumber() != null) {
            // An empty plan number adds no row. When the content has no rewards label, the plan
            // type is shown as the label instead.
            if (creditProductDTO != null && !creditProductDTO.getLoyaltyPlanNumber().equals("")) {
                String loyaltyProgramLabel = contentDTO.getSummary().getSummaryRewardsNumberLabel();
                if (loyaltyProgramLabel == null) {
                    loyaltyProgramLabel = creditProductDTO.getLoyaltyPlanType();
                }

                FormSectionRowModel m1 = new FormSectionRowModel.SectionRowModelBuilder()
                        .setLabel(loyaltyProgramLabel)
                        .setValue(creditProductDTO.getLoyaltyPlanNumber()).build();
                rowGroupRows.add(m1);
            }
        }

        /*
          Annual Fee.
          There is only a flag, so only the label is shown
         */
        if (sectionRowDTO.getAdditionalFee() != null && creditProductDTO.getHigherAnnualFeeIndicator() != null) {
            // Only the section's label is shown. The indicator's value is never read, so any
            // non-null indicator adds this row.
            FormSectionRowModel m3 = new FormSectionRowModel.SectionRowModelBuilder()
                    .setLabel(sectionRowDTO.getAdditionalFee().getLabel()).build();
            rowGroupRows.add(m3);
        }


        /*
          Record Keeping Option
         */
        if (creditProductDTO.getRecordKeepingOption() != null) {
            // The product's option is matched against reference entries by compareTo equality, and
            // the first match supplies the displayed label. The break keeps this to at most one
            // row, and no row is added if nothing matches.
            for (DataDTO refOption : contentDTO.getRefData().getRecordKeepingOptions()) {
                if (refOption.getData().compareTo(creditProductDTO.getRecordKeepingOption()) == 0) {
                    FormSectionRowModel m5 = new FormSectionRowModel.SectionRowModelBuilder()
                            .setLabel(sectionRowDTO.getRecordKeeping().getLabel())
                            .setValue(refOption.getLabel()).build();
                    rowGroupRows.add(m5);
                    break;
                }
            }
        }

        /*
          Housing Payment
         */
        if (sectionRowDTO.getHousingPayment() != null && financialInfoDTO != null) {
            // The monthly housing payment string goes through the inherited currency formatter to
            // form the displayed value.
            FormSectionRowModel m7 = new FormSectionRowModel.SectionRowModelBuilder()
                    .setLabel(sectionRowDTO.getHousingPayment().getLabel())
                    .setValue(generateCurrencyFromString(financialInfoDTO.getMonthlyHousingPayment())).build();
            rowGroupRows.add(m7);
        }

    }
}
