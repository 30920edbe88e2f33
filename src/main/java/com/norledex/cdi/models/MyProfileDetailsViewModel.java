/*
 * Holds the state of a profile-details screen: the user profile, two copies of a customer record
 * (the original one as loaded and the active one being edited) and the chosen occupation, each
 * kept in LiveData that observers can watch. The constructor fills the profile and the active
 * customer with blank objects, so their getters return objects before real data arrives. It also
 * marks home address, home phone, email and occupation as required, with deferral off. Address
 * helpers send a CustomerAddressType to the active customer's home or other address. Plain fields
 * record which edit type and which flow are in progress.
 */
package com.norledex.cdi.models;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norledex.ebanking.models.Address;
import com.norledex.ebanking.models.Email;
import com.norledex.ebanking.models.Occupation;
import com.norledex.ebanking.models.UserProfile;
import com.norledex.ebanking.models.systemaccess.cdi.ClientDataIntegrityFields;
import com.norledex.ebanking.models.systemaccess.cdi.Customer;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerAddressType;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerAddresses;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerEmails;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhone;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhones;
import com.norledex.ebanking.models.systemaccess.profile.EditProfileType;

public class MyProfileDetailsViewModel extends ViewModel {

    public final MutableLiveData<UserProfile> activeUserProfile = new MutableLiveData<>();
    /**
     * Gets no default value, so getOriginalCustomer returns null until setOriginalCustomer
     * receives a non-null customer.
     */
    public final MutableLiveData<Customer> originalCustomer = new MutableLiveData<>();
    public final MutableLiveData<Customer> activeCustomer = new MutableLiveData<>();
    public final MutableLiveData<Occupation> activeOccupation = new MutableLiveData<>();

    /**
     * The defaults set in the constructor can be replaced, null included, through
     * setClientDataIntegrityFields.
     */
    public ClientDataIntegrityFields clientDataIntegrityFields;
    /**
     * Null until setCurrentEditProfileType is called; editUserProfileFlow starts false.
     */
    public EditProfileType currentEditProfileType;
    public boolean editUserProfileFlow;

    public MyProfileDetailsViewModel() {
        // Both defaults call LiveData.setValue, which must run on the main thread, so this
        // ViewModel has to be created there.
        setToDefaultUserProfile();
        setToDefaultCustomer();

        clientDataIntegrityFields = new ClientDataIntegrityFields();
        clientDataIntegrityFields.setHomeAddressRequired(true);
        clientDataIntegrityFields.setHomePhoneRequired(true);
        clientDataIntegrityFields.setEmailRequired(true);
        clientDataIntegrityFields.setOccupationRequired(true);
        clientDataIntegrityFields.setDeferredStatus(false);
    }

    /*
     * ==============================================================================================
     * 							Active UserProfile
     * ==============================================================================================
     */

    public void updateUserProfile(UserProfile returnedUserProfile) {
        // A null argument is ignored and the previous profile stays, so this cannot clear the
        // value; setToDefaultUserProfile resets it instead.
        if (returnedUserProfile != null) {
            activeUserProfile.setValue(returnedUserProfile);
        }
    }

    public void setToDefaultUserProfile() {
        UserProfile blankUserProfile = new UserProfile();
        activeUserProfile.setValue(blankUserProfile);
    }

    public UserProfile getUserProfile() {
        return activeUserProfile.getValue();
    }

    public LiveData<UserProfile> getActiveUserProfile() {
        return activeUserProfile;
    }

    /*
     * ==============================================================================================
     * 							Active Customer
     * ==============================================================================================
     */

    public void setOriginalCustomer(Customer returnedCustomer) {
        if (returnedCustomer != null) {
            originalCustomer.setValue(returnedCustomer);
        }
    }

    public Customer getOriginalCustomer() {
        return originalCustomer.getValue();
    }

    public void updateCustomer(Customer returnedCustomer) {
        if (returnedCustomer != null) {
            activeCustomer.setValue(returnedCustomer);
        }
    }

    public void setToDefaultCustomer() {
        // Builds every nested container so chains such as
        // getCustomer().getAddresses().getHomeAddress() or getPhones().getWorkPhone() do not hit
        // null before real data is loaded.
        Customer DefaultCustomer = new Customer();
        DefaultCustomer.setAddresses(new CustomerAddresses());
        DefaultCustomer.getAddresses().setHomeAddress(new Address());
        DefaultCustomer.getAddresses().setOtherAddress(new Address());
        DefaultCustomer.setEmails(new CustomerEmails());
        DefaultCustomer.getEmails().setEmail(new Email());
        DefaultCustomer.setPhones(new CustomerPhones());
        DefaultCustomer.getPhones().setHomePhone(new CustomerPhone());
        DefaultCustomer.getPhones().setMobilePhone(new CustomerPhone());
        DefaultCustomer.getPhones().setWorkPhone(new CustomerPhone());

        activeCustomer.setValue(DefaultCustomer);
    }

