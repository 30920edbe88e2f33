/*
 * Keeps the address-and-phone info being edited as LiveData. It starts from a blank
 * AddressPhoneInfo, so observers and getAddressPhoneInfo get an object rather than null before any
 * update.
 */
package com.norledex.cdi.models;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norledex.ebanking.models.AddressPhoneInfo;

public class EditAddressViewModel extends ViewModel {

    public final MutableLiveData<AddressPhoneInfo> activeAddressPhone = new MutableLiveData<>();

    public EditAddressViewModel() {
        setToDefaultAddressPhone();
    }

    public void updateAddressPhoneInfo(@Nullable AddressPhoneInfo addressPhoneInfo) {
        // Null input is ignored and the current value stays in place.
        if (addressPhoneInfo != null) {
            activeAddressPhone.setValue(addressPhoneInfo);
        }
    }

    public AddressPhoneInfo getAddressPhoneInfo() {
        return activeAddressPhone.getValue();
    }

    public LiveData<AddressPhoneInfo> getActiveAddressPhone() {
        return activeAddressPhone;
    }

    /**
     * Replaces the current value with a new blank object and notifies observers; like any LiveData
     * setValue, it must run on the main thread.
     */
    public void setToDefaultAddressPhone() {
        AddressPhoneInfo addressPhoneInfo = new AddressPhoneInfo();

        activeAddressPhone.setValue(addressPhoneInfo);
    }
}
