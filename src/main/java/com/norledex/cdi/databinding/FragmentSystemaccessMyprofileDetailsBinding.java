/*
 * Holds typed references to the views of the profile-details layout and the three bindable values
 * (customer, presenter and user profile) that the layout's expressions read, built on the AndroidX
 * data binding base class. Callers first get an instance, either by inflating the layout through
 * one of the inflate overloads or by wrapping an already inflated view with bind. They then push
 * data in through the setters and read it back through the getters. The static factories each
 * funnel into the base class with this layout's resource id, so every instance is tied to that
 * single layout.
 */
package com.norledex.cdi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.cdi.R;
import com.norledex.cdi.presenters.MyProfileDetailsPresenter;
import com.norledex.ebanking.models.UserProfile;
import com.norledex.ebanking.models.systemaccess.cdi.Customer;
import com.norledex.framework.views.component.SimpleComponentView;

/**
 * Left abstract so that a concrete subclass supplies the setter bodies; this class only declares
 * the view fields, stores the bindable values and provides the factories.
 */
public abstract class FragmentSystemaccessMyprofileDetailsBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout avatarFragmentContainer;

    @NonNull
    public final RelativeLayout avatarUsernameContainer;

    @NonNull
    public final LinearLayout businessPhoneContainer;

    @NonNull
    public final SimpleComponentView componentAddress;

    @NonNull
    public final SimpleComponentView componentBusinessPhoneExt;

    @NonNull
    public final SimpleComponentView componentBusinessPhoneNumber;

    @NonNull
    public final SimpleComponentView componentEmail;

    @NonNull
    public final SimpleComponentView componentHomePhoneNumber;

    @NonNull
    public final SimpleComponentView componentMobilePhoneNumber;

    @NonNull
    public final SimpleComponentView componentOccupationCategory;

    @NonNull
    public final SimpleComponentView componentOccupationDescription;

    @NonNull
    public final SimpleComponentView componentOccupationDetailedDescription;

    @NonNull
    public final TextView contactInfoHeading;

    @NonNull
    public final View contactInfoSeparator;

    @NonNull
    public final TextView contactInfoUsername;

    @NonNull
    public final TextView customerId;

    @NonNull
    public final ImageView defaultAvatar;

    @NonNull
    public final RelativeLayout mobileNumbersContainer;

    @NonNull
    public final View mobileSeparator;

    @NonNull
    public final RelativeLayout occupationContainer;

    @NonNull
    public final TextView occupationHeading;

    @NonNull
    public final View occupationSeparator;

    @NonNull
    public final ImageView ocupationContainerChevron;

    @NonNull
    public final ImageView phoneNumberContainerChevron;

    /**
     * Starts null and stays null until setCustomer stores a value, so getCustomer returns null
     * before then.
     */
    @Bindable
    protected Customer mCustomer;

    /**
     * Same rule as mCustomer: it holds whatever presenter the subclass setter last stored, and
     * null before any call.
     */
    @Bindable
    protected MyProfileDetailsPresenter mPresenter;

    @Bindable
    protected UserProfile mUserProfile;

    @NonNull
    public final LinearLayout userProfileDetailsContainer;

    /**
     * Each view argument is stored unchanged in the field of the same name, so the caller must
     * pass the views matching this layout. The local field count goes straight to the base class.
     */
    public FragmentSystemaccessMyprofileDetailsBinding(Object _bindingComponent,
            View _root, int _localFieldCount, FrameLayout avatarFragmentContainer,
            RelativeLayout avatarUsernameContainer,
            LinearLayout businessPhoneContainer,
            SimpleComponentView componentAddress,
            SimpleComponentView componentBusinessPhoneExt,
            SimpleComponentView componentBusinessPhoneNumber,
            SimpleComponentView componentEmail,
            SimpleComponentView componentHomePhoneNumber,
            SimpleComponentView componentMobilePhoneNumber,
            SimpleComponentView componentOccupationCategory,
            SimpleComponentView componentOccupationDescription,
            SimpleComponentView componentOccupationDetailedDescription,
            TextView contactInfoHeading, View contactInfoSeparator, TextView contactInfoUsername,
            TextView customerId, ImageView defaultAvatar,
            RelativeLayout mobileNumbersContainer, View mobileSeparator,
            RelativeLayout occupationContainer, TextView occupationHeading, View occupationSeparator,
            ImageView ocupationContainerChevron, ImageView phoneNumberContainerChevron,
            LinearLayout userProfileDetailsContainer) {
        // Java requires the super call to come first, so the base binding is set up with the root
        // view before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarFragmentContainer = avatarFragmentContainer;
        this.avatarUsernameContainer = avatarUsernameContainer;
        this.businessPhoneContainer = businessPhoneContainer;
        this.componentAddress = componentAddress;
        this.componentBusinessPhoneExt = componentBusinessPhoneExt;
        this.componentBusinessPhoneNumber = componentBusinessPhoneNumber;
        this.componentEmail = componentEmail;
        this.componentHomePhoneNumber = componentHomePhoneNumber;
        this.componentMobilePhoneNumber = componentMobilePhoneNumber;
        this.componentOccupationCategory = componentOccupationCategory;
        this.componentOccupationDescription = componentOccupationDescription;
        this.componentOccupationDetailedDescription = componentOccupationDetailedDescription;
        this.contactInfoHeading = contactInfoHeading;
        this.contactInfoSeparator = contactInfoSeparator;
        this.contactInfoUsername = contactInfoUsername;
        this.customerId = customerId;
        this.defaultAvatar = defaultAvatar;
        this.mobileNumbersContainer = mobileNumbersContainer;
        this.mobileSeparator = mobileSeparator;
        this.occupationContainer = occupationContainer;
        this.occupationHeading = occupationHeading;
        this.occupationSeparator = occupationSeparator;
        this.ocupationContainerChevron = ocupationContainerChevron;
        this.phoneNumberContainerChevron = phoneNumberContainerChevron;
        this.userProfileDetailsContainer = userProfileDetailsContainer;
    }

    /**
     * Abstract because assigning mCustomer and refreshing the bound views is left to the subclass;
     * passing null is allowed.
     */
    public abstract void setCustomer(@Nullable Customer customer);

    @Nullable
    public Customer getCustomer() {
        return mCustomer;
    }

    /**
     * Only declared here; the subclass body decides what storing the presenter triggers, and null
     * is accepted.
     */
    public abstract void setPresenter(@Nullable MyProfileDetailsPresenter presenter);

    @Nullable
    public MyProfileDetailsPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * The subclass fills mUserProfile, which getUserProfile later returns.
     */
    public abstract void setUserProfile(@Nullable UserProfile userProfile);

    @Nullable
    public UserProfile getUserProfile() {
        return mUserProfile;
    }

    /**
     * Supplies the process-wide default binding component and then delegates to the four-argument
     * overload, so the parent and attach flag pass through unchanged.
     */
    @NonNull
    public static FragmentSystemaccessMyprofileDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to the two-argument overload, which inflates with no parent and never attaches the
     * result.
     */
    @NonNull
    public static FragmentSystemaccessMyprofileDetailsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSystemaccessMyprofileDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the profile-details layout and returns the binding created for
        // it. The type argument fixes the static return type.
        return ViewDataBinding.<FragmentSystemaccessMyprofileDetailsBinding>inflateInternal(
                inflater, R.layout.fragment_systemaccess_myprofile_details, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static FragmentSystemaccessMyprofileDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false for attachToRoot, so the inflated view comes back detached.
        // The caller must add it to a parent.
        return ViewDataBinding.<FragmentSystemaccessMyprofileDetailsBinding>inflateInternal(
                inflater, R.layout.fragment_systemaccess_myprofile_details, null, false, component);
    }

    /**
     * Wraps a view that already exists instead of inflating a new one. The default component is
     * supplied here.
     */
    public static FragmentSystemaccessMyprofileDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSystemaccessMyprofileDetailsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base-class bind is keyed by this layout's id, so the view should come from that
        // layout. Its ViewDataBinding result is cast down to this type.
        return (FragmentSystemaccessMyprofileDetailsBinding) bind(component, view, R.layout.fragment_systemaccess_myprofile_details);
    }
}
