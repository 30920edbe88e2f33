/*
 * Binds a profile-details layout to three variables (a presenter, a customer and a user profile)
 * and pushes their values into views whenever a rebind runs. The setters and the presenter's
 * property callbacks set bits in mDirtyFlags under the object's lock and then request a rebind.
 * executeBindings takes a snapshot of those bits, clears them, recomputes only the values whose
 * bits are set and applies them to views. Only the presenter is registered for change notices, so
 * a change to one of its properties refreshes just the matching view. Four inverse listeners,
 * installed on the first pass, write edits in the phone fields back to the presenter or into the
 * customer's work phone.
 */
package com.norledex.cdi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.cdi.BR;
import com.norledex.cdi.R;

/**
 * Concrete binding that fills the view fields declared by
 * FragmentSystemaccessMyprofileDetailsBinding and carries out the variable setters.
 */
public class FragmentSystemaccessMyprofileDetailsBindingImpl extends FragmentSystemaccessMyprofileDetailsBinding  {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that need no binding expression to fixed slots 15–25 of the bindings
     * array; slots 0–14 hold the root and the views that do get expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index here must match the bindings[...] cast in the private constructor, for
        // example slot 16 is passed first as the FrameLayout.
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
     * The root sits in slot 0 and is kept here, not in the superclass, because the superclass
     * takes no root-layout parameter.
     */
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;