    public Customer getCustomer() {
        return activeCustomer.getValue();
    }

    public LiveData<Customer> getActiveCustomer() {
        return activeCustomer;
    }

    /*
     * ==============================================================================================
     * 							Active Occupation
     * ==============================================================================================
     */

    public void setActiveOccupation(Occupation returnedOccupation) {
        // Unlike the customer and profile setters, null is accepted here and clears the value for
        // observers.
        activeOccupation.setValue(returnedOccupation);
    }

    public Occupation getOccupation() {
        return activeOccupation.getValue();
    }

    public LiveData<Occupation> getActiveOccupation() {
        return activeOccupation;
    }

    public Address getHomeAddressForActiveCustomer() {
        // Returns the address that ends up stored on the active customer. If a home address
        // exists, that same object is returned and written back unchanged. If it is missing, this
        // new Address is stored, so edits to the returned object reach the customer.
        Address homeAddress = new Address();

        if (getCustomer() != null && getCustomer().getAddresses() != null && getCustomer().getAddresses().getHomeAddress() != null) {
            homeAddress = getCustomer().getAddresses().getHomeAddress();
        }

        // With no active customer, an empty Customer is published through updateCustomer, which
        // notifies observers, before the address is attached.
        if (getCustomer() == null) {
            Customer customer = new Customer();
            updateCustomer(customer);
        }

        // Creates the container so the home address can be stored on it below.
        if (getCustomer() != null && getCustomer().getAddresses() == null) {
            getCustomer().setAddresses(new CustomerAddresses());
        }

        if (getCustomer() != null && getCustomer().getAddresses() != null) {
            getCustomer().getAddresses().setHomeAddress(homeAddress);
        }

        return homeAddress;
    }

    public Address getOtherAddressForActiveCustomer() {
        Address otherAddress = new Address();

        if (activeCustomer != null && activeCustomer.getValue() != null && activeCustomer.getValue().getAddresses() != null) {
            // A new Address is returned only when there is no active customer or it has no
            // addresses, and that address is not stored on any customer.
            otherAddress = activeCustomer.getValue().getAddresses().getOtherAddress();
        }

        return otherAddress;
    }

    public Address getAddress(@NonNull CustomerAddressType type) {
        Address address;

        // The constant comes first in the comparison. Every type other than MAIN_ADDRESS,
        // including any added later, goes to the other address.
        if (CustomerAddressType.MAIN_ADDRESS.equals(type)) {
            address = getHomeAddressForActiveCustomer();
        } else {
            address = getOtherAddressForActiveCustomer();
        }

        return address;
    }

    public void updateAddress(@NonNull CustomerAddressType type, Address updatedAddress) {
        // Expects getCustomer() to be non-null, unlike the home-address getter, which creates a
        // customer. The active customer is changed in place without calling setValue, so observers
        // of activeCustomer are not notified.
        if (getCustomer().getAddresses() == null) {
            getCustomer().setAddresses(new CustomerAddresses());
        }
        if (CustomerAddressType.MAIN_ADDRESS.equals(type)) {
            getCustomer().getAddresses().setHomeAddress(updatedAddress);
        } else {
            getCustomer().getAddresses().setOtherAddress(updatedAddress);
        }
    }

    public ClientDataIntegrityFields getClientDataIntegrityFields() {
        return clientDataIntegrityFields;
    }

    public void setClientDataIntegrityFields(ClientDataIntegrityFields clientDataIntegrityFields) {
        // Replaces the object set up in the constructor, including its required flags.
        this.clientDataIntegrityFields = clientDataIntegrityFields;
    }

    public EditProfileType getCurrentEditProfileType() {
        return currentEditProfileType;
    }

    public void setCurrentEditProfileType(EditProfileType currentEditProfileType) {
        this.currentEditProfileType = currentEditProfileType;
    }

    public boolean isEditUserProfileFlow() {
        return editUserProfileFlow;
    }

    /**
     * Only stores the flag; nothing in this class reads it apart from isEditUserProfileFlow.
     */
    public void setEditUserProfileFlow(boolean editProfileFlow) {
        this.editUserProfileFlow = editProfileFlow;
    }
}
