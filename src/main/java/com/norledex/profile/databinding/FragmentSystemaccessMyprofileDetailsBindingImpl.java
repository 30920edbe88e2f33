/*
 * Binds a profile details screen's views to a presenter, a customer and a user profile, and writes
 * phone edits back into those models. Setters and presenter property callbacks set bits in a
 * shared dirty mask. executeBindings takes and clears that mask under the object lock, recomputes
 * only the values whose masks overlap it, and then pushes them into the views. Only the presenter
 * is observed, so customer and user profile changes reach the views only through their setters.
 * Inverse listeners, attached on a full rebind, copy edited phone numbers and the extension back
 * into the model objects.
 */
package com.norledex.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import shared.core.accessibility.AccessibilityUtils;
import shared.core.data.model.SelectionOption;
import shared.core.framework.ui.binding.ComponentBindingAdapters;
import shared.core.framework.ui.binding.context.AppContext;
import shared.core.profile.info.ContactInfoHolder;
import shared.core.profile.presenter.MyProfileDetailsPresenter;
import shared.core.util.text.StringUtils;
import shared.core.view.visibility.ViewVisibilityUtils;

import com.norledex.android.mobi.R;
import com.norledex.ebanking.models.UserProfile;
import com.norledex.ebanking.models.systemaccess.cdi.Customer;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhone;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhoneType;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhones;
import com.norledex.ebanking.types.Entitlements;
import com.norledex.framework.views.component.SimpleComponentView;