    /**
     * mapBindings walks the inflated tree and returns an array of 26 entries (slots 0–25) that the
     * private constructor unpacks.
     */
    public FragmentSystemaccessMyprofileDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentSystemaccessMyprofileDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0, the presenter, is ever registered.
        // The argument order must match the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[5]
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[10]
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[9]
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[11]
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[6]
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[7]
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[12]
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[13]
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.view.View) bindings[21]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the tags on the views that carry binding expressions, after mapBindings has used
        // them to find those views.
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
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        this.userProfileDetailsContainer.setTag(null);

        // Links the binding to its root view so the binding can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full pass, which also installs the inverse listeners guarded by flag
        // 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. Every mask tested
                // in executeBindings includes 0x800, so this bit alone makes each block run.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending; this layout has no included bindings to check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.norledex.cdi.presenters.MyProfileDetailsPresenter) variable);
        }
        else if (BR.customer == variableId) {
            setCustomer((com.norledex.ebanking.models.systemaccess.cdi.Customer) variable);
        }
        else if (BR.userProfile == variableId) {
            setUserProfile((com.norledex.ebanking.models.UserProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.norledex.cdi.presenters.MyProfileDetailsPresenter Presenter) {
        // Moves change observation from the old presenter to the new one, so its property changes
        // reach onFieldChange as localFieldId 0.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0 appears in every presenter mask, so a new presenter recomputes all values
            // derived from the presenter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setCustomer(@Nullable com.norledex.ebanking.models.systemaccess.cdi.Customer Customer) {
        // The customer is not registered for change notices, so edits inside it show only after
        // this setter or invalidateAll runs again.
        this.mCustomer = Customer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.customer);
        super.requestRebind();
    }
    @Override
    public void setUserProfile(@Nullable com.norledex.ebanking.models.UserProfile UserProfile) {
        // Also unobserved, like the customer; only this setter sets bit 0x4.
        this.mUserProfile = UserProfile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userProfile);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((com.norledex.cdi.presenters.MyProfileDetailsPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(com.norledex.cdi.presenters.MyProfileDetailsPresenter Presenter, int fieldId) {
        // BR._all means the whole presenter changed and sets bit 0. Each named property sets its
        // own bit; for example homeAddress sets 0x8, so the next pass matches only mask 0x809 and
        // refreshes only componentAddress.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.homeAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.homePhoneNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.mobilePhoneNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.workPhoneNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.email) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.occupationCategory) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.occupationDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.occupationDetailedDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // A property not used by this layout returns false, so no rebind follows.
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives during the pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String componentBusinessPhoneExtExtension = null;
        java.lang.String presenterHomeAddress = null;
        boolean presenterShouldShowBusinessPhoneNumberFieldVisibleGone = false;
        // Each variable is read once into a local, so one pass sees a consistent set even if a
        // setter runs meanwhile.
        com.norledex.ebanking.models.systemaccess.cdi.Customer customer = mCustomer;
        com.norledex.cdi.presenters.MyProfileDetailsPresenter presenter = mPresenter;
        com.norledex.ebanking.models.systemaccess.cdi.CustomerPhone workPhone = null;
        boolean presenterShouldShowCustomerIdVisibleGone = false;
        java.lang.String presenterUserNameContentDescription = null;
        boolean presenterShouldShowAvatarVisibleGone = false;
        java.lang.String presenterHomePhoneNumberLabel = null;
        com.norledex.ebanking.models.UserProfile userProfile = mUserProfile;
        java.lang.String userProfileInputNameWithoutTitle = null;
        java.lang.String userProfileCifNumber = null;
        boolean presenterShouldShowContactInformationVisibleGone = false;
        java.lang.String presenterGetOccupationCategory = null;
        boolean presenterShouldShowDetailedDescriptionVisibleGone = false;
        com.norledex.ebanking.models.systemaccess.cdi.CustomerPhones phones = null;
        java.lang.String presenterCustomerIdContentDescription = null;
        java.lang.String presenter0GetEmail = null;
        java.lang.String mobilePhoneNumber = null;
        java.lang.String workPhoneNumber = null;
        java.lang.String homePhoneNumber = null;
        java.lang.String presenterOccupationDescription = null;
        java.lang.String presenterOccupationDetailedDescription = null;
        // 0xff9 covers bit 0, bits 3–11 and bit 11, so the whole presenter section is skipped when
        // only the customer (0x2) or the user profile (0x4) changed.
        if ((dirtyFlags & 0xff9L) != 0) {

            // These visibility flags and labels depend only on the presenter as a whole. A change
            // to a single property such as email does not re-query them.
            if ((dirtyFlags & 0x801L) != 0) {
                // With a null presenter the booleans stay false and the strings stay null, and
                // those defaults are still applied below.
                if (presenter != null) {
                    presenterShouldShowCustomerIdVisibleGone = presenter.shouldShowCustomerId();
                    presenterUserNameContentDescription = presenter.getUserNameContentDescription();
                    presenterHomePhoneNumberLabel = presenter.getHomePhoneNumberLabel();
                    presenterShouldShowAvatarVisibleGone = presenter.shouldShowAvatar();
                    presenterShouldShowBusinessPhoneNumberFieldVisibleGone = presenter.shouldShowBusinessPhoneNumberField();
                    presenterShouldShowContactInformationVisibleGone = presenter.shouldShowContactInformation();
                    presenterCustomerIdContentDescription = presenter.getCustomerIdContentDescription();
                    presenterShouldShowDetailedDescriptionVisibleGone = presenter.shouldShowDetailedDescription();
                }
            }
            // 0x901 is bit 0, bit 8 (occupationCategory) and bit 11, so the category is re-read
            // only when it or the whole presenter changed, or on a full pass.
            if ((dirtyFlags & 0x901L) != 0) {
                    presenterGetOccupationCategory = (presenter != null) ? presenter.getOccupationCategory() : null;
            }
            if ((dirtyFlags & 0xa01L) != 0) {
                    presenterOccupationDescription = (presenter != null) ? presenter.getOccupationDescription() : null;
            }
            if ((dirtyFlags & 0x809L) != 0) {
                    presenterHomeAddress = (presenter != null) ? presenter.getHomeAddress() : null;
            }
            if ((dirtyFlags & 0x881L) != 0) {
                    presenter0GetEmail = (presenter != null) ? presenter.getEmail() : null;
            }
            if ((dirtyFlags & 0x821L) != 0) {
                    mobilePhoneNumber = (presenter != null) ? presenter.getMobilePhoneNumber() : null;
            }
            if ((dirtyFlags & 0x811L) != 0) {
                    homePhoneNumber = (presenter != null) ? presenter.getHomePhoneNumber() : null;
            }
            if ((dirtyFlags & 0x841L) != 0) {
                    workPhoneNumber = (presenter != null) ? presenter.getWorkPhoneNumber() : null;
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                    presenterOccupationDetailedDescription = (presenter != null) ? presenter.getOccupationDetailedDescription() : null;
            }
        }
        // Walks customer, then phones, then workPhone, stopping at the first null. A missing link
        // yields a null extension, which is still pushed to the view.
        if ((dirtyFlags & 0x802L) != 0) {
                phones = (customer == null) ? null : customer.getPhones();
                workPhone = ((phones) != null) ? (phones).getWorkPhone() : null;
                componentBusinessPhoneExtExtension = ((workPhone) != null) ? (workPhone).getExtension() : null;
        }
        if ((dirtyFlags & 0x804L) != 0) {
            // A null user profile leaves the name and CIF number null, and the views then receive
            // null text.
            if (userProfile != null) {
                userProfileInputNameWithoutTitle = userProfile.getInputNameWithoutTitle();
                userProfileCifNumber = userProfile.getCifNumber();
            }
        }
        if ((dirtyFlags & 0x801L) != 0) {
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.businessPhoneContainer, presenterShouldShowBusinessPhoneNumberFieldVisibleGone);
            this.componentHomePhoneNumber.setTitle(presenterHomePhoneNumberLabel);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.componentOccupationDetailedDescription, presenterShouldShowDetailedDescriptionVisibleGone);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.customerId, presenterShouldShowCustomerIdVisibleGone);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.defaultAvatar, presenterShouldShowAvatarVisibleGone);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.userProfileDetailsContainer, presenterShouldShowContactInformationVisibleGone);
            // Content descriptions are set only when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.contactInfoUsername.setContentDescription(presenterUserNameContentDescription);
                this.customerId.setContentDescription(presenterCustomerIdContentDescription);
            }
        }
        if ((dirtyFlags & 0x809L) != 0) {
            com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setContent(this.componentAddress, (presenterHomeAddress));
        }
        if ((dirtyFlags & 0x802L) != 0) {
            com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setContent(this.componentBusinessPhoneExt, (componentBusinessPhoneExtExtension));
        }
        // Matches only bit 11, so the listeners are installed on the first pass or after
        // invalidateAll, not on every variable change.
        if ((dirtyFlags & 0x800L) != 0) {
            com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setListener(this.componentBusinessPhoneExt, businessPhoneExtListener);
            com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setPhoneNumberListener(this.componentBusinessPhoneNumber, businessPhoneNumberListener);
            com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setPhoneNumberListener(this.componentHomePhoneNumber, homePhoneNumberListener);
            com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setPhoneNumberListener(this.componentMobilePhoneNumber, mobilePhoneNumberListener);
        }
        // The business-phone field shows the presenter's work number; businessPhoneNumberListener
        // writes edits back through setWorkPhoneNumber.
        if ((dirtyFlags & 0x841L) != 0) {
            com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setPhoneNumber(this.componentBusinessPhoneNumber, (workPhoneNumber));
        }
        if ((dirtyFlags & 0x881L) != 0) {
            com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setContent(this.componentEmail, (presenter0GetEmail));
        }
        if ((dirtyFlags & 0x811L) != 0) {
            com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setPhoneNumber(this.componentHomePhoneNumber, (homePhoneNumber));
        }
        if ((dirtyFlags & 0x821L) != 0) {
            com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setPhoneNumber(this.componentMobilePhoneNumber, (mobilePhoneNumber));
        }
        // The occupation views take their text through their own setContent, not through
        // ComponentBindingAdapter.
        if ((dirtyFlags & 0x901L) != 0) {
            this.componentOccupationCategory.setContent(presenterGetOccupationCategory);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            this.componentOccupationDescription.setContent(presenterOccupationDescription);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.componentOccupationDetailedDescription.setContent(presenterOccupationDetailedDescription);
        }
        // Both texts come only from the user profile, not from the presenter or the customer.
        if ((dirtyFlags & 0x804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactInfoUsername, userProfileInputNameWithoutTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerId, userProfileCifNumber);
        }
    }
    // Inverse binding listeners
    private androidx.databinding.InverseBindingListener businessPhoneExtListener = new androidx.databinding.InverseBindingListener() {
        // Reads the typed extension and stores it on the customer's work phone. If the customer,
        // its phones or its work phone is null, the edit is dropped.
        @Override
        public void onChange() {
            // Writes the entered extension back to customer.phones.workPhone
            java.lang.String callbackArg_0 = com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.getContent(componentBusinessPhoneExt);
            // localize variables for thread safety
            // customer != null
            boolean customerNonNull = false;
            // customer.phones != null
            boolean phonesNonNull = false;
            // customer.phones
            com.norledex.ebanking.models.systemaccess.cdi.CustomerPhones phones = null;
            // customer.phones.workPhone
            com.norledex.ebanking.models.systemaccess.cdi.CustomerPhone workPhone = null;
            // customer
            com.norledex.ebanking.models.systemaccess.cdi.Customer customer = mCustomer;

            // Each link is null-checked before the next getter is called, so an incomplete
            // customer never throws here.
            customerNonNull = (customer) != null;
            if (customerNonNull) {

                phones = customer.getPhones();

                phonesNonNull = (phones) != null;
                if (phonesNonNull) {

                    workPhone = phones.getWorkPhone();

                    if (workPhone != null) {
                        workPhone.setExtension(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Reads the business number field and passes it to presenter.setWorkPhoneNumber; with no
     * presenter the value is discarded.
     */
    private androidx.databinding.InverseBindingListener businessPhoneNumberListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.workPhoneNumber
            java.lang.String callbackArg_0 = com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.getPhoneNumber(componentBusinessPhoneNumber);
            // localize variables for thread safety
            // presenter != null
            boolean presenter_ = false;
            // presenter
            com.norledex.cdi.presenters.MyProfileDetailsPresenter presenter = mPresenter;

                // mPresenter is read once into a local, so a concurrent setPresenter cannot swap
                // it between the null check and the call.
                presenter_ = (presenter) != null;
                if (presenter_) {

                    presenter.setWorkPhoneNumber(((java.lang.String) (callbackArg_0)));
                }
        }
    };
    /**
     * Home-number counterpart: the text entered in componentHomePhoneNumber goes to
     * presenter.setHomePhoneNumber, and is ignored when no presenter is set.
     */
    private androidx.databinding.InverseBindingListener homePhoneNumberListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.homePhoneNumber
            java.lang.String callbackArg_0 = com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.getPhoneNumber(componentHomePhoneNumber);
            // localize variables for thread safety
            // presenter
            com.norledex.cdi.presenters.MyProfileDetailsPresenter presenter = mPresenter;
            // presenter != null
            boolean presenter_ = false;

                presenter_ = (presenter) != null;
                if (presenter_) {

                    presenter.setHomePhoneNumber(((java.lang.String) (callbackArg_0)));
                }
        }
    };
    /**
     * Mobile-number counterpart: componentMobilePhoneNumber feeds presenter.setMobilePhoneNumber
     * under the same null guard.
     */
    private androidx.databinding.InverseBindingListener mobilePhoneNumberListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.mobilePhoneNumber
            java.lang.String callbackArg_0 = com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.getPhoneNumber(componentMobilePhoneNumber);
            // localize variables for thread safety
            // presenter != null
            boolean presenter_ = false;
            // presenter
            com.norledex.cdi.presenters.MyProfileDetailsPresenter presenter = mPresenter;

                presenter_ = (presenter) != null;
                if (presenter_) {

                    presenter.setMobilePhoneNumber(((java.lang.String) (callbackArg_0)));
                }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): customer
        flag 2 (0x4L): userProfile
        flag 3 (0x8L): presenter.homeAddress
        flag 4 (0x10L): presenter.homePhoneNumber
        flag 5 (0x20L): presenter.mobilePhoneNumber
        flag 6 (0x40L): presenter.workPhoneNumber
        flag 7 (0x80L): presenter.email
        flag 8 (0x100L): presenter.occupationCategory
        flag 9 (0x200L): presenter.occupationDescription
        flag 10 (0x400L): presenter.occupationDetailedDescription
        flag 11 (0x800L): null
    flag mapping end*/
}
