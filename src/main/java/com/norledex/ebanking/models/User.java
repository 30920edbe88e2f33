/*
 * Holds the signed-in customer's state for the screens: a UserProfile, segment, display address,
 * entitlement and client-feature lists, and a set of boolean status flags. Every name getter goes
 * through buildCustomerName, which reads the profile. When that name is empty or blank, the getter
 * falls back to the session card nickname or to a not-available text from SERVICES. The
 * entitlement and feature checks are list lookups on lists that the setters or update replace
 * wholesale. Extending BaseObservable lets the @Bindable getters feed Android data binding.
 */
package com.norledex.ebanking.models;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.types.ClientFeatures;
import com.norledex.ebanking.types.Entitlements;
import com.norledex.ebanking.types.Segments;
import com.norledex.tools.basic.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class User extends BaseObservable implements Serializable {

    /**
     * The logged in customer's profile
     */
    @NonNull
    private UserProfile customerInfo;

    /**
     * Set only through setEncryptedValue or update; nothing in this class reads it.
     */
    private String encryptedValue;
    private String maskedCardNumber;

    private String lastSignOn;

    /**
     * The logged in customer's segment.
     */
    private Segments segment;


    /**
     * Customer's address used for display purposes
     */
    private Address userAddress;


    private EmtProfile emtProfile;

    /**
     * Starts as an empty list, so hasEntitlement returns false instead of reading a null list
     * before setEntitlements or update runs. The same holds for clientFeatures.
     */
    private List<Entitlements> entitlements = new ArrayList<>();
    private List<ClientFeatures> clientFeatures = new ArrayList<>();

    /**
     * Boxed and initially null, so an indicator that was never set can be told apart from an
     * explicit false.
     */
    private Boolean ccoIndicator = null;

    /**
     * All flags default to false and are set one by one through their setters. update does not
     * copy any of them.
     */
    private boolean isWarmCard;
    private boolean isFraudCaseReviewRequired;
    private boolean isFraudCaseProcessed;
    private boolean isKycRequired;
    private boolean isCDCCRequired;
    private boolean isCDCCProcessed;
    private boolean isSkipCDCC;
    private boolean isFRMRequired;
    private boolean isFRMSkipAll;
    private boolean dcoProcessed;

    public User() {
        super();
    }

    /**
     * Copies only features, entitlements, encrypted value, masked card number and last sign-on;
     * profile, segment, address, EMT profile and flags stay as they were. The lists are assigned,
     * not copied, so both Users then share the same list instances.
     */
    public void update(User user) {
        this.clientFeatures = user.getClientFeatures();
        this.entitlements = user.getEntitlements();
        this.encryptedValue = user.getEncryptedValue();
        this.maskedCardNumber = user.getMaskedCardNumber();
        this.lastSignOn = user.getLastSignOn();
    }

    /**
     * && binds tighter than ||, so this is: profile present and (non-empty id or both names
     * non-null). UserProfile starts first and last name as "", so a profile with no id still
     * passes unless a name was set to null.
     */
    public boolean hasCustomerInfo() {
        return customerInfo != null && (!TextUtils.isEmpty(getCustomerInfo().getId()) ||
                customerInfo.getFirstName() != null && customerInfo.getLastName() != null);
    }

    /**
     * customerInfo must be set, as it is read without a check. A non-empty profile email wins. The
     * contact-info address is used only when the profile email is empty and contact info holds an
     * email object; otherwise the profile value is returned even if empty.
     */
    public String getCustomerEmail() {
        String customerMail = customerInfo.getEmail();
        ContactInfo info = customerInfo.getContactInfo();
        return StringUtils.isEmpty(customerMail) &&
                info != null && info.getEmail() != null ? info.getEmail().getEmailAddress() : customerMail;
    }

    @Nullable
    public String getCustomerMobilePhoneNumber() {
        // Unlike UserProfile.getInputMobileNumber, there is no fallback to area code plus number;
        // a missing contact info or mobile phone gives null.
        ContactInfo info = customerInfo.getContactInfo();

        return info != null && info.getMobilePhone() != null ? info.getMobilePhone().getFullNumber() : null;
    }

    public UserProfile getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(UserProfile customerInfo) {
        this.customerInfo = customerInfo;
    }

    public boolean hasEntitlement(Entitlements entitlement) {
        // A null argument returns false without searching; membership uses equals on the list
        // elements.
        return entitlement != null && entitlements.contains(entitlement);
    }

    public Segments getSegment() {
        return segment;
    }

    public void setSegment(Segments segment) {
        this.segment = segment;
    }

    public List<Entitlements> getEntitlements() {
        return entitlements;
    }


    public String getEncryptedValue() {
        return encryptedValue;
    }

    public void setEncryptedValue(String encryptedValue) {
        this.encryptedValue = encryptedValue;
    }

    public void setEntitlements(List<Entitlements> entitlements) {
        this.entitlements = entitlements;
    }

    public List<ClientFeatures> getClientFeatures() {
        return clientFeatures;
    }

    public void setClientFeatures(List<ClientFeatures> clientFeatures) {
        this.clientFeatures = clientFeatures;
    }

    public boolean hasClientFeature(ClientFeatures clientFeature) {
        return clientFeature != null && this.clientFeatures.contains(clientFeature);
    }

    public Boolean getCcoIndicator() {
        return ccoIndicator;
    }

    public void setCcoIndicator(Boolean ccoIndicator) {
        this.ccoIndicator = ccoIndicator;
    }

    @Bindable
    public String getCustomerDisplayName() {
        // Order of preference: built name, then session card nickname. When both are empty the
        // result is "" rather than the name value itself.
        String customerName = buildCustomerName(true);
        final String cardNickname = SERVICES.getSessionInfo().getCardNickname();
        if (StringUtils.isEmpty(customerName) && StringUtils.isNotEmpty(cardNickname)) {
            return cardNickname;
        }
        return (StringUtils.isEmpty(customerName) && StringUtils.isEmpty(cardNickname)) ? "" : customerName;
    }

    @Bindable
    public String getCustomerDisplayLegalName() {
        // isBlank also treats a whitespace-only name as missing, which then shows the formatted
        // not-available text.
        String customerName = buildCustomerName(true);
        return StringUtils.isBlank(customerName) ? SERVICES.getFormat().getFormattedNotAvailable() : customerName;
    }

    @Bindable
    public String getContentDescriptionCustomerDisplayLegalName() {
        String customerName = buildCustomerName(true);
        // Same check as the legal-name getter above, but the fallback comes from
        // getDescriptionNotAvailable instead of getFormattedNotAvailable.
        return StringUtils.isBlank(customerName) ? SERVICES.getFormat().getDescriptionNotAvailable() : customerName;
    }

    /**
     * Legal name built from the first and last name only, never the known as name.
     */
    @Bindable
    public String getCustomerLegalNameFromFirstAndLastName() {
        // Passing false makes buildCustomerName use the first name even when a known-as name
        // exists.
        String customerName = buildCustomerName(false);
        return StringUtils.isBlank(customerName) ? SERVICES.getFormat().getFormattedNotAvailable() : customerName;
    }

    /**
     * Build the customer name based on the first name, last name and knownAsName properties
     *
     * @param useKnownAs Whether or not the known as name shall be used for the first name
     *                   when it is not empty
     * @return The known as name or first name, followed by the last name when it is not empty
     */
    public final String buildCustomerName(boolean useKnownAs) {
        // customerInfo must be set before calling. Trace with known-as "K", first "F", last "L":
        // true gives "K L", and false gives "F L". With last name "", only one part is joined.
        List<String> customerName = new ArrayList<>();

        if (useKnownAs && StringUtils.isNotEmpty(customerInfo.getKnownAsName())) {
            customerName.add(customerInfo.getKnownAsName());
        } else {
            // The first name is always added, even when it is empty, so that the list holds at
            // least one element.
            customerName.add(customerInfo.getFirstName());
        }
        if (StringUtils.isNotEmpty(customerInfo.getLastName())) {
            customerName.add(customerInfo.getLastName());
        }

        return StringUtils.join(" ", customerName);
    }

    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    public void setMaskedCardNumber(String maskedCardNumber) {
        this.maskedCardNumber = maskedCardNumber;
    }

    public String getLastSignOn() {
        return lastSignOn;
    }

    public void setLastSignOn(String lastSignOn) {
        this.lastSignOn = lastSignOn;
    }

    public Address getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(Address userAddress) {
        this.userAddress = userAddress;
    }

    public String getFormattedAddress() {
        // All four parts must be non-null; one missing part gives "". With street S, city C,
        // province P and postal code Z, the result is S, then a line break, then "C, P", then a
        // line break, then Z. %n yields the platform line separator.
        if (userAddress != null && userAddress.getStreet() != null
                && userAddress.getCity() != null
                && userAddress.getProvince() != null
                && userAddress.getPostalCode() != null) {
            return String.format("%s%n%s, %s%n%s", userAddress.getStreet(),
                    userAddress.getCity(),
                    userAddress.getProvince(),
                    userAddress.getPostalCode());
        } else {
            return "";
        }
    }

    /**
     * isSmallBusiness always return true if segment
     * is SMALLBUSINESSSIGNATORY, SMALLBUSINESSCOSIGNATORY, SMALLBUSINESSDELEGATE or SMALLBUSINESSUNKNOWN
     *
     * @return true if segment
     * is SMALLBUSINESSSIGNATORY,
     * SMALLBUSINESSCOSIGNATORY,
     * SMALLBUSINESSDELEGATE or
     * SMALLBUSINESSUNKNOWN
     * otherwise false.
     */

    @Deprecated
    public boolean isSmallBusiness() {
        // The null check must come first, because a switch on a null enum throws
        // NullPointerException.
        if (segment != null) {
            switch (segment) {
                case SMALL_BUSINESS_SIGNATORY:
                case SMALL_BUSINESS_CO_SIGNATORY:
                case SMALL_BUSINESS_DELEGATE:
                case SMALL_BUSINESS_UNKNOWN:
                    return true;
            }
        }
        return false;
    }

    @Deprecated
    public boolean isMyProfileSmallBusiness() {
        // Matches delegate, unknown and co-signatory only. A SMALL_BUSINESS_SIGNATORY segment
        // returns false here but true from isSmallBusiness.
        return segment != null
                && (segment.equals(Segments.SMALL_BUSINESS_DELEGATE) ||
                segment.equals(Segments.SMALL_BUSINESS_UNKNOWN) ||
                segment.equals(Segments.SMALL_BUSINESS_CO_SIGNATORY));
    }

    @Deprecated
    public boolean isWarmCard() {
        // Returns the flag stored by setWarmCard. It is separate from UserProfile.isWarmCard,
        // which derives its value from cardStatus.
        return isWarmCard;
    }

    public void setWarmCard(boolean warmCard) {
        isWarmCard = warmCard;
    }

    public boolean isFraudCaseReviewRequired() {
        return isFraudCaseReviewRequired;
    }

    public void setFraudCaseReviewRequired(boolean fraudCaseReviewRequired) {
        isFraudCaseReviewRequired = fraudCaseReviewRequired;
    }

    public boolean isKycRequired() {
        return isKycRequired;
    }

    public void setKycRequired(boolean kycRequired) {
        isKycRequired = kycRequired;
    }

    public boolean isCDCCRequired() {
        return isCDCCRequired;
    }

    public void setCDCCRequired(boolean CDCCRequired) {
        isCDCCRequired = CDCCRequired;
    }

    public boolean isSkipCDCC() {
        return isSkipCDCC;
    }

    public void setSkipCDCC(boolean skipCDCC) {
        isSkipCDCC = skipCDCC;
    }

    public boolean isFRMRequired() {
        return isFRMRequired;
    }

    public void setFRMRequired(boolean FRMRequired) {
        isFRMRequired = FRMRequired;
    }

    public boolean isCDCCProcessed() { return isCDCCProcessed; }

    public void setCDCCProcessed(boolean isCDCCProcessed) { this.isCDCCProcessed = isCDCCProcessed; }

    public void setFraudCaseProcessed(boolean fraudCaseProcessed) {
        isFraudCaseProcessed = fraudCaseProcessed;
    }

    public boolean isDcoProcessed() { return dcoProcessed; }

    public void setDcoProcessed(boolean dcoProcessed) { this.dcoProcessed = dcoProcessed;}

    public EmtProfile getEmtProfile() {
        return emtProfile;
    }

    public void setEmtProfile(EmtProfile emtProfile) {
        this.emtProfile = emtProfile;
    }
}
