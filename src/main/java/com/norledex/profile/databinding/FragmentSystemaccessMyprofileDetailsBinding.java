/*
 * Declares the typed view holder for the profile details layout. It exposes the layout's views
 * (containers, headings, separators, chevrons, avatar views, and component views for address,
 * email, phone numbers and occupation) as final fields. It also holds three bindable variables, a
 * customer, a presenter and a user profile, which are set through abstract setters and read
 * through getters. You get instances through the static inflate and bind methods. These pass the
 * details layout resource to ViewDataBinding, and DataBindingUtil's default component is used when
 * no component is given. A concrete subclass supplies the setters and decides how the variables
 * reach the views.
 */
package com.norledex.profile.databinding;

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

import shared.core.profile.presenter.MyProfileDetailsPresenter;

import com.norledex.android.mobi.R;
import com.norledex.ebanking.models.UserProfile;
import com.norledex.ebanking.models.systemaccess.cdi.Customer;
import com.norledex.framework.views.component.SimpleComponentView;

public abstract class FragmentSystemaccessMyprofileDetailsBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor, so a reference taken from the
     * binding stays valid for the binding's lifetime.
     */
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
    /**
     * Typed as plain View, as are mobileSeparator and occupationSeparator, so callers get only
     * generic View operations such as visibility.
     */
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
    /**
     * Referenced by this exact identifier, ocupationContainerChevron, which is spelled differently
     * from occupationContainer and occupationHeading.
     */
    @NonNull
    public final ImageView ocupationContainerChevron;
    @NonNull
    public final ImageView phoneNumberContainerChevron;
    @NonNull
    public final LinearLayout userProfileDetailsContainer;

    /**
     * Public and mutable; the getters return these fields as they are, and each is null until its
     * setter has run.
     */
    @Bindable
    public Customer mCustomer;
    @Bindable
    public MyProfileDetailsPresenter mPresenter;
    @Bindable
    public UserProfile mUserProfile;

    /**
     * Twenty-five views follow the three base arguments positionally. Nine are SimpleComponentView
     * and four are TextView, so swapping two arguments of the same type compiles but wires the
     * wrong view. Callers must match this parameter order exactly.
     */
    public FragmentSystemaccessMyprofileDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout avatarFragmentContainer, RelativeLayout avatarUsernameContainer, LinearLayout businessPhoneContainer, SimpleComponentView componentAddress, SimpleComponentView componentBusinessPhoneExt, SimpleComponentView componentBusinessPhoneNumber, SimpleComponentView componentEmail, SimpleComponentView componentHomePhoneNumber, SimpleComponentView componentMobilePhoneNumber, SimpleComponentView componentOccupationCategory, SimpleComponentView componentOccupationDescription, SimpleComponentView componentOccupationDetailedDescription, TextView contactInfoHeading, View contactInfoSeparator, TextView contactInfoUsername, TextView customerId, ImageView defaultAvatar, RelativeLayout mobileNumbersContainer, View mobileSeparator, RelativeLayout occupationContainer, TextView occupationHeading, View occupationSeparator, ImageView ocupationContainerChevron, ImageView phoneNumberContainerChevron, LinearLayout userProfileDetailsContainer) {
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
     * All three setters accept null; the implementing subclass decides how each variable reaches
     * the views.
     */
    public abstract void setCustomer(@Nullable Customer customer);

    public abstract void setPresenter(@Nullable MyProfileDetailsPresenter presenter);

    public abstract void setUserProfile(@Nullable UserProfile userProfile);

    @Nullable
    public Customer getCustomer() {
        return mCustomer;
    }

    @Nullable
    public MyProfileDetailsPresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    public UserProfile getUserProfile() {
        return mUserProfile;
    }

    @NonNull
    public static FragmentSystemaccessMyprofileDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                      boolean attachToRoot) {
        // Forwards to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSystemaccessMyprofileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSystemaccessMyprofileDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable Object component) {
        // Every non-deprecated inflate ends up in this overload or the next, so these two carry
        // the actual inflation.
        return ViewDataBinding.<FragmentSystemaccessMyprofileDetailsBinding>inflateInternal(inflater, R.layout.fragment_systemaccess_myprofile_details, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentSystemaccessMyprofileDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                      boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSystemaccessMyprofileDetailsBinding>inflateInternal(inflater, R.layout.fragment_systemaccess_myprofile_details, root, attachToRoot, component);
    }
    public static FragmentSystemaccessMyprofileDetailsBinding bind(@NonNull View view) {
        // The view passed in must already be inflated from the details layout; the default
        // component is filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSystemaccessMyprofileDetailsBinding bind(@NonNull View view,
                                                                   @Nullable Object component) {
        // The cast holds because bind is asked for the details layout's resource id.
        return (FragmentSystemaccessMyprofileDetailsBinding)bind(component, view, R.layout.fragment_systemaccess_myprofile_details);
    }
}
