/*
 * Supplies shared, read-only helpers for the profile screens. It holds the active details model,
 * reads the customer's phones and the edit state from it, and builds labels and visibility flags
 * from string and boolean resources. Text and resources come from the application context, not
 * from a screen's context. The small-business-signatory flag is read from the global customer
 * rules on every call, so results follow those rules as they change. As a BaseObservable it can be
 * bound from layouts, but nothing here raises change notifications.
 */
package com.norledex.cdi.presenters;

import android.content.Context;

import androidx.annotation.BoolRes;
import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.cdi.R;
import com.norledex.cdi.models.MyProfileDetailsViewModel;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhoneType;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhones;
import com.norledex.ebanking.models.systemaccess.profile.EditProfileType;

/**
 * Common data and method for MyProfile module.
 */
public class MyProfileBasePresenter extends BaseObservable {

    public final MyProfileDetailsViewModel activeModel;

    public MyProfileBasePresenter(MyProfileDetailsViewModel activeModel) {
        this.activeModel = activeModel;
    }

    /**
     * The label is returned unchanged when editing contact information or in the edit user profile
     * flow. Otherwise the localized optional suffix is joined after a single space, so an input
     * "Email" becomes "Email " followed by that suffix.
     */
    public String appendOptionalLabel(@NonNull final String originalConString) {
        // the optional label is not shown for contact information or in the edit user profile flow
        return EditProfileType.CONTACT_INFORMATION.equals(getActiveModel().getCurrentEditProfileType()) || isEditUserProfileFlow() ?
                originalConString : new StringBuilder().append(originalConString).append(" ").append(getContext().getString(R.string.clientdataintegrity_details_appendix_optional)).toString();
    }

    public MyProfileDetailsViewModel getActiveModel() {
        return activeModel;
    }

    public boolean getBoolean(@BoolRes int identifier) {
        return getContext().getResources().getBoolean(identifier);
    }

    public Context getContext() {
        return BANKING.getApplicationContext();
    }

    /**
     * Returns null when the model has no customer, so callers must check the result before reading
     * phones from it.
     */
    public CustomerPhones getCustomerPhones() {

        if (getActiveModel().getCustomer() != null) {

            return getActiveModel().getCustomer().getPhones();
        }

        return null;
    }

    /**
     * Falls back to an empty string when there are no phones, when the requested kind of phone is
     * missing, or when type is null or matches none of the three kinds. Because it never returns
     * null, the result can be bound to a text view directly.
     */
    public String getDisplayPhoneNumber(CustomerPhoneType type) {

        CustomerPhones phones = getCustomerPhones();

        if (phones != null) {

            if (CustomerPhoneType.HOME_PHONE.equals(type) && phones.getHomePhone() != null) {

                return phones.getHomePhone().getDisplayPhoneNumber();

            } else if (CustomerPhoneType.MOBILE_PHONE.equals(type) && phones.getMobilePhone() != null) {

                return phones.getMobilePhone().getDisplayPhoneNumber();

            } else if (CustomerPhoneType.WORK_PHONE.equals(type) && phones.getWorkPhone() != null) {

                return phones.getWorkPhone().getDisplayPhoneNumber();
            }
        }

        return "";
    }

    /**
     * Both titles pass through appendOptionalLabel, so the optional-suffix rule applies to the
     * business title as well.
     */
    public String getHomePhoneNumberLabel() {

        final String label = isSmallBusinessSignatory() ?
                getContext().getString(R.string.systemaccess_myprofile_title_business_phone) :
                getContext().getString(R.string.systemaccess_myprofile_title_home_phone);

        return appendOptionalLabel(label);
    }

    public boolean isEditUserProfileFlow() {

        return getActiveModel().isEditUserProfileFlow();
    }

    public boolean isSmallBusinessSignatory() {

        return BANKING.getRules().getCustomerRules().isSmallBusinessSig();
    }

    /**
     * True only in the edit user profile flow for a customer who is not a small-business
     * signatory. A signatory instead gets the business title through getHomePhoneNumberLabel.
     */
    public boolean shouldShowBusinessPhoneNumberField() {

        return isEditUserProfileFlow() && !isSmallBusinessSignatory();
    }
}
