/*
 * Callback for the profile editing flow: saving a profile of an edit type, saving or validating a
 * customer address by type, and cancelling the alternate address, the validation or the whole
 * flow.
 */
package com.norledex.cdi.listeners;

import androidx.annotation.NonNull;

import com.norledex.ebanking.models.systemaccess.cdi.CustomerAddressType;
import com.norledex.ebanking.models.systemaccess.profile.EditProfileType;

/**
 * for the whole flow listener
 */
public interface MyProfileFlowCallback {

    void onSaveCustomer(EditProfileType profileType);

    void onSaveCustomerAddress(@NonNull CustomerAddressType addressType);

    void onCancelAlternateAddress();

    void onSaveValidateCustomerAddress(CustomerAddressType addressType);

    void onCancelValidateCustomerAddress();

    void onCancel();
}
