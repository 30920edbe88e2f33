/*
 * Holds the signed-in customer's profile as a mutable bean that Gson fills from JSON keys and that
 * Java serialization can copy as a whole. The static initializer builds two marker profiles that
 * differ from real ones only by their id. Every accessor reads or writes one field directly. The
 * exceptions are isWarmCard, which tests the card status, and getInputMobileNumber, which builds a
 * number from the two phone fields when no input number was set.
 */
package com.norledex.ebanking.models;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The logged in customer's profile
 */
public class UserProfile implements Serializable {

    /**
     * Shared marker instances: a setter called on either one changes it for every holder. A copy
     * made by Java serialization is a new object, so an identity check against these markers fails
     * on it; compare ids instead.
     */
    public static final UserProfile NoEntitlementProfile = new UserProfile();
    public static final UserProfile MissingProfile;

    static {
        NoEntitlementProfile.setId("NO-ENTITLEMENT");
        MissingProfile = new UserProfile();
        MissingProfile.setId("MISSING");
    }

    @SerializedName("id")
    private String id;

    @SerializedName("cardStatus")
    private String cardStatus;

    @SerializedName("poaUser")
    private boolean poaUser;

    /**
     * The empty-string default applies when the no-arg constructor runs. This includes Gson
     * parsing JSON that omits the key, so the name reads as empty rather than null.
     */
    @SerializedName("firstName")
    @NonNull
    private String firstName = "";

    @SerializedName("knownAsName")
    @NonNull
    private String knownAsName = "";

    @SerializedName("lastName")
    @NonNull
    private String lastName = "";

    @SerializedName("title")
    private String title;

    @SerializedName("email")
    private String email;

    private String city;
    private String postalCode;
    private String province;
    private String street;

    @SerializedName("mobilePhoneAreaCode")
    private String mobilePhoneAreaCode;

    @SerializedName("mobilePhoneNo")
    private String mobilePhoneNo;

    private String inputMobileNumber;
    private String inputNameWithoutTitle;

    @SerializedName("contactInfo")
    private ContactInfo contactInfo;

    private String busPhoneExt;
    private String fiid;

    @SerializedName("uci")
    private String uci;

    @SerializedName("lastSignOn")
    private String lastSignOn;

    @SerializedName("staffFlag")
    private Boolean staffFlag;

    @SerializedName("cifNumber")
    private String cifNumber;

    @SerializedName("brazeId")
    private String brazeId;

    public String getBrazeId() {
        return brazeId;
    }

    public void setBrazeId(String brazeId) {
        this.brazeId = brazeId;
    }

    public String getCifNumber() {
        return cifNumber;
    }

    public void setCifNumber(String cifNumber) {
        this.cifNumber = cifNumber;
    }

    public UserProfile() {
        super();
    }

    /**
     * @return The card status
     */
    public String getCardStatus() {
        return cardStatus;
    }

    /**
     * @return True when the card status is "warm", ignoring case
     */
    public boolean isWarmCard() {
        // Calling equalsIgnoreCase on the literal means a null status returns false instead of
        // throwing. "WARM" and "Warm" both return true.
        return "warm".equalsIgnoreCase(cardStatus);
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public boolean getPoaUser() {
        return poaUser;
    }

    public void setPoaUser(boolean poaUser) {
        this.poaUser = poaUser;
    }

    @NonNull
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(@NonNull String firstName) {
        this.firstName = firstName;
    }

    @NonNull
    public String getKnownAsName() {
        return knownAsName;
    }

    public void setKnownAsName(@NonNull String knownAsName) {
        this.knownAsName = knownAsName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(@NonNull String lastName) {
        this.lastName = lastName;
    }

    /**
     * The customer's title if the profile contain it
     *
     * @return nullable
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    /**
     * Never null; falls back to the area code followed by the phone number
     *
     * @return the logged in customer's mobile number
     */
    public String getInputMobileNumber() {
        // With area code "416" and number "5551234", the result is "4165551234". String
        // concatenation writes a null part as the text "null", so a missing number part appears in
        // the result as that text.
        return inputMobileNumber == null ? mobilePhoneAreaCode + mobilePhoneNo : inputMobileNumber;
    }

    public void setInputMobileNumber(String inputMobileNumber) {
        this.inputMobileNumber = inputMobileNumber;
    }

    public String getInputNameWithoutTitle() {
        return inputNameWithoutTitle;
    }

    public void setInputNameWithoutTitle(String inputNameWithoutTitle) {
        this.inputNameWithoutTitle = inputNameWithoutTitle;
    }

    public void setBusPhoneExt(String busPhoneExt) {
        this.busPhoneExt = busPhoneExt;
    }

    public void setFiid(String fiid) {
        this.fiid = fiid;
    }

    public String getUci() {
        return uci;
    }

    public void setUci(String uci) {
        this.uci = uci;
    }

    public void setLastSignOn(String lastSignOn) {
        this.lastSignOn = lastSignOn;
    }

    public ContactInfo getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(ContactInfo contactInfo) {
        this.contactInfo = contactInfo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLastSignOn() {
        return lastSignOn;
    }

    public Boolean getStaffFlag() {
        return staffFlag;
    }

    public void setStaffFlag(Boolean staffFlag) {
        this.staffFlag = staffFlag;
    }
}
