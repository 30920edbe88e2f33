/*
 * Builds the summary rows for a deposit product's details header. There is one row for the
 * record-keeping choice and one for the purpose of the account, and each is added only when the
 * header DTO defines that field. The constructor stores the deposit product and then calls
 * initialize, which reads the product's saved choices. Stored codes become display text: the
 * record-keeping code is matched against the product's reference data, and the intended-use code
 * against the categories in the shared data store.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.productsummary.deposit;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.dtos.ContentDTO;
import com.norledex.android.mobi.selrora.dtos.DataDTO;
import com.norledex.android.mobi.selrora.dtos.DepositProductDTO;
import com.norledex.android.mobi.selrora.dtos.DepositProductSummaryDTO;
import com.norledex.android.mobi.selrora.dtos.IntendedUseCategoryDTO;
import com.norledex.android.mobi.selrora.managers.OAODataStore;
import com.norledex.android.mobi.selrora.models.formmodels.productsummary.FormSectionRowModel;
import com.norledex.android.mobi.selrora.models.rowgroups.productsummary.BaseSectionSummaryRowGroup;

/**
 * Form Section Details Summary RowGroup
 *
 */
public class FormDepDetailsHeaderSummaryRowGroup extends BaseSectionSummaryRowGroup<DepositProductSummaryDTO.DepositDetailsHeaderDTO> {
    /**
     * Holds the applicant's saved selections, which initialize reads to fill the row values.
     */
    private DepositProductDTO depositProductDTO;

    /**
     * Only forwards to the superclass; the rows themselves are built by initialize, which the
     * constructor calls.
     */
    @Override
    public void init(DepositProductSummaryDTO.DepositDetailsHeaderDTO formItemDTO) {
        super.init(formItemDTO);
    }

    /**
     * Constructor for the FormDepDetailsHeaderSummaryRowGroup class
     *
     * @param formItemDTO object that is used to extract row group information
     */
    public FormDepDetailsHeaderSummaryRowGroup(DepositProductSummaryDTO.DepositDetailsHeaderDTO formItemDTO, DepositProductDTO depositProductDTO) {
        super(formItemDTO);
        // Must be assigned before initialize runs on the next line, because initialize reads the
        // record-keeping option, product code and intended use from this object.
        this.depositProductDTO = depositProductDTO;
        initialize(formItemDTO);
    }

    //Initializes all the row group items
    public void initialize(DepositProductSummaryDTO.DepositDetailsHeaderDTO formItemDTO) {
        // Adding sections rows to the row group.
        if (formItemDTO.getDebitRecordKeeping() != null) {
            //Set values to the previously selected items
            String value = depositProductDTO.getRecordKeepingOption();
            // Reference data is looked up by the product's code; when it is null, the raw stored
            // code is shown unchanged.
            ContentDTO.ProductRefDataDTO refDataDTO = SelroRaDelegates.getRequestor()
                    .getContentFromCode(depositProductDTO.getProductCode()).getRefData();
            if (refDataDTO != null) {
                for (DataDTO debitRecord : refDataDTO.getRecordKeepingOptions()) {
                    // The loop has no break, so the label of the last option whose data equals the
                    // stored code wins; with no match, the code itself is shown.
                    if (debitRecord.getData().equals(value)) {
                        value = debitRecord.getLabel();
                    }
                }
            }
            FormSectionRowModel formSectionRowModel = new FormSectionRowModel.SectionRowModelBuilder()
                    .setLabel(formItemDTO.getDebitRecordKeeping().getLabel())
                    .setValue(value)
                    .build();
            rowGroupRows.add(formSectionRowModel);
        }
        if (formItemDTO.getPurposeOfAccount() != null) {
            // Starts empty so the row still appears, with a blank value, when no intended use
            // matches the stored code.
            String value = "";
            for (IntendedUseCategoryDTO category : OAODataStore.getInstance().getRefData().getIntendedUseCategories()) {
                for (IntendedUseCategoryDTO.IntendedUse purposeOfAccount : category.getIntendedUses()) {
                    // Every use in every category is checked and the last match wins, so a code
                    // listed under two categories shows the second category's description.
                    if (purposeOfAccount.getIntendedUseCode().equals(depositProductDTO.getIntendedUseOfAccount())) {
                        // The requestor's locale picks the French or English description for each
                        // match.
                        value = SelroRaDelegates.getRequestor().isFrenchLocale() ?
                                purposeOfAccount.getIntendedUseDescFr() : purposeOfAccount.getIntendedUseDescEn();
                    }
                }
            }
            FormSectionRowModel formSectionRowModel = new FormSectionRowModel.SectionRowModelBuilder()
                    .setLabel(formItemDTO.getPurposeOfAccount().getLabel())
                    .setValue(value)
                    .build();
            rowGroupRows.add(formSectionRowModel);
        }
    }
}
