/*
 * Builds the ordered list of row groups for the business information page from one
 * FormBusinessInformationDTO. For a non-null DTO the constructor first adds a subheader labelled
 * with the DTO's title, then an error row group whose attributes point at a subheader dependency.
 * It then adds one row group for each section the DTO supplies, in a fixed order, and skips any
 * section whose getter returns null. Groups appear on the page in the order they are added, so
 * moving an if block moves that section.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs.business_information;

import android.util.Log;

import com.norledex.android.mobi.selrora.dtos.FormAddressInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormBusinessInformationDTO;
import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.errors.FormErrorRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.address.FormAddressInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.duration.FormYearsAtCurrentHomeRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.employment.FormBusinessPhoneInputRowGroup;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Represents a list of input row groups for business information page
 */
public class InitBusinessInformationInputRowGroups extends ArrayList<RowGroup<?>> {
    private boolean jointApplicantPageFlag = false;
    /**
     * A null DTO leaves the list empty and does not throw.
     */
    public InitBusinessInformationInputRowGroups(FormBusinessInformationDTO formBusinessInformation){

        if(formBusinessInformation != null){


            // The subheader gets its own new template item, whose only setting is the DTO's title
            // as its label.
            TemplateFormItemDTO errorTemplateFormItemDTO = new TemplateFormItemDTO();
            errorTemplateFormItemDTO.setLabel(formBusinessInformation.getTitle());
            BusinessInformationSubheaderRowGroup businessInformationSubheaderRowGroup =
                    new BusinessInformationSubheaderRowGroup(errorTemplateFormItemDTO);
            add(businessInformationSubheaderRowGroup);

            TemplateFormItemDTO template = new TemplateFormItemDTO();
            // The error group is built from a bare template, and the attributes are filled in
            // afterwards, so formErrorRowGroup.getBinding() below returns whatever the group
            // reports right after construction.
            RowGroup<TemplateFormItemDTO> formErrorRowGroup = new FormErrorRowGroup(template);
            JSONObject errorAttributes = new JSONObject();
            try {
                // The two literals join into the single key value
                // error_subheader_component_dependency0.
                errorAttributes.put("dependsOn","error_subheader_component_dependency" +
                         "0");
                errorAttributes.put("binding", formErrorRowGroup.getBinding());
            } catch (Exception ex) {
                Log.d("InitBusinessInformationInputRowGroups", "Unable to set dependency on error row group");
            }

            template.setAttributes(errorAttributes);
            add(formErrorRowGroup);

            if(formBusinessInformation.getBusinessName() != null) {
                add(new BusinessNameRowGroup(formBusinessInformation.getBusinessName()));
            }

            if(formBusinessInformation.getLengthOfOperation() != null) {
                // The length-of-operation section reuses the years-at-current-home row group type.
                add(new FormYearsAtCurrentHomeRowGroup(formBusinessInformation.getLengthOfOperation()));
            }

            FormAddressInputDTO formAddressInputDTO = formBusinessInformation.getAddress();
            if(formAddressInputDTO != null){
                FormAddressInputRowGroup formAddressInputRowGroup = new FormAddressInputRowGroup(formAddressInputDTO);
                // The suggested address comes from the same address DTO and is set on the group
                // after it is constructed.
                formAddressInputRowGroup.setSuggestedAddressDTO(formAddressInputDTO.getSuggestedAddress());
                add(formAddressInputRowGroup);
            }

            if(formBusinessInformation.getPhone() != null){
                FormBusinessPhoneInputRowGroup formBusinessPhoneInputRowGroup = new FormBusinessPhoneInputRowGroup(formBusinessInformation.getPhone());
                add(formBusinessPhoneInputRowGroup);
            }

            if(formBusinessInformation.getRegistrationNumber() != null) {
                FormRegistrationNumberRowGroup formRegistrationNumberRowGroup = new FormRegistrationNumberRowGroup(formBusinessInformation.getRegistrationNumber());
                add(formRegistrationNumberRowGroup);
            }

            if(formBusinessInformation.getGeneralNatureOfBusiness() != null) {
                FormGeneralNatureOfCompanyRowGroup formGeneralNatureOfCompanyRowGroup = new FormGeneralNatureOfCompanyRowGroup(formBusinessInformation.getGeneralNatureOfBusiness());
                add(formGeneralNatureOfCompanyRowGroup);
            }

            if(formBusinessInformation.getBusinessType() != null) {
                BusinessTypeRowGroup businessTypeRowGroup = new BusinessTypeRowGroup(formBusinessInformation.getBusinessType());
                add(businessTypeRowGroup);
            }

            if(formBusinessInformation.getNumberOfOwners() != null){
                NumberOfOwnersRowGroup numberOfOwnersRowGroup = new NumberOfOwnersRowGroup(formBusinessInformation.getNumberOfOwners());
                add(numberOfOwnersRowGroup);
            }

            if(formBusinessInformation.getPercentageOfBusinessOwned() != null){
                PercentageOfBusinessOwnedRowGroup percentageOfBusinessOwnedRowGroup = new PercentageOfBusinessOwnedRowGroup(formBusinessInformation.getPercentageOfBusinessOwned());
                add(percentageOfBusinessOwnedRowGroup);
            }

            if(formBusinessInformation.getHowManyEmployees() != null){
                HowManyEmployeesRowGroup howManyEmployeesRowGroup = new HowManyEmployeesRowGroup(formBusinessInformation.getHowManyEmployees());
                add(howManyEmployeesRowGroup);
            }

            if(formBusinessInformation.getLastFiscalYearEnd() != null){
                LastFiscalYearEndRowGroup lastFiscalYearEndRowGroup = new LastFiscalYearEndRowGroup(formBusinessInformation.getLastFiscalYearEnd());
                add(lastFiscalYearEndRowGroup);
            }

            if(formBusinessInformation.getTotalOutstandingDebt() != null){
                TotalOutstandingDebtRowGroup totalOutstandingDebtRowGroup = new TotalOutstandingDebtRowGroup(formBusinessInformation.getTotalOutstandingDebt());
                add(totalOutstandingDebtRowGroup);
            }

            if(formBusinessInformation.getGrossAnnualReviewSales() != null){
                GrossAnnualRevenueSalesRowGroup grossAnnualRevenueSalesRowGroup = new GrossAnnualRevenueSalesRowGroup(formBusinessInformation.getGrossAnnualReviewSales());
                add(grossAnnualRevenueSalesRowGroup);
            }

            if(formBusinessInformation.getAnnualAfterTaxProfit() != null){
                AnnualAfterTaxProfitRowGroup annualAfterTaxProfitRowGroup = new AnnualAfterTaxProfitRowGroup(formBusinessInformation.getAnnualAfterTaxProfit());
                add(annualAfterTaxProfitRowGroup);
            }

            if(formBusinessInformation.getExistingFinancialInstitutionName() != null){
                ExistingFinancialInstitutionNameRowGroup existingFinancialInstitutionNameRowGroup = new ExistingFinancialInstitutionNameRowGroup(formBusinessInformation.getExistingFinancialInstitutionName());
                // Unlike the other sections, this group is added only if it produced at least one
                // row. A non-null item that yields no rows therefore leaves the section off the
                // page.
                if (existingFinancialInstitutionNameRowGroup.getNumberOfGroupRows() > 0) {
                    add(existingFinancialInstitutionNameRowGroup);
                }
            }

            // Last section in the page order; any block added after this one appears below
            // existing credit.
            if(formBusinessInformation.getExistingCreditAvailable() != null){
                ExistingCreditAvailableRowGroup existingCreditAvailableRowGroup = new ExistingCreditAvailableRowGroup(formBusinessInformation.getExistingCreditAvailable());
                add(existingCreditAvailableRowGroup);
            }
        }
    }
}
