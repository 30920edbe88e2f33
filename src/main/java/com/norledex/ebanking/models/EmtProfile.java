/*
 * Holds an email money transfer profile: nickname, email address, optional phone number and a
 * mobile-activation flag, with data binding support for the phone number and the flag. The flag is
 * one primitive field reached through two getter and setter pairs. Only setMobileActiveBindable
 * notifies observers, so views bound to mobileActiveBindable refresh only when that setter is
 * used.
 */
package com.norledex.ebanking.models;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norledex.ebanking.BR;

import java.io.Serializable;

public class EmtProfile extends BaseObservable implements Serializable {

    /**
     * Fixed so that serialized profiles keep deserializing while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String emailNickName;

    private String emailAddress;
    @Nullable
    private String phoneNumber;
    private boolean mobileActive;

    public EmtProfile() {

    }

    /**
     * Copies every field from another profile; the Boolean from getMobileActive is unboxed back
     * into the primitive flag.
     */
    public EmtProfile(EmtProfile emtProfile) {
        this.id = emtProfile.getId();
        this.emailNickName = emtProfile.getEmailNickName();
        this.emailAddress = emtProfile.getEmailAddress();
        this.phoneNumber = emtProfile.getPhoneNumber();
        this.mobileActive = emtProfile.getMobileActive();
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getEmailNickName() {
        return emailNickName;
    }

    public String getId() {
        return id;
    }

    public Boolean getMobileActive() {
        return mobileActive;
    }

    @Bindable
    public boolean getMobileActiveBindable() {
        return mobileActive;
    }

    @Bindable
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setEmailNickName(String emailNickName) {
        this.emailNickName = emailNickName;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The Boolean is unboxed into the primitive field, so passing null throws
     * NullPointerException; no change notification is sent.
     */
    public void setMobileActive(Boolean mobileActive) {
        this.mobileActive = mobileActive;
    }

    public void setMobileActiveBindable(boolean mobileActive) {
        this.mobileActive = mobileActive;
        notifyPropertyChanged(BR.mobileActiveBindable);
    }

    /**
     * Sends no change notification, even though getPhoneNumber is marked bindable.
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
