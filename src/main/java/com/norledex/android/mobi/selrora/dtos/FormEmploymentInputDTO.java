/*
 * Holds the employment section of a form as Gson maps it from JSON, with each sub-item kept as its
 * own nested DTO. Two helper methods flatten the name items and the duration items into simpler
 * DTOs by copying their labels and year and month values.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class FormEmploymentInputDTO extends TemplateFormItemDTO {

    @SerializedName("occupation")
    private FormOccupationDTO occupation;
    @SerializedName("employerName")
    private TemplateFormItemDTO employerName;
    @SerializedName("businessName")
    private TemplateFormItemDTO businessName;
    @SerializedName("businessAddress")
    private AddressDTO businessAddress;
    @SerializedName("businessPhone")
    private BusinessPhoneDTO businessPhone;
    @SerializedName("selfEmployed")
    private SelfEmployedDTO selfEmployed;
    /**
     * The JSON key is lengthEmployment while the field and its accessors say employmentLength, so
     * changing the annotation would stop this field from being filled.
     */
    @SerializedName("lengthEmployment")
    private DurationDTO employmentLength;
    @SerializedName("lengthOperation")
    private DurationDTO lengthOperation;


    @SerializedName("accessibility")
    private AccessibilityDTO accessibility;

    /**
     * Accessibility has no setter, so within this class only deserialization fills it.
     */
    public AccessibilityDTO getAccessibility() {
        return accessibility;
    }

    public FormOccupationDTO getOccupation() {
        return occupation;
    }

    public void setOccupation(FormOccupationDTO occupation) {
        this.occupation = occupation;
    }

    public TemplateFormItemDTO getBusinessName() {
        return businessName;
    }

    public void setBusinessName(TemplateFormItemDTO businessName) {
        this.businessName = businessName;
    }

    public AddressDTO getBusinessAddress() {
        return businessAddress;
    }

    public void setBusinessAddress(AddressDTO businessAddress) {
        this.businessAddress = businessAddress;
    }

    public BusinessPhoneDTO getBusinessPhone() {
        return businessPhone;
    }

    public void setBusinessPhone(BusinessPhoneDTO businessPhone) {
        this.businessPhone = businessPhone;
    }

    public SelfEmployedDTO getSelfEmployed() {
        return selfEmployed;
    }

    public void setSelfEmployed(SelfEmployedDTO selfEmployed) {
        this.selfEmployed = selfEmployed;
    }

    public DurationDTO getEmploymentLength() {
        return employmentLength;
    }

    public void setEmploymentLength(DurationDTO employmentLength) {
        this.employmentLength = employmentLength;
    }

    public DurationDTO getLengthOperation() {
        return lengthOperation;
    }

    public void setLengthOperation(DurationDTO lengthOperation) {
        this.lengthOperation = lengthOperation;
    }

    /**
     * Returns null only when both businessName and employerName are absent. Otherwise the later
     * null checks copy whichever labels are present.
     */
    public FormEmploymentNameDTO getEmployerBusinessName() {
        FormEmploymentNameDTO employmentNameDTO = new FormEmploymentNameDTO();
        if(businessName==null && employerName==null){
            return null;
        }
        if(businessName!=null){
            employmentNameDTO.setBusinessName(businessName.getLabel());
        }
        // Each label is copied on its own, so a form with only an employer leaves the business
        // name unset in the result.
        if(employerName!=null){
            employmentNameDTO.setEmployerName(employerName.getLabel());
        }

        return employmentNameDTO;
    }

    /**
     * Calls getters on employmentLength and lengthOperation without checking them, so both must be
     * present in the parsed JSON before this is called.
     */
    public FormEmploymentLengthDTO getEmploymentLengthDTO() {
        FormEmploymentLengthDTO lengthDTO = new FormEmploymentLengthDTO();
        // Years and months come only from employmentLength, while lengthOperation gives just its
        // label. For example, a 2-year, 3-month employment yields years 2 and months 3, next to
        // both labels.
        lengthDTO.setYears(employmentLength.getYears());
        lengthDTO.setMonths(employmentLength.getMonths());
        lengthDTO.setOperationLength(lengthOperation.getLabel());
        lengthDTO.setLengthEmployment(employmentLength.getLabel());
        return lengthDTO;
    }
}
