/*
 * Holds one applicant's details as read by Gson: name, current and previous addresses, email,
 * three phone entries, birth date, language, SIN number and consent, guardian, spouse flag, and
 * employment and financial information. Every accessor is a getter, so the object is filled only
 * from JSON.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApplicantInfoDTO implements Serializable
{
    @SerializedName("name")
    private NameInfoDTO name;
    @SerializedName("address")
    private AddressInfoDTO address;
    @SerializedName("previousAddress")
    private AddressInfoDTO previousAddress;
    @SerializedName("email")
    private EmailInfoDTO email;
    @SerializedName("phone")
    private PhoneInfoDTO phone;
    @SerializedName("mobilePhone")
    private PhoneInfoDTO mobilePhone;
    @SerializedName("homePhone")
    private PhoneInfoDTO homePhone;
    /**
     * The date of birth is kept as a raw string; no parsing or format check happens here.
     */
    @SerializedName("dateOfBirth")
    private String dateOfBirth;
    @SerializedName("languagePreference")
    private String languagePreference;
    /**
     * The SIN number is held as a String, so the value keeps the exact characters sent in the
     * JSON, including any leading zeros.
     */
    @SerializedName("sinNumber")
    private String sinNumber;
    /**
     * sinConsent and spouseOfPrimary are primitive booleans, so a missing JSON key yields false
     * rather than null.
     */
    @SerializedName("sinConsent")
    private boolean sinConsent;
    @SerializedName("guardian")
    private GuardianInfoDTO guardian;
    @SerializedName("spouseOfPrimary")
    private boolean spouseOfPrimary;
    @SerializedName("employment")
    private EmploymentInfoDTO employment;
    @SerializedName("financialInformation")
    private FinancialInfoDTO financialInformation;

    public AddressInfoDTO getAddress()
    {
        return address;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public EmailInfoDTO getEmail() {
        return email;
    }

    public EmploymentInfoDTO getEmployment() {
        return employment;
    }

    public FinancialInfoDTO getFinancialInformation() {
        return financialInformation;
    }

    public GuardianInfoDTO getGuardian() {
        return guardian;
    }

    public String getLanguagePreference() {
        return languagePreference;
    }

    public NameInfoDTO getName() {
        return name;
    }

    public PhoneInfoDTO getPhone() {
        return phone;
    }

    public AddressInfoDTO getPreviousAddress() {
        return previousAddress;
    }

    public String getSinNumber() {
        return sinNumber;
    }

    public boolean isSinConsent() {
        return sinConsent;
    }

    public boolean isSpouseOfPrimary() {
        return spouseOfPrimary;
    }

}
