/*
 * Gson-mapped record of one applicant's identity, contact, consent, address, phone and employment
 * data, filled through setters and then serialized. Nested lists and the employment object are
 * held by reference. Primitive flags and the applicant id default to false and 0. Text values such
 * as the date of birth are stored as plain strings with no format checks. Each JSON key is a
 * public constant reused in its annotation, as in the request class.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.norledex.android.mobi.selrora.other_modules.ebanking.DtoBase;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DtoApplicant implements DtoBase {

    /**
     * The address and phone keys are declared here, ahead of their fields further down.
     */
    public static final String applicantSerializedName                     = "applicant";
    public static final String addressSerializedName                       = "address";
    public static final String phoneSerializedName                         = "phone";
    public static final String creditBureauConsentSerializedName           = "creditBureauConsent";

    /**
     * Primitive boolean: an applicant built without setCreditBureauConsent(true) is serialized
     * with false, never with the key absent.
     */
    @SerializedName(creditBureauConsentSerializedName)
    private boolean creditBureauConsent;

    public static final String previousAddressRequiredSerializedName       = "previousAddressRequired";

    /**
     * Defaults to false and only the payload or setPreviousAddressRequired can set it; nothing
     * here checks the address list against it.
     */
    @SerializedName(previousAddressRequiredSerializedName)
    private boolean previousAddressRequired;


    public static final String employmentSerializedName                    = "employment";

    @SerializedName(employmentSerializedName)
    private DtoOaEmployment employment;

    /**
     * Holds the list passed to setPhone directly, so numbers added to that list after the call
     * also change this applicant; address works the same way.
     */
    @SerializedName(phoneSerializedName)
    private ArrayList<DtoOaPhone> phone;

    @SerializedName(addressSerializedName)
    private ArrayList<DtoOaAddress> address;


    public static final String applicantIdSerializedName                   = "applicantId";

    /**
     * Primitive int, so an applicant whose id was never set carries 0, which can't be told apart
     * from a real id of 0.
     */
    @SerializedName(applicantIdSerializedName)
    private int applicantId;

    public static final String bankCardNumberSerializedName                = "bankCardNumber";

    /**
     * Gson reads private fields when serializing, so a value set here is written under
     * bankCardNumber even though the class has no getter for it.
     */
    @SerializedName(bankCardNumberSerializedName)
    private String bankCardNumber;


    public static final String confirmEmailAddressSerializedName           = "confirmEmailAddress";

    /**
     * Stored separately from emailAddress; nothing in this class compares the two.
     */
    @SerializedName(confirmEmailAddressSerializedName)
    private String  confirmEmailAddress;

    public static final String dateOfBirthSerializedName                   = "dateOfBirth";

    /**
     * Kept as a string in whatever format the caller supplies; no parsing happens here.
     */
    @SerializedName(dateOfBirthSerializedName)
    private String dateOfBirth;


    public static final String emailAddressSerializedName                  = "emailAddress";

    @SerializedName(emailAddressSerializedName)
    private String  emailAddress;


    public static final String firstNameSerializedName                     = "firstName";

    @SerializedName(firstNameSerializedName)
    private String  firstName;


    /**
     * Guardian names are separate fields from the applicant's own names; nothing here fills one
     * from the other.
     */
    public static final String guardianFirstNameSerializedName             = "guardianFirstName";

    @SerializedName(guardianFirstNameSerializedName)
    private String  guardianFirstName;



    public static final String initialSerializedName                       = "initial";

    @SerializedName(initialSerializedName)
    private String  initial;



    public static final String languagePreferenceSerializedName            = "languagePreference";

    @SerializedName(languagePreferenceSerializedName)
    private String  languagePreference;



    public static final String lastNameSerializedName                      = "lastName";

    @SerializedName(lastNameSerializedName)
    private String  lastName;


    public static final String guardianLastNameSerializedName              = "guardianLastName";

    @SerializedName(guardianLastNameSerializedName)
    private String  guardianLastName;




    public static final String sinConsentSerializedName                    = "sinConsent";

    /**
     * This consent flag is independent of sinNumber: setting one leaves the other unchanged.
     */
    @SerializedName(sinConsentSerializedName)
    private boolean  sinConsent;




    public static final String sinNumberSerializedName                     = "sinNumber";

    @SerializedName(sinNumberSerializedName)
    private String  sinNumber;




    public static final String titleSerializedName                         = "title";

    @SerializedName(titleSerializedName)
    private String  title;



    /**
     * Returns the stored list itself, or null if neither deserialization nor setAddress supplied
     * one.
     */
    public ArrayList<DtoOaAddress> getAddress() {
        return address;
    }

    public boolean isCreditBureauConsent() {
        return creditBureauConsent;
    }

    public boolean isPreviousAddressRequired() {
        return previousAddressRequired;
    }

    public DtoOaEmployment getEmployment() {
        return employment;
    }

    public int getApplicantId() {
        return applicantId;
    }

    public String getConfirmEmailAddress() {
        return confirmEmailAddress;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGuardianFirstName() {
        return guardianFirstName;
    }

    public String getGuardianLastName() {
        return guardianLastName;
    }

    public String getInitial() {
        return initial;
    }

    public String getLanguagePreference() {
        return languagePreference;
    }

    public String getLastName() {
        return lastName;
    }

    public ArrayList<DtoOaPhone> getPhone() {
        return phone;
    }

    public boolean isSinConsent() {
        return sinConsent;
    }

    public String getSinNumber() {
        return sinNumber;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Replaces the whole address list; passing null removes it, and Gson by default then omits the
     * key on output.
     */
    public void setAddress(ArrayList<DtoOaAddress> address) {
        this.address = address;
    }

    public void setCreditBureauConsent(boolean creditBureauConsent) {
        this.creditBureauConsent = creditBureauConsent;
    }

    public void setPreviousAddressRequired(boolean previousAddressRequired) {
        this.previousAddressRequired = previousAddressRequired;
    }

    public void setEmployment(DtoOaEmployment employment) {
        this.employment = employment;
    }

    /**
     * Accepts any int, including zero and negatives; no range is enforced.
     */
    public void setApplicantId(int applicantId) {
        this.applicantId = applicantId;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public void setConfirmEmailAddress(String confirmEmailAddress) {
        this.confirmEmailAddress = confirmEmailAddress;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGuardianFirstName(String guardianFirstName) {
        this.guardianFirstName = guardianFirstName;
    }

    public void setGuardianLastName(String guardianLastName) {
        this.guardianLastName = guardianLastName;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public void setLanguagePreference(String languagePreference) {
        this.languagePreference = languagePreference;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPhone(ArrayList<DtoOaPhone> phone) {
        this.phone = phone;
    }

    public void setSinConsent(boolean sinConsent) {
        this.sinConsent = sinConsent;
    }

    public void setSinNumber(String sinNumber) {
        this.sinNumber = sinNumber;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
