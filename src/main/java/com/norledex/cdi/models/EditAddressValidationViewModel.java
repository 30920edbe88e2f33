/*
 * Holds the address validation state as a ViewModel: the original address, the user's selected
 * address, alternative and suggested addresses, whether the address was recognized, the address
 * type, and the selected radio view. Callers fill the fields through the setters, or directly
 * since they are public, and read them back through the getters. reset clears the address data
 * between validations.
 */
package com.norledex.cdi.models;

import androidx.lifecycle.ViewModel;

import com.norledex.ebanking.models.Address;
import com.norledex.ebanking.models.AlternativeAddress;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerAddressType;
import com.norledex.framework.views.component.RadioSelectableComponentView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class EditAddressValidationViewModel extends ViewModel {

    public Address originalAddress;
    public Address selectedAddress;
    public ArrayList<AlternativeAddress> alternativeAddresses;
    /**
     * Held weakly so this view model does not keep the selected view alive after its screen is
     * gone.
     */
    public WeakReference<RadioSelectableComponentView> selectedAddressView;
    public ArrayList<Address> suggestedAddresses;
    public boolean addressRecognized;
    public CustomerAddressType customerAddressType;

    public Address getOriginalAddress() {
        return originalAddress;
    }

    public void setOriginalAddress(Address address) {
        this.originalAddress = address;
    }

    public Address getSelectedAddress() {
        return selectedAddress;
    }

    public void setSelectedAddress(Address selectedAddress) {
        this.selectedAddress = selectedAddress;
    }

    public WeakReference<RadioSelectableComponentView> getSelectedAddressView() {
        return selectedAddressView;
    }

    public void setSelectedAddressView(WeakReference<RadioSelectableComponentView> selectedAddressView) {
        this.selectedAddressView = selectedAddressView;
    }

    public ArrayList<AlternativeAddress> getAlternativeAddresses() {
        return alternativeAddresses;
    }

    public void setAlternativeAddresses(ArrayList<AlternativeAddress> alternativeAddresses) {
        this.alternativeAddresses = alternativeAddresses;
    }

    public ArrayList<Address> getSuggestedAddresses() {
        return suggestedAddresses;
    }

    public void setSuggestedAddresses(ArrayList<Address> suggestedAddresses) {
        this.suggestedAddresses = suggestedAddresses;
    }

    public boolean isAddressRecognized() {
        return addressRecognized;
    }

    public void setAddressRecognized(boolean addressRecognized) {
        this.addressRecognized = addressRecognized;
    }

    public CustomerAddressType getCustomerAddressType() {
        return customerAddressType;
    }

    public void setCustomerAddressType(CustomerAddressType customerAddressType) {
        this.customerAddressType = customerAddressType;
    }

    /**
     * Only the four address fields are cleared; addressRecognized, customerAddressType and
     * selectedAddressView keep their values, so a caller needing them cleared must set them
     * separately.
     */
    public void reset(){
        this.originalAddress = null;
        this.selectedAddress = null;
        this.alternativeAddresses = null;
        this.suggestedAddresses = null;
    }
}
