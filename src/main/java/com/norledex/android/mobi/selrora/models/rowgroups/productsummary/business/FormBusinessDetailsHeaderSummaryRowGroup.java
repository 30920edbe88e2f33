/*
 * Builds the ordered list of label/value rows for a business-details summary section. The header
 * DTO passed to the constructor decides which rows can appear and supplies their labels, while the
 * stored BusinessInfoDTO supplies the values; a row is added only when both sides are non-null.
 * The constructor runs initialize once, which appends rows to the inherited rowGroupRows in a
 * fixed order, formatting addresses, phones, durations and money on the way. Coded values for
 * nature of business, business type and financial institution are turned into display text through
 * reference lists read from the OAODataStore singleton.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.productsummary.business;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.dtos.AddressInfoDTO;
import com.norledex.android.mobi.selrora.dtos.BusinessInfoDTO;
import com.norledex.android.mobi.selrora.dtos.BusinessProductSummaryDTO.BusinessDetailsHeaderDTO;
import com.norledex.android.mobi.selrora.dtos.DataDTO;
import com.norledex.android.mobi.selrora.dtos.PhoneInfoDTO;
import com.norledex.android.mobi.selrora.managers.OAODataStore;
import com.norledex.android.mobi.selrora.models.formmodels.productsummary.FormSectionRowModel;
import com.norledex.android.mobi.selrora.models.rowgroups.productsummary.BaseSectionSummaryRowGroup;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class FormBusinessDetailsHeaderSummaryRowGroup extends BaseSectionSummaryRowGroup<BusinessDetailsHeaderDTO> {

    /**
     * Source of every row value; it must be set before initialize runs, because initialize
     * dereferences it for each row without a null check.
     */
    private BusinessInfoDTO businessInfoDTO;

    /**
     * Only forwards to the base class; no rows are built here, so calling init alone does not
     * touch rowGroupRows.
     */
    @Override
    public void init(final BusinessDetailsHeaderDTO dto)
    {
        super.init(dto);
    }

    public FormBusinessDetailsHeaderSummaryRowGroup(final BusinessDetailsHeaderDTO dto, final BusinessInfoDTO businessInfoDTO) 
    {
    	super(dto);
        // Assigned after super(dto) returns, so anything the base constructor runs cannot yet see
        // this field.
        this.businessInfoDTO = businessInfoDTO;
        // initialize appends to rowGroupRows without clearing it, so calling it again on the same
        // instance would add the rows a second time.
        initialize(dto);
    }

    /**
     * Returns a String that is a well formatted address
     */
    @Override
    public String generateCompleteAddress(AddressInfoDTO address) {
        // Each non-empty part is appended in the order street, street2, city, province, postal
        // code, with ", " placed only between parts already present; e.g. street "1 A St", empty
        // street2, city "Ottawa", province "ON" and postal code "K1A 0A1" give "1 A St, Ottawa,
        // ON, K1A 0A1". All parts null or empty yield "", and a null address throws, which
        // initialize avoids by checking it first.
        String generatedAddress = "";

        if ( address.getStreet() != null && !address.getStreet().isEmpty() )
            generatedAddress += address.getStreet();
        if ( address.getStreet2() != null && !address.getStreet2().isEmpty() )
        {
            if ( !generatedAddress.isEmpty() )
               generatedAddress += ", ";
            generatedAddress += address.getStreet2();
        }
        if ( address.getCity() != null && !address.getCity().isEmpty() )
        {
            if ( !generatedAddress.isEmpty() )
               generatedAddress += ", ";
            generatedAddress += address.getCity();
        }
        if ( address.getProvince() != null && !address.getProvince().isEmpty() )
        {
            if ( !generatedAddress.isEmpty() )
               generatedAddress += ", ";
            generatedAddress += address.getProvince();
        }
        if ( address.getPostalCode() != null && !address.getPostalCode().isEmpty() )
        {
            if ( !generatedAddress.isEmpty() )
               generatedAddress += ", ";
            generatedAddress += address.getPostalCode();
        }
        return generatedAddress;
    }

    @Override
    public String generateCompletePhone(PhoneInfoDTO phone) {
        // An empty or null number yields "" even when an extension is set, because the extension
        // is appended only inside this branch.
        String generatedCompletePhone = "";
        if ( phone.getNumber() != null && !phone.getNumber().isEmpty() )
        {
            // Exactly ten characters are split 3-3-4, so "6135550123" becomes "(613) 555-0123";
            // any other length, including a number that already has punctuation, is shown as
            // given.
            if (phone.getNumber().length() == 10)
            {
                String phone1 = phone.getNumber().substring(0, 3);
                String phone2 = phone.getNumber().substring(3, 6);
                String phone3 = phone.getNumber().substring(6, 10);
                generatedCompletePhone = "(" + phone1 + ") " + phone2 + "-" + phone3;
            }
            else
                generatedCompletePhone = phone.getNumber();

            // For example extension "42" turns "(613) 555-0123" into "(613) 555-0123 EXT: 42".
            if (phone.getExtension() != null && !phone.getExtension().isEmpty())
                generatedCompletePhone = generatedCompletePhone + " EXT: " + phone.getExtension();
        }
        return generatedCompletePhone;
    }

    /**
     * Only null is skipped, not the empty string: years "2" and months "6" give "Years: 2, Months:
     * 6", years null and months "6" give "Months: 6", years "" gives "Years: ", and both null give
     * "".
     */
    public String generateCompleteYearsMonths(final String years, final String months) {
        String yearsMonths = "";
        if(years != null)
            yearsMonths = "Years: " + years;
        if(months != null)
        {
            if(!yearsMonths.isEmpty()){
                yearsMonths += ", ";
            }
            yearsMonths += "Months: " + months;
        }
        return yearsMonths;

    }

    /**
     * A null or empty value yields ""; otherwise the text is parsed as a double, so a non-numeric
     * value throws NumberFormatException, and formatted as Canadian currency, e.g. "1500" becomes
     * "$1,500.00".
     */
    public String getCurrencyFormat(final String value)
    {
        String dollar = "";
        if ( value != null && !value.isEmpty() ) {
            Double dblVal = Double.valueOf(value);
            dollar = NumberFormat.getCurrencyInstance(Locale.CANADA).format(dblVal);
        }

        return dollar;
    }

    /**
     * Scans labelList in order and returns the label of the first entry whose data equals value;
     * with no match, or a match whose label is null, the raw value is returned instead. A null
     * value returns null without reading the list, while a non-null value needs a non-null list
     * whose entries have non-null data up to the match, since equals is called on each entry's
     * data.
     */
    public String getLabelFromDataDTO(final String value, final ArrayList<DataDTO> labelList)
    {
        if(value != null)
        {
            String label = null;
            for(DataDTO labelDto: labelList)
            {
                if(labelDto.getData().equals(value))
                {
                    label = labelDto.getLabel();
                    break;

                }
            }
            if(label == null)
                return value;
            else
                return label;
        }
        return null;
    }

    public void initialize(final BusinessDetailsHeaderDTO dto) {
        // Rows appear in the order of these checks, starting with the business name; the header
        // field only supplies the label text and the value comes straight from businessInfoDTO.
        if (dto.getBusinessName() != null && businessInfoDTO.getName() != null) {
        	rowGroupRows.add(new FormSectionRowModel.SectionRowModelBuilder()
            	.setLabel(dto.getBusinessName().getLabel())
                .setValue(businessInfoDTO.getName())
                .build());
        }

        // Like the other rows, this one is added only when dto.getLengthOperation() is present.
        if(dto.getLengthOperation() != null && businessInfoDTO.getLengthOfOperation() != null){
            // Years and months are read separately, so either may be null;
            // generateCompleteYearsMonths drops a null part from the text.
            String completeLengthOfOperation = generateCompleteYearsMonths(businessInfoDTO.getLengthOfOperation().getYears(), businessInfoDTO.getLengthOfOperation().getMonths());
            rowGroupRows.add(new FormSectionRowModel.SectionRowModelBuilder()
                            .setLabel(dto.getLengthOperation().getLabel())
                            .setValue(completeLengthOfOperation)
                            .build());
        }

        if (dto.getAddress() != null && businessInfoDTO.getAddress() != null) {
        	rowGroupRows.add(new FormSectionRowModel.SectionRowModelBuilder()
                            .setLabel(dto.getAddress().getLabel())
                            .setValue(generateCompleteAddress(businessInfoDTO.getAddress()))
                            .build());
        }

        if (dto.getPhone() != null && businessInfoDTO.getPhone() != null) {
        	rowGroupRows.add(new FormSectionRowModel.SectionRowModelBuilder()
                            .setLabel(dto.getPhone().getLabel())
                            .setValue(generateCompletePhone(businessInfoDTO.getPhone()))
                            .build());
        }

        if (dto.getRegistrationNumber() != null && businessInfoDTO.getRegistrationNumber() != null) {
        	rowGroupRows.add(new FormSectionRowModel.SectionRowModelBuilder()
                            .setLabel(dto.getRegistrationNumber().getLabel())
                            .setValue(businessInfoDTO.getRegistrationNumber())
                            .build());
        }
        if (dto.getNatureOfBusiness() != null && businessInfoDTO.getNatureOfBusiness() != null) {
            // The stored code is shown through its reference label, falling back to the code
            // itself when the list has no entry for it.
            ArrayList<DataDTO> refNatureOfBusiness = OAODataStore.getInstance().getRefData().getNatureOfBusiness();
            String natureOfBusinessDescription = getLabelFromDataDTO(businessInfoDTO.getNatureOfBusiness(), refNatureOfBusiness);
            if(natureOfBusinessDescription != null) {
	        	rowGroupRows.add(new FormSectionRowModel.SectionRowModelBuilder()
	                            .setLabel(dto.getNatureOfBusiness().getLabel())
	                            .setValue(natureOfBusinessDescription)
	                            .build());
            }
        }

        if(dto.getBusinessType() != null && businessInfoDTO.getType() != null){
            // Same lookup as above, but against the business-types reference list.
            ArrayList<DataDTO> businessTypesList = OAODataStore.getInstance().getRefData().getBusinessTypes();
            String businessTypeDescription = getLabelFromDataDTO(businessInfoDTO.getType(), businessTypesList);
            if(businessTypeDescription != null) {
	        	rowGroupRows.add(new FormSectionRowModel.SectionRowModelBuilder()
	                            .setLabel(dto.getBusinessType().getLabel())
	                            .setValue(businessTypeDescription)
	                            .build());
            }
        }

        // Owner count, employee count and fiscal year end are passed through as returned, with no
        // formatting.
        if(dto.getNumberOfPrincipleOwners() != null && businessInfoDTO.getNumberOfPrincipleOwners() != null) {
        	rowGroupRows.add(new FormSectionRowModel.SectionRowModelBuilder()
                            .setLabel(dto.getNumberOfPrincipleOwners().getLabel())
                            .setValue(businessInfoDTO.getNumberOfPrincipleOwners())
                            .build());
        }

        if(dto.getPercentageOwned() != null && businessInfoDTO.getPercentageOwned() != null){
        	rowGroupRows.add(new FormSectionRowModel.SectionRowModelBuilder()
                            .setLabel(dto.getPercentageOwned().getLabel())
                            .setValue(businessInfoDTO.getPercentageOwned()+"%")
                            .build());
        }
        if(dto.getNumberOfEmployees() != null && businessInfoDTO.getNumberOfEmployees() != null){
        	rowGroupRows.add(new FormSectionRowModel.SectionRowModelBuilder()
                            .setLabel(dto.getNumberOfEmployees().getLabel())
                            .setValue(businessInfoDTO.getNumberOfEmployees())
                            .build());
        }
        if(dto.getFiscalYearEnd() != null && businessInfoDTO.getFiscalYearEnd() != null){
        	rowGroupRows.add(new FormSectionRowModel.SectionRowModelBuilder()
                            .setLabel(dto.getFiscalYearEnd().getLabel())
                            .setValue(businessInfoDTO.getFiscalYearEnd())
                            .build());
        }
        if(dto.getTotalOutstandingDebt() != null && businessInfoDTO.getTotalOutstandingDebt() != null){
        	// The four money rows below all go through getCurrencyFormat, so a value that does not
        	// parse as a number throws out of initialize and therefore out of the constructor.
        	rowGroupRows.add(new FormSectionRowModel.SectionRowModelBuilder()
                            .setLabel(dto.getTotalOutstandingDebt().getLabel())
                            .setValue(getCurrencyFormat(businessInfoDTO.getTotalOutstandingDebt()))
                            .build());
        }
        if(dto.getTotalCreditLimit() != null && businessInfoDTO.getTotalCreditLimit() != null){
        	rowGroupRows.add(new FormSectionRowModel.SectionRowModelBuilder()
                            .setLabel(dto.getTotalCreditLimit().getLabel())
                            .setValue(getCurrencyFormat(businessInfoDTO.getTotalCreditLimit()))
                            .build());
        }
        if(dto.getGrossAnnualRevenue() != null && businessInfoDTO.getGrossAnnualRevenue() != null){
        	rowGroupRows.add(new FormSectionRowModel.SectionRowModelBuilder()
                            .setLabel(dto.getGrossAnnualRevenue().getLabel())
                            .setValue(getCurrencyFormat(businessInfoDTO.getGrossAnnualRevenue()))
                            .build());
        }
        if(dto.getAnnualAfterTaxProfit() != null && businessInfoDTO.getAnnualAfterTaxProfit() != null){
        	rowGroupRows.add(new FormSectionRowModel.SectionRowModelBuilder()
                            .setLabel(dto.getAnnualAfterTaxProfit().getLabel())
                            .setValue(getCurrencyFormat(businessInfoDTO.getAnnualAfterTaxProfit()))
                            .build());
        }
        if(dto.getExistingFinancialInstitutionName() != null && businessInfoDTO.getExistingFinancialInstitutionName() != null) {
            // The reference list follows the requestor's locale: the English list when
            // isEnglishLocale is true, otherwise the French one.
            ArrayList<DataDTO> refList = (SelroRaDelegates.getRequestor().isEnglishLocale()) ? OAODataStore.getInstance().getRefData().getFinancialInstitutionNameEn(): OAODataStore.getInstance().getRefData().getFinancialInstitutionNameFr();
            String financialNameDescription = getLabelFromDataDTO(businessInfoDTO.getExistingFinancialInstitutionName(), refList);
            if(financialNameDescription != null) {
                rowGroupRows.add(new FormSectionRowModel.SectionRowModelBuilder()
                        .setLabel(dto.getExistingFinancialInstitutionName().getLabel())
                        .setValue(financialNameDescription)
                        .build());
            }
        }
    }
}
