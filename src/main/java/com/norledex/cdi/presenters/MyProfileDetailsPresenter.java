/*
 * Exposes a customer's contact details, phone numbers, occupation and identifiers to data binding
 * for the profile details screen. Phones, email and address are read from the model's original
 * customer rather than the current one. Because getCustomerPhones is overridden, the inherited
 * getDisplayPhoneNumber and the three phone setters all act on the original customer's phone
 * entries. Occupation text falls back to a select prompt when it is missing or empty. Visibility
 * checks read the SessionInfo and a bool resource, and shouldShowContactInformation also writes to
 * the session user.
 */
package com.norledex.cdi.presenters;

import androidx.databinding.Bindable;

import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;
import com.norledex.cdi.R;
import com.norledex.cdi.models.MyProfileDetailsViewModel;
import com.norledex.ebanking.models.Occupation;
import com.norledex.ebanking.models.UserProfile;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhone;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhoneType;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhones;
import com.norledex.ebanking.types.Entitlements;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.system.AccessibilityUtils;

public class MyProfileDetailsPresenter extends MyProfileBasePresenter {

    /**
     * Supplies the remembered-user flag and the user whose entitlements are read and whose
     * customer info shouldShowContactInformation may replace.
     */
    public final SessionInfo sessionInfo;

    public MyProfileDetailsPresenter(MyProfileDetailsViewModel activeModel, SessionInfo sessionInfo) {

        super(activeModel);

        this.sessionInfo = sessionInfo;
    }

    //Occupation is optional
    public final boolean hasOccupation() {

        // False when either the model or its occupation is null. The occupation getters rely on
        // this check before they dereference getOccupation2.
        return getActiveModel() != null && getOccupation2() != null;
    }

    public final Occupation getOccupation2() {

        return (getActiveModel() != null && getActiveModel().getOccupation() != null) ? getActiveModel().getOccupation() : null;
    }

    public String getCustomerIdContentDescription() {

        // Does not null-check the model or the user profile, so both must be present;
        // getUserNameContentDescription has the same requirement.
        return AccessibilityUtils.toCharactersReadIndividually(getActiveModel().getUserProfile().getCifNumber());
    }

    /**
     * Overrides the parent to read from the original customer instead of the current one, and also
     * tolerates a null model.
     */
    @Override
    public CustomerPhones getCustomerPhones() {

        if (getActiveModel() != null && getActiveModel().getOriginalCustomer() != null) {

            return getActiveModel().getOriginalCustomer().getPhones();
        }

        return null;
    }

    @Bindable
    public String getEmail() {

        // Falls back to an empty string when the model or the original customer is null. An email
        // address stored as null is still returned as null.
        return getActiveModel() != null && getActiveModel().getOriginalCustomer() != null ?  getActiveModel().getOriginalCustomer().getEmailAddress() : "";
    }

    @Bindable
    public String getHomeAddress() {
        return getActiveModel() != null && getActiveModel().getOriginalCustomer() != null ? getActiveModel().getOriginalCustomer().getInputHomeAddress() : "";
    }

    @Bindable
    public String getHomePhoneNumber() {

        return getDisplayPhoneNumber(CustomerPhoneType.HOME_PHONE);
    }

    @Bindable
    public String getMobilePhoneNumber() {

        return getDisplayPhoneNumber(CustomerPhoneType.MOBILE_PHONE);
    }

    /**
     * Shows the category description when an occupation exists and that description is non-empty
     * per StringUtils; otherwise it shows the select-prompt string. For example, an occupation
     * with an empty category description still shows the prompt, and the next two getters follow
     * the same rule for their own fields.
     */
    @Bindable
    public String getOccupationCategory() {

        return hasOccupation() && StringUtils.isNotEmpty(getOccupation2().getReadyOnlyCategoryDescription()) ?
                getOccupation2().getReadyOnlyCategoryDescription() :
                getContext().getString(R.string.systemaccess_myprofile_spinner_select);
    }

    @Bindable
    public String getOccupationDescription() {

        return hasOccupation() && StringUtils.isNotEmpty(getOccupation2().getReadOnlyOccupationDescription()) ?
                getOccupation2().getReadOnlyOccupationDescription() :
                getContext().getString(R.string.systemaccess_myprofile_spinner_select);
    }

    @Bindable
    public String getOccupationDetailedDescription() {

        return hasOccupation() && StringUtils.isNotEmpty(getOccupation2().getReadOnlyOccupationDetailedDescription()) ?
                getOccupation2().getReadOnlyOccupationDetailedDescription() :
                getContext().getString(R.string.systemaccess_myprofile_spinner_select);
    }

    public String getUserNameContentDescription() {

        // Lowercases using the default locale.
        return getActiveModel().getUserProfile().getInputNameWithoutTitle().toLowerCase();
    }

    @Bindable
    public String getWorkPhoneNumber() {

        return getDisplayPhoneNumber(CustomerPhoneType.WORK_PHONE);
    }

    /**
     * Writes into the original customer's home phone entry in place. When phones or that entry are
     * missing, the input is dropped and no entry is created; the mobile and work setters behave
     * the same way for their own entries.
     */
    @Bindable
    public void setHomePhoneNumber(final String phoneNumber) {

        if (getCustomerPhones() != null && getCustomerPhones().getHomePhone() != null) {

            final CustomerPhone phone = getCustomerPhones().getHomePhone();

            if (phone != null) {

                phone.setPhoneNumber(phoneNumber);
            }
        }
    }

    @Bindable
    public void setMobilePhoneNumber(final String phoneNumber) {

        if (getCustomerPhones() != null && getCustomerPhones().getMobilePhone() != null) {

            final CustomerPhone phone = getCustomerPhones().getMobilePhone();

            if (phone != null) {

                phone.setPhoneNumber(phoneNumber);
            }
        }
    }

    @Bindable
    public void setWorkPhoneNumber(final String phoneNumber) {

        if (getCustomerPhones() != null && getCustomerPhones().getWorkPhone() != null) {

            final CustomerPhone phone = getCustomerPhones().getWorkPhone();

            if (phone != null) {

                phone.setPhoneNumber(phoneNumber);
            }
        }
    }


    public boolean shouldShowAvatar() {

        return !sessionInfo.isUserRemembered();
    }

    public boolean shouldShowContactInformation() {

        // When the RETRIEVE_PROFILE_INFORMATION entitlement is missing, this also replaces the
        // session user's customer info with UserProfile.NoEntitlementProfile, so every false
        // answer has that side effect.
        if (sessionInfo.getUser().hasEntitlement(Entitlements.RETRIEVE_PROFILE_INFORMATION)) {

            return true;

        } else {

            sessionInfo.getUser().setCustomerInfo(UserProfile.NoEntitlementProfile);

            return false;
        }
    }

    /**
     * Read from a bool resource, so the answer can differ by resource configuration.
     */
    public boolean shouldShowCustomerId() {

        return getBoolean(R.bool.myprofile_details_has_customer_id);
    }

    /**
     * True when there is no occupation or when the detailed description is non-empty per
     * StringUtils. Only an existing occupation with an empty detailed description hides the field.
     */
    public boolean shouldShowDetailedDescription() {

        return !hasOccupation() || !StringUtils.isEmpty(getOccupation2().getReadOnlyOccupationDetailedDescription());
    }

}
