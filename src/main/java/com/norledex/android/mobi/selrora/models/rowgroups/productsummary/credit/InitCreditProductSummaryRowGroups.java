package com.norledex.android.mobi.selrora.models.rowgroups.productsummary.credit;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.dtos.ApplicantInfoDTO;
import com.norledex.android.mobi.selrora.dtos.CreditProductDTO;
import com.norledex.android.mobi.selrora.dtos.CreditProductSummaryDTO;
import com.norledex.android.mobi.selrora.dtos.FormBusinessInformationDTO;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.business_information.InitBusinessInformationInputRowGroups;

import java.util.ArrayList;

/**
 * Assembles the ordered list of row groups for the credit product summary. The order is: optional
 * sub-header, details header, one group per additional cardholder, one group per balance transfer,
 * payment protector, then any business-information input groups. Several groups share one summary
 * DTO whose label is rewritten just before each group is built and restored afterwards, so the
 * model ends the constructor with its original labels. This only works because each group reads
 * its labels while it is being constructed.
 */
public class InitCreditProductSummaryRowGroups extends ArrayList<RowGroup<?>> {
    /**
     * Initialize the various row groups
     *
     * @param model
     */
    public InitCreditProductSummaryRowGroups(CreditProductSummaryDTO model, CreditProductDTO creditProductDTO, ApplicantInfoDTO applicantInfoDTO) {

        // Subheader #EditProduct
        if (model.getSubHeader() != null) {
            String title =          model.getSubHeader().getTitle();
            // Long product name looked up from the product code. A null result becomes an empty
            // string on the next line.
            String productName =    SelroRaDelegates.getRequestor().getProductDetailsLongName(creditProductDTO.getProductCode());

            productName = (productName == null) ? "" : productName;

            // With a null product name, a title such as "Edit #PRODUCT#" becomes "Edit ". The
            // substituted title lasts only while the sub-header group is constructed.
            model.getSubHeader().setTitle(model.getSubHeader().getTitle().replace("#PRODUCT#", productName));
            add(new FormProdSumCredSubHeaderRowGroup(model.getSubHeader()));

            // Restores the placeholder title so the shared model can be reused with another
            // product.
            model.getSubHeader().setTitle(title);
        }

        //Current Credit Product Details: RewardsNumber, Annual Fee, Record Keeping, Housing Payment
        add(new FormCredDetailsHeaderSummaryRowGroup(model.getDetailsHeader(), creditProductDTO, applicantInfoDTO.getFinancialInformation()));

        //Additional Information for Cardholders
        if (creditProductDTO.getAdditionalCardHolders() != null) {
            String additionalCardHolderTitle = model.getAdditionalCardholders().getLabel();
            // Numbering starts at 1, so a label "Cardholder" becomes "Cardholder 1", then
            // "Cardholder 2", and so on for each cardholder.
            int cc = 1;
            for (CreditProductDTO.CreditAdditionalCardHolderDTO additionalCardHolder : creditProductDTO.getAdditionalCardHolders())
            {
                model.getAdditionalCardholders().setLabel(additionalCardHolderTitle + " " + cc);
                cc++;
                // Every cardholder group receives the same summary DTO. Each one must read the
                // numbered label during construction, before the next iteration overwrites it.
                add(new FormAdditionalCardholdersSummaryRowGroup(model.getAdditionalCardholders(), additionalCardHolder));
            }
            // Restores the unnumbered label after the loop; an empty cardholder list leaves it
            // unchanged.
            model.getAdditionalCardholders().setLabel(additionalCardHolderTitle);

        }

        //Details of balance transfer
        if (creditProductDTO.getBalanceTransfers() != null) {
            for (CreditProductDTO.CreditBalanceTransfersDTO balanceTransfer : creditProductDTO.getBalanceTransfers())
            {
                // All transfer groups share one summary DTO with the same labels, and they are not
                // numbered.
                add(new FormBalanceTransferSummaryRowGroup(model.getBalanceTransfer(), balanceTransfer));
            }
        }

        //Payment Protector
        add(new FormPayProSummaryRowGroup(model.getPaymentProtector(),creditProductDTO));


        //Business Information Section
        FormBusinessInformationDTO businessInformationDTO = creditProductDTO.getFormBusinessInformationDTO();
        if(businessInformationDTO != null){
            // Copies the product's data onto the business DTO before the input row groups are
            // built from it.
            businessInformationDTO.setData(creditProductDTO.getData());
            addAll(new InitBusinessInformationInputRowGroups(businessInformationDTO));
        }
    }

}