public class FragmentSystemaccessMyprofileDetailsBindingImpl extends FragmentSystemaccessMyprofileDetailsBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 15 to 25 of the array that mapBindings fills, so those views are
     * found by id rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.avatar_username_container, 15);
        sViewsWithIds.put(R.id.avatar_fragment_container, 16);
        sViewsWithIds.put(R.id.contact_info_heading, 17);
        sViewsWithIds.put(R.id.contact_info_separator, 18);
        sViewsWithIds.put(R.id.mobile_numbers_container, 19);
        sViewsWithIds.put(R.id.phone_number_container_chevron, 20);
        sViewsWithIds.put(R.id.mobile_separator, 21);
        sViewsWithIds.put(R.id.occupation_heading, 22);
        sViewsWithIds.put(R.id.occupation_separator, 23);
        sViewsWithIds.put(R.id.occupation_container, 24);
        sViewsWithIds.put(R.id.ocupation_container_chevron, 25);
    }

    /**
     * Runs one binding pass. Each block tests the snapshot against a mask, and every mask includes
     * 0x800. A pass after invalidateAll therefore recomputes and reapplies every value, while a
     * single property change touches only its own views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set by a setter while this pass runs
        // survive for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Fields are read once into locals so each pass uses one consistent set of objects. A null
        // model leaves the defaults below, which are then written to the views as null, empty or
        // false.
        MyProfileDetailsPresenter presenter = mPresenter;
        Customer customer = mCustomer;
        UserProfile userProfile = mUserProfile;
        boolean customerIdVisible = false;
        boolean occupationDetailedDescriptionVisible = false;
        boolean userProfileDetailsVisible = false;
        boolean defaultAvatarVisible = false;
        boolean businessPhoneVisible = false;
        String usernameContentDescription = null;
        String presenterHomePhoneTitle = null;
        String maskedCifNumber = null;
        String presenterContactInfoContactInfoInputHomeAddress = null;
        String presenterContactInfoContactInfoEmailAddress = null;
        String presenterHomePhone = null;
        String presenterMobilePhone = null;
        String presenterWorkPhone = null;
        String presenterConditionalOccupationCategory = null;
        String presenterConditionalOccupationDescription = null;
        String presenterConditionalOccupationDetailedDescription = null;
        String customerPhonesWorkPhoneExtension = null;
        String userProfileInputNameWithoutTitle = null;
        String userProfileCifNumber = null;

        // 0xff9 is the union of the presenter bit 0x1, the per-property bits 0x8 through 0x400,
        // and 0x800. Customer (0x2) and user profile (0x4) changes skip this block.
        if ((dirtyFlags & 0xff9L) != 0) {
            if ((dirtyFlags & 0x801L) != 0 && presenter != null) {
                // Whether the customer id row shows comes from a boolean resource, not the
                // presenter. It is read only when the presenter is non-null, so a null presenter
                // hides the row.
                boolean hasCustomerId = AppContext.getContext().getResources().getBoolean(R.bool.myprofile_details_has_customer_id);
                // Lowercased name used as the username view's content description; it is null when
                // the presenter has no contact info.
                usernameContentDescription = presenter.contactInfo != null
                        ? presenter.contactInfo.getUserInfo().getInputNameWithoutTitle().toLowerCase() : null;
                presenterHomePhoneTitle = presenter.getHomePhoneTitle();
                // The default avatar shows exactly when the profile source reports no avatar.
                defaultAvatarVisible = !presenter.profileSource.hasAvatar();
                businessPhoneVisible = presenter.isBusinessPhoneVisible();
                // This check runs on every pass that includes bit 0x1 or 0x800, so the placeholder
                // write below is repeated on each such rebind, not only the first.
                if (presenter.profileSource.getUserProfile().hasEntitlement(Entitlements.RETRIEVE_PROFILE_INFORMATION)) {
                    userProfileDetailsVisible = true;
                } else {
                    // without the entitlement the profile gets the placeholder customer info
                    presenter.profileSource.getUserProfile().setCustomerInfo(UserProfile.NoEntitlementProfile);
                    userProfileDetailsVisible = false;
                }
                // The masked CIF number becomes the customer id's content description, while that
                // view's visible text comes from the user profile under bit 0x4.
                maskedCifNumber = presenter.contactInfo != null
                        ? AccessibilityUtils.maskNumber(presenter.contactInfo.getUserInfo().getCifNumber()) : null;
                // Visible when there is no address selection or when the edit presenter has a
                // non-empty selected value. For example, a selection whose selected value is empty
                // hides the row.
                occupationDetailedDescriptionVisible = !presenter.hasAddressSelection()
                        || !StringUtils.isEmpty(presenter.getEditAddressPresenter().getSelectedValue());
                customerIdVisible = hasCustomerId;
            }

            // Category text: with an address selection and a non-empty option category, the
            // category is shown. A null option is tested as an empty string and falls through to
            // the select prompt, as does having no address selection at all.
            if ((dirtyFlags & 0x901L) != 0 && presenter != null) {
                if (presenter.hasAddressSelection()) {
                    SelectionOption presenterEditAddressPresenterSelectionOption = presenter.getEditAddressPresenter().selectionOption;
                    // This empty default is kept only if the option reads as null on the second
                    // lookup after passing the first test.
                    presenterConditionalOccupationCategory = "";
                    if (StringUtils.isNotEmpty(presenterEditAddressPresenterSelectionOption != null ? presenterEditAddressPresenterSelectionOption.category : "")) {
                        SelectionOption selectedOption = presenter.getEditAddressPresenter().selectionOption;
                        if (selectedOption != null) {
                            presenterConditionalOccupationCategory = selectedOption.category;
                        }
                    } else {
                        presenterConditionalOccupationCategory = AppContext.getContext().getString(R.string.systemaccess_myprofile_spinner_select);
                    }
                } else {
                    presenterConditionalOccupationCategory = AppContext.getContext().getString(R.string.systemaccess_myprofile_spinner_select);
                }
            }

            // Same fallback rule as the category, applied to the option's description under bit
            // 0x200.
            if ((dirtyFlags & 0xa01L) != 0 && presenter != null) {
                if (presenter.hasAddressSelection()) {
                    SelectionOption presenterEditAddressPresenterSelectionOption = presenter.getEditAddressPresenter().selectionOption;
                    presenterConditionalOccupationDescription = "";
                    if (StringUtils.isNotEmpty(presenterEditAddressPresenterSelectionOption != null ? presenterEditAddressPresenterSelectionOption.description : "")) {
                        SelectionOption selectedOption = presenter.getEditAddressPresenter().selectionOption;
                        if (selectedOption != null) {
                            presenterConditionalOccupationDescription = selectedOption.description;
                        }
                    } else {
                        presenterConditionalOccupationDescription = AppContext.getContext().getString(R.string.systemaccess_myprofile_spinner_select);
                    }
                } else {
                    presenterConditionalOccupationDescription = AppContext.getContext().getString(R.string.systemaccess_myprofile_spinner_select);
                }
            }

            // Missing contact info yields an empty string rather than null, so the address view
            // receives an empty value.
            if ((dirtyFlags & 0x809L) != 0 && presenter != null) {
                ContactInfoHolder presenterContactInfo = presenter.contactInfo;
                presenterContactInfoContactInfoInputHomeAddress = presenterContactInfo != null && presenterContactInfo.getContactInfo() != null
                        ? presenter.contactInfo.getContactInfo().getInputHomeAddress() : "";
            }

            // Email follows the same empty-string fallback as the address, under bit 0x80.
            if ((dirtyFlags & 0x881L) != 0 && presenter != null) {
                ContactInfoHolder presenterContactInfo = presenter.contactInfo;
                presenterContactInfoContactInfoEmailAddress = presenterContactInfo != null && presenterContactInfo.getContactInfo() != null
                        ? presenter.contactInfo.getContactInfo().getEmailAddress() : "";
            }

            // Each phone type has its own bit (mobile 0x20, home 0x10, work 0x40), so one changed
            // number reloads only that number from the presenter.
            if ((dirtyFlags & 0x821L) != 0 && presenter != null) {
                presenterMobilePhone = presenter.getPhoneNumber(CustomerPhoneType.MOBILE_PHONE);
            }

            if ((dirtyFlags & 0x811L) != 0 && presenter != null) {
                presenterHomePhone = presenter.getPhoneNumber(CustomerPhoneType.HOME_PHONE);
            }

            if ((dirtyFlags & 0x841L) != 0 && presenter != null) {
                presenterWorkPhone = presenter.getPhoneNumber(CustomerPhoneType.WORK_PHONE);
            }

            // With no address selection the row is visible and shows the prompt. With a selection
            // but an empty value it also gets the prompt, but the visibility computed above hides
            // it.
            if ((dirtyFlags & 0xc01L) != 0 && presenter != null) {
                if (presenter.hasAddressSelection() && StringUtils.isNotEmpty(presenter.getEditAddressPresenter().getSelectedValue())) {
                    presenterConditionalOccupationDetailedDescription = presenter.getEditAddressPresenter().getSelectedValue();
                } else {
                    presenterConditionalOccupationDetailedDescription = AppContext.getContext().getString(R.string.systemaccess_myprofile_spinner_select);
                }
            }
        }

        // The extension comes from the customer variable, not the presenter. Any null link among
        // customer, phones or work phone leaves it null.
        if ((dirtyFlags & 0x802L) != 0) {
            CustomerPhones customerPhones = customer != null ? customer.getPhones() : null;
            CustomerPhone customerPhonesWorkPhone = customerPhones != null ? customerPhones.getWorkPhone() : null;
            if (customerPhonesWorkPhone != null) {
                customerPhonesWorkPhoneExtension = customerPhonesWorkPhone.getExtension();
            }
        }
        // Name and CIF text come from the user profile variable; a null profile passes null to
        // both views.
        if ((dirtyFlags & 0x804L) != 0) {
            boolean userProfileNotNull = (userProfile) != (null);
            if (userProfileNotNull) {
                userProfileInputNameWithoutTitle = userProfile.getInputNameWithoutTitle();
                userProfileCifNumber = userProfile.getCifNumber();
            }
        }

        // Everything derived under bit 0x1 is applied together. A presenter property change that
        // sets only a per-property bit therefore does not refresh visibility, the home phone title
        // or the content descriptions.
        if ((dirtyFlags & 0x801L) != 0) {
            ViewVisibilityUtils.setVisible(this.businessPhoneContainer, businessPhoneVisible);
            componentHomePhoneNumber.setTitle(presenterHomePhoneTitle);
            ViewVisibilityUtils.setVisible(this.componentOccupationDetailedDescription, occupationDetailedDescriptionVisible);
            ViewVisibilityUtils.setVisible(this.customerId, customerIdVisible);
            ViewVisibilityUtils.setVisible(this.defaultAvatar, defaultAvatarVisible);
            ViewVisibilityUtils.setVisible(this.userProfileDetailsContainer, userProfileDetailsVisible);
            // Content descriptions are set only when the build SDK level is at least 4, the first
            // level where View.setContentDescription exists.
            if (getBuildSdkInt() >= 4) {
                this.contactInfoUsername.setContentDescription(usernameContentDescription);
                this.customerId.setContentDescription(maskedCifNumber);
            }
        }
        if ((dirtyFlags & 0x809L) != 0) {
            ComponentBindingAdapters.setContent(this.componentAddress, presenterContactInfoContactInfoInputHomeAddress);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            ComponentBindingAdapters.setContent(this.componentBusinessPhoneExt, customerPhonesWorkPhoneExtension);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // two-way binding listeners are attached only on a full rebind
            ComponentBindingAdapters.setContentAttrChanged(this.componentBusinessPhoneExt, componentBusinessPhoneExtcontentAttrChanged);
            ComponentBindingAdapters.setPhoneNumberAttrChanged(this.componentBusinessPhoneNumber, componentBusinessPhoneNumberphoneNumberAttrChanged);
            ComponentBindingAdapters.setPhoneNumberAttrChanged(this.componentHomePhoneNumber, componentHomePhoneNumberphoneNumberAttrChanged);
            ComponentBindingAdapters.setPhoneNumberAttrChanged(this.componentMobilePhoneNumber, componentMobilePhoneNumberphoneNumberAttrChanged);
        }
        // Work, home and mobile numbers are pushed through
        // ComponentBindingAdapters.setPhoneNumber; the inverse listeners read them back with the
        // matching getter.
        if ((dirtyFlags & 0x841L) != 0) {
            ComponentBindingAdapters.setPhoneNumber(this.componentBusinessPhoneNumber, presenterWorkPhone);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            ComponentBindingAdapters.setContent(this.componentEmail, presenterContactInfoContactInfoEmailAddress);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            ComponentBindingAdapters.setPhoneNumber(this.componentHomePhoneNumber, presenterHomePhone);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            ComponentBindingAdapters.setPhoneNumber(this.componentMobilePhoneNumber, presenterMobilePhone);
        }
        // Each occupation field is written only when its own bit, a presenter swap or a full
        // rebind is pending.
        if ((dirtyFlags & 0x901L) != 0) {
            componentOccupationCategory.setContent(presenterConditionalOccupationCategory);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            componentOccupationDescription.setContent(presenterConditionalOccupationDescription);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            componentOccupationDetailedDescription.setContent(presenterConditionalOccupationDetailedDescription);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            TextViewBindingAdapter.setText(this.contactInfoUsername, userProfileInputNameWithoutTitle);
            TextViewBindingAdapter.setText(this.customerId, userProfileCifNumber);
        }
    }

    /**
     * Listener attached to the extension view on a full rebind. It writes into the customer
     * variable's work phone, not the presenter's customer. Without a customer, a phones object or
     * a work phone, the edit is dropped and the model keeps its old extension.
     */
    private InverseBindingListener componentBusinessPhoneExtcontentAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // copies the entered extension back into the customer's work phone
            Customer contact = mCustomer;
            String componentBusinessPhoneExtgetContent = componentBusinessPhoneExt.getContent();
            boolean contactJavaLangObjectNull = (contact) != (null);

            if (contactJavaLangObjectNull) {
                CustomerPhones contactPhones = contact.getPhones();
                CustomerPhone contactWorkPhone = (contactPhones) != (null) ? contactPhones.getWorkPhone() : null;
                boolean contactPhonesGetWorkPhoneJavaLangObjectNull = (contactWorkPhone) != (null);
                if (contactPhonesGetWorkPhoneJavaLangObjectNull) {
                    contactWorkPhone.setExtension(componentBusinessPhoneExtgetContent);
                }
            }
        }
    };
    /**
     * Reads the number through ComponentBindingAdapters.getPhoneNumber and stores it on the
     * presenter customer's work phone. With no presenter, customer or work phone the edit is
     * dropped. The inner null test is made again on a fresh getWorkPhone result.
     */
    private InverseBindingListener componentBusinessPhoneNumberphoneNumberAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // copies the entered number back into the presenter's work phone
            String componentBusinessPhoneNumberphoneNumberget = ComponentBindingAdapters.getPhoneNumber(componentBusinessPhoneNumber);
            MyProfileDetailsPresenter presenter = mPresenter;
            boolean presenterJavaLangObjectNull = (presenter) != (null);

            if (presenterJavaLangObjectNull && presenter.getCustomer() != null && presenter.getCustomer().getWorkPhone() != null) {
                CustomerPhone presenterCustomerWorkPhone = presenter.getCustomer().getWorkPhone();
                if (presenterCustomerWorkPhone != null) {
                    presenterCustomerWorkPhone.setPhoneNumber(componentBusinessPhoneNumberphoneNumberget);
                }
            }
        }
    };
    /**
     * Home phone counterpart of the work phone listener, with the same drop-on-null rule.
     */
    private InverseBindingListener componentHomePhoneNumberphoneNumberAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // copies the entered number back into the presenter's home phone
            String componentHomePhoneNumberphoneNumberget = ComponentBindingAdapters.getPhoneNumber(componentHomePhoneNumber);
            MyProfileDetailsPresenter presenter = mPresenter;
            boolean presenterJavaLangObjectNull = (presenter) != (null);

            if (presenterJavaLangObjectNull && presenter.getCustomer() != null && presenter.getCustomer().getHomePhone() != null) {
                CustomerPhone presenterCustomerHomePhone = presenter.getCustomer().getHomePhone();
                if (presenterCustomerHomePhone != null) {
                    presenterCustomerHomePhone.setPhoneNumber(componentHomePhoneNumberphoneNumberget);
                }
            }
        }
    };
    /**
     * Mobile phone counterpart of the work phone listener; edits are dropped when the presenter,
     * its customer or the mobile phone is null.
     */
    private InverseBindingListener componentMobilePhoneNumberphoneNumberAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // copies the entered number back into the presenter's mobile phone
            String componentMobilePhoneNumberphoneNumberget = ComponentBindingAdapters.getPhoneNumber(componentMobilePhoneNumber);
            MyProfileDetailsPresenter presenter = mPresenter;
            boolean presenterJavaLangObjectNull = (presenter) != (null);

            if (presenterJavaLangObjectNull && presenter.getCustomer() != null && presenter.getCustomer().getMobilePhone() != null) {
                CustomerPhone presenterCustomerMobilePhone = presenter.getCustomer().getMobilePhone();
                if (presenterCustomerMobilePhone != null) {
                    presenterCustomerMobilePhone.setPhoneNumber(componentMobilePhoneNumberphoneNumberget);
                }
            }
        }
    };

    /**
     * Finds 26 views under root, covering the tagged binding views and the id-mapped views listed
     * in sViewsWithIds, then hands the array to the private constructor.
     */
    public FragmentSystemaccessMyprofileDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to the superclass is the number of observable local fields. The presenter uses
     * slot 0, matching updateRegistration(0, ...) and onFieldChange.
     */
    private FragmentSystemaccessMyprofileDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[16]
            , (RelativeLayout) bindings[15]
            , (LinearLayout) bindings[8]
            , (SimpleComponentView) bindings[5]
            , (SimpleComponentView) bindings[10]
            , (SimpleComponentView) bindings[9]
            , (SimpleComponentView) bindings[11]
            , (SimpleComponentView) bindings[6]
            , (SimpleComponentView) bindings[7]
            , (SimpleComponentView) bindings[12]
            , (SimpleComponentView) bindings[13]
            , (SimpleComponentView) bindings[14]
            , (TextView) bindings[17]
            , (View) bindings[18]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[19]
            , (View) bindings[21]
            , (RelativeLayout) bindings[24]
            , (TextView) bindings[22]
            , (View) bindings[23]
            , (ImageView) bindings[25]
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[4]
            );
        // Binding tags are cleared once the views are mapped, so the views no longer carry the
        // markers used to find them.
        this.businessPhoneContainer.setTag(null);
        this.componentAddress.setTag(null);
        this.componentBusinessPhoneExt.setTag(null);
        this.componentBusinessPhoneNumber.setTag(null);
        this.componentEmail.setTag(null);
        this.componentHomePhoneNumber.setTag(null);
        this.componentMobilePhoneNumber.setTag(null);
        this.componentOccupationCategory.setTag(null);
        this.componentOccupationDescription.setTag(null);
        this.componentOccupationDetailedDescription.setTag(null);
        this.contactInfoUsername.setTag(null);
        this.customerId.setTag(null);
        this.defaultAvatar.setTag(null);
        // Slot 0 is the root layout itself, kept in this class rather than in the superclass.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userProfileDetailsContainer.setTag(null);
        setRootTag(root);
        // Schedules the first pass so every view gets its initial values. This also replaces the
        // all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    /**
     * Assigns 0x800 rather than ORing it in. That bit alone passes every mask in executeBindings,
     * so dropping other pending bits loses nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True while any bit is pending, including the 0x800 set at construction, until a pass clears
     * it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the untyped variable by id to the typed setter; each setter announces the same id
     * through notifyPropertyChanged. Any other id returns false without changes, and a value of
     * the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (255 == variableId) {
            setPresenter((MyProfileDetailsPresenter) variable);
        }
        else if (69 == variableId) {
            setCustomer((Customer) variable);
        }
        else if (345 == variableId) {
            setUserProfile((UserProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the presenter under local field 0 so its property changes reach onFieldChange. Bit
     * 0x1 then recomputes every presenter-derived value on the next pass.
     */
    @Override
    public void setPresenter(@Nullable MyProfileDetailsPresenter Presenter) {
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    /**
     * The customer is not observed, so only calling this setter refreshes the extension view
     * through bit 0x2.
     */
    @Override
    public void setCustomer(@Nullable Customer Customer) {
        this.mCustomer = Customer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    /**
     * The user profile is not observed either; name and CIF text refresh only through this setter
     * and bit 0x4.
     */
    @Override
    public void setUserProfile(@Nullable UserProfile UserProfile) {
        this.mUserProfile = UserProfile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(345);
        super.requestRebind();
    }

    /**
     * Only local field 0, the presenter, is registered, so any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((MyProfileDetailsPresenter) object, fieldId);
        }
        return false;
    }

    /**
     * Maps each presenter property id to one dirty bit. Field id 0 sets 0x1, as a new presenter
     * does, and refreshes all presenter-derived views. For example, fieldId 165 sets 0x10, which
     * only masks 0x811 and 0xff9 match, so only the home phone is reread and pushed. Unknown ids
     * return false and set nothing.
     */
    private boolean onChangePresenter(MyProfileDetailsPresenter usernameContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 164) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 222) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 353) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 237) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 239) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 241) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    // 0x1 presenter, 0x2 customer, 0x4 userProfile, 0x800 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Root view taken from slot 0 and assigned once in the constructor.
     */
    private final LinearLayout rootLayout;
}
