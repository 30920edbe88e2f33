/*
 * Builds the summary rows for one additional cardholder. Each row takes its label from the summary
 * DTO's nested cardholder entry and its value from the cardholder DTO. The constructor stores the
 * cardholder DTO before calling initialize, because initialize reads it for every value. A row is
 * added only when the summary DTO has a label object for that field.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.productsummary.credit;

import com.norledex.android.mobi.selrora.dtos.CreditProductDTO;
import com.norledex.android.mobi.selrora.dtos.CreditProductSummaryDTO;
import com.norledex.android.mobi.selrora.models.formmodels.productsummary.FormSectionRowModel;
import com.norledex.android.mobi.selrora.models.rowgroups.productsummary.BaseSectionSummaryRowGroup;

public class FormAdditionalCardholdersSummaryRowGroup extends BaseSectionSummaryRowGroup<CreditProductSummaryDTO.AdditionalCardholdersSummaryDTO> {

    /**
     * Source of every row value. It is set in the constructor before initialize runs; it is not
     * read anywhere else.
     */
    private CreditProductDTO.CreditAdditionalCardHolderDTO additionalCardHolderDTO;

    /**
     * Initialize the row group
     *
     * @param sectionRowDTO
     */
    @Override
    public void init(CreditProductSummaryDTO.AdditionalCardholdersSummaryDTO sectionRowDTO) {
        super.init(sectionRowDTO);
    }

    public FormAdditionalCardholdersSummaryRowGroup(CreditProductSummaryDTO.AdditionalCardholdersSummaryDTO sectionRowDTO, CreditProductDTO.CreditAdditionalCardHolderDTO additionalCardHolderDTO) {
        super(sectionRowDTO);
        // Must be assigned before the initialize call below, which dereferences it for each row it
        // adds.
        this.additionalCardHolderDTO = additionalCardHolderDTO;
        initialize(sectionRowDTO);
    }

    public void initialize(CreditProductSummaryDTO.AdditionalCardholdersSummaryDTO sectionRowDTO){
        // Whether a label object is present here decides whether a row exists. The cardholder DTO
        // only supplies the value.
        CreditProductSummaryDTO.AdditionalCardholdersSummaryDTO.AdditionalCardholderSummaryDTO additionalCardHolder = sectionRowDTO.getAdditionalCardHolder();
        if (additionalCardHolder.getName() != null) {
            FormSectionRowModel m2 = new FormSectionRowModel.SectionRowModelBuilder()
                    .setLabel(additionalCardHolder.getName().getLabel())
                    .setValue(generateCompleteName(additionalCardHolderDTO.getName())).build();
            rowGroupRows.add(m2);
        }

        if (additionalCardHolder.getDateOfBirth() != null) {
            FormSectionRowModel m3 = new FormSectionRowModel.SectionRowModelBuilder()
                    .setLabel(additionalCardHolder.getDateOfBirth().getLabel())
                    .setValue(additionalCardHolderDTO.getDateOfBirth()).build();
            rowGroupRows.add(m3);
        }

        if (additionalCardHolder.getAddress() != null) {
            FormSectionRowModel m4 = new FormSectionRowModel.SectionRowModelBuilder()
                    .setLabel(additionalCardHolder.getAddress().getLabel())
                    .setValue(generateCompleteAddress(additionalCardHolderDTO.getAddress())).build();
            rowGroupRows.add(m4);
        }

        if (additionalCardHolder.getPhone() != null) {
            FormSectionRowModel m5 = new FormSectionRowModel.SectionRowModelBuilder()
                    .setLabel(additionalCardHolder.getPhone().getLabel())
                    .setValue(additionalCardHolderDTO.getPhone().getNumber()).build();
            // Rows are appended in a fixed order: name, date of birth, address, phone.
            rowGroupRows.add(m5);
        }
    }
}
