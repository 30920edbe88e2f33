/*
 * Holds one auto-deposit registration: its id, reference number, status, eligibility, target
 * account, and whether it is keyed by email or by mobile phone. It extends BaseObservable so that
 * data-binding views can observe it, but only setAccount and setEmailAddress notify observers. The
 * copy constructor copies every field from another instance.
 */
package com.norledex.ebanking.models.etransfers.autodepositsettings;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norledex.ebanking.BR;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.Phone;

import java.io.Serializable;

public class EmtAutodepositRegistration extends BaseObservable implements Serializable {

    private String id;
    private String referenceNumber;
    private EmtAutodepositRegistrationStatusType registrationStatus;
    private boolean eligibleStatus;
    @Bindable
    @Nullable
    private Account account;
    private EmtDirectDepositRegistrationType registrationType;
    @Bindable
    private String emailAddress;
    /**
     * Starts as an empty Phone, so getMobilePhone returns non-null unless setMobilePhone(null) is
     * called.
     */
    private Phone mobilePhone = new Phone();

    /**
     * A null argument yields a blank instance with a fresh Phone. Account and Phone are assigned
     * by reference, so the copy and the source share those objects, and a change to one is seen
     * through the other.
     */
    public EmtAutodepositRegistration(EmtAutodepositRegistration autodeposit) {
        this();
        if (autodeposit != null) {
            this.id = autodeposit.getId();
            this.referenceNumber = autodeposit.getReferenceNumber();
            this.registrationStatus = autodeposit.getRegistrationStatus();
            this.eligibleStatus = autodeposit.isEligibleStatus();
            this.account = autodeposit.getAccount();
            this.registrationType = autodeposit.getRegistrationType();
            this.emailAddress = autodeposit.getEmailAddress();
            this.mobilePhone = autodeposit.getMobilePhone();
        }
    }

    public EmtAutodepositRegistration() {
    }

    public Account getAccount() {
        return account;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getId() {
        return id;
    }

    public Phone getMobilePhone() {
        return mobilePhone;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public EmtAutodepositRegistrationStatusType getRegistrationStatus() {
        return registrationStatus;
    }

    public EmtDirectDepositRegistrationType getRegistrationType() {
        return registrationType;
    }

    public boolean isEligibleStatus() {
        return eligibleStatus;
    }

    public void setAccount(Account account) {
        this.account = account;
        // Bound views refresh after this call; setters without such a call change the value
        // without updating bound views.
        notifyPropertyChanged(BR.account);
    }

    public void setEligibleStatus(boolean eligibleStatus) {
        this.eligibleStatus = eligibleStatus;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
        notifyPropertyChanged(BR.emailAddress);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMobilePhone(Phone mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setRegistrationStatus(EmtAutodepositRegistrationStatusType registrationStatus) {
        this.registrationStatus = registrationStatus;
    }

    public void setRegistrationType(EmtDirectDepositRegistrationType registrationType) {
        this.registrationType = registrationType;
    }

    /**
     * The type string of each constant is the same as the constant's name.
     */
    public enum EmtDirectDepositRegistrationType {
        EMAIL("EMAIL"),
        MOBILE("MOBILE");

        private String type;

        EmtDirectDepositRegistrationType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }
}
