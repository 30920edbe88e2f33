/*
 * Hands out click listeners for the profile editing flow. Each listener is constructed with this
 * generator plus an integer argument; the save listeners also get an address type or an edit
 * profile type. Listeners of the same class differ in that integer. The callback is held here and
 * cleared by destroy, after which getListener returns null.
 */
package com.norledex.cdi.tools;

import android.view.View;

import androidx.annotation.NonNull;

import com.norledex.app.modules.systemaccess.settings.SettingsClickHandler;
import com.norledex.cdi.listeners.MyProfileFlowCallback;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerAddressType;
import com.norledex.ebanking.models.systemaccess.profile.EditProfileType;

import clicklisteners.CustomerAddressClickListener;
import clicklisteners.MyProfileCancelClickListener;

public class MyProfileFlowGenerator {

    public MyProfileFlowCallback myProfileFlowCallback;

    public MyProfileFlowGenerator(@NonNull final MyProfileFlowCallback listener) {

        this.myProfileFlowCallback = listener;
    }

    public View.OnClickListener cancelAlternateAddressClickListener() {

        // The three cancel listeners share one class and differ only by their integer: 2 here, 0
        // for address validation and 1 for customer edit.
        return new MyProfileCancelClickListener(this, 2);
    }

    public View.OnClickListener cancelEditAddressValidationClickListener() {

        return new MyProfileCancelClickListener(this, 0);
    }

    public View.OnClickListener cancelEditCustomerClickListener() {

        return new MyProfileCancelClickListener(this, 1);
    }

    public void destroy() {

        myProfileFlowCallback = null;
    }


    public MyProfileFlowCallback getListener() {

        return this.myProfileFlowCallback;
    }

    public View.OnClickListener saveEditCustomerAddressClickListener(@NonNull final CustomerAddressType customerAddressType) {

        // Shares its class with saveValidateCustomerAddressClickListener; this one passes 0 and
        // that one passes 1.
        return new CustomerAddressClickListener(this, customerAddressType, 0);
    }

    public View.OnClickListener saveEditCustomerClickListener(final EditProfileType editProfileType) {

        return new SettingsClickHandler(15,this, editProfileType);
    }

    public View.OnClickListener saveValidateCustomerAddressClickListener(final CustomerAddressType customerAddressType) {

        return new CustomerAddressClickListener(this, customerAddressType, 1);
    }

}
