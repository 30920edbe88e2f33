/*
 * Keeps the contact info and the address-phone info being edited as LiveData, plus an SMS
 * validation fragment launcher that callers store and fetch. The constructor seeds the contact
 * info with empty email, work, mobile and home phone objects. The update methods ignore null, so
 * the last value stays.
 */
package com.norledex.cdi.models;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norledex.android.mobi.banking.modules.base.ParityDfaLauncher;
import com.norledex.cdi.fragments.SMSValidationFragment;
import com.norledex.ebanking.models.AddressPhoneInfo;
import com.norledex.ebanking.models.ContactInfo;
import com.norledex.ebanking.models.Email;
import com.norledex.ebanking.models.Phone;

/**
 * ViewModel for mobile, home and work phone numbers
 */
public class EditPhoneNumbersViewModel extends ViewModel {

    public final MutableLiveData<ContactInfo> activeContactInfo = new MutableLiveData<>();
    public final MutableLiveData<AddressPhoneInfo> activeAddressPhoneInfo = new MutableLiveData<>();
    /**
     * A plain field rather than LiveData, and set() does not touch it.
     */
    public ParityDfaLauncher<SMSValidationFragment> parityDfaLauncher;

    public EditPhoneNumbersViewModel() {
        // Nested email and phone objects are attached up front, so the first contact info already
        // holds non-null email and phone objects.
        ContactInfo contactInfo = new ContactInfo();
        contactInfo.setEmail(new Email());
        contactInfo.setWorkPhone(new Phone());
        contactInfo.setMobilePhone(new Phone());
        contactInfo.setHomePhone(new Phone());
        AddressPhoneInfo addressPhoneInfo = new AddressPhoneInfo();

        activeContactInfo.setValue(contactInfo);
        activeAddressPhoneInfo.setValue(addressPhoneInfo);
    }

    /**
     * Unlike the constructor, this installs a bare ContactInfo with no email or phone objects
     * attached, so those nested fields are whatever a new ContactInfo holds.
     */
    public void set() {
        ContactInfo contactInfo = new ContactInfo();
        AddressPhoneInfo addressPhoneInfo = new AddressPhoneInfo();

        activeContactInfo.setValue(contactInfo);
        activeAddressPhoneInfo.setValue(addressPhoneInfo);
    }

    public ContactInfo getContactInfo() {
        return activeContactInfo.getValue();
    }

    public void updateContactInfo(@Nullable ContactInfo contactInfo) {
        if (contactInfo != null) {
            activeContactInfo.setValue(contactInfo);
        }
    }

    public void updateAddressPhoneInfo(@Nullable AddressPhoneInfo addressPhoneInfo) {
        if (addressPhoneInfo != null) {
            activeAddressPhoneInfo.setValue(addressPhoneInfo);
        }
    }

    public AddressPhoneInfo getAddressPhoneInfo() {
        return activeAddressPhoneInfo.getValue();
    }

    public LiveData<ContactInfo> getActiveContactInfo() {
        return activeContactInfo;
    }

    public LiveData<AddressPhoneInfo> getActiveAddressPhoneInfo() {
        return activeAddressPhoneInfo;
    }

    public ParityDfaLauncher<SMSValidationFragment> getParityDfaLauncher() {
        return parityDfaLauncher;
    }

    public void setParityDfaLauncher(ParityDfaLauncher<SMSValidationFragment> parityDfaLauncher) {
        this.parityDfaLauncher = parityDfaLauncher;
    }
}
