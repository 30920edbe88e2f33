/*
 * Gives typed access to the client data integrity details fragment layout and holds one bindable
 * value, a ClientDataIntegrityFields. The static inflate and bind methods pass
 * fragment_clientdataintegrity_details to the ViewDataBinding helpers, and the concrete result is
 * cast to this type. The sixteen view fields are fixed at construction. The variable is changed
 * only through the abstract setter, which the subclass implements to mark the binding dirty and
 * schedule a rebind. That rebind updates view visibility from the fields object.
 */
package com.norledex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import base.app.features.profile.integrity.details.ClientDataIntegrityFields;

import com.norledex.android.mobi.R;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;

/**
 * The abstract type declares the views and the variable. The layout-specific wiring, dirty flags
 * and view updates belong to FragmentClientdataintegrityDetailsBindingImpl.
 */
public abstract class FragmentClientdataintegrityDetailsBinding extends ViewDataBinding {
    @NonNull
    public final View clientDataIntegrityDetailsContactDetailsSeparator;
    @NonNull
    public final TextView clientDataIntegrityDetailsContactDetailsSubheader;
    /**
     * Of the four edit containers, the subclass drives visibility for the address, email address
     * and phone numbers containers from the fields object. The employment details container is
     * never updated after binding.
     */
    @NonNull
    public final FrameLayout clientDataIntegrityDetailsEditAddressFragmentContainer;
    @NonNull
    public final FrameLayout clientDataIntegrityDetailsEditEmailAddressFragmentContainer;
    /**
     * This message's text is set by the subclass from a string resource when the binding is fully
     * invalidated, not from the fields object.
     */
    @NonNull
    public final TextView clientDataIntegrityDetailsEditEmailAddressMessage;
    @NonNull
    public final FrameLayout clientDataIntegrityDetailsEditEmploymentDetailsFragmentContainer;
    @NonNull
    public final FrameLayout clientDataIntegrityDetailsEditPhoneNumbersFragmentContainer;
    @NonNull
    public final TextView clientDataIntegrityDetailsEmploymentDetailsMessage;
    @NonNull
    public final View clientDataIntegrityDetailsEmploymentDetailsSeparator;
    @NonNull
    public final TextView clientDataIntegrityDetailsEmploymentDetailsSubheader;
    @NonNull
    public final TextView clientDataIntegrityDetailsGeneralMessage;
    @NonNull
    public final TextView clientDataIntegrityDetailsJointAccountInformationMessage;
    @NonNull
    public final View clientDataIntegrityDetailsMessageSeparator;
    @NonNull
    public final TextView clientDataIntegrityDetailsSkipInformationMessage;
    @NonNull
    public final View clientDataIntegrityDetailsSkipMessageSeparator;
    /**
     * Typed as DataDisplayRowComponent rather than a plain TextView. Its visibility follows the
     * isSkipVisible value of the fields object.
     */
    @NonNull
    public final DataDisplayRowComponent txtNoSkip;
    /**
     * Holds whatever was last passed to setClientDataIntegrityFields. The field is public, but
     * assigning it directly skips the dirty flag and rebind that the setter performs, so the views
     * would not change until something else triggers a rebind.
     */
    @Bindable
    public ClientDataIntegrityFields mClientDataIntegrityFields;

    /**
     * The views must be passed in the same order as the field declarations. The subclass picks
     * them out of its slot array in this order, not in slot order.
     */
    public FragmentClientdataintegrityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, View clientDataIntegrityDetailsContactDetailsSeparator, TextView clientDataIntegrityDetailsContactDetailsSubheader, FrameLayout clientDataIntegrityDetailsEditAddressFragmentContainer, FrameLayout clientDataIntegrityDetailsEditEmailAddressFragmentContainer, TextView clientDataIntegrityDetailsEditEmailAddressMessage, FrameLayout clientDataIntegrityDetailsEditEmploymentDetailsFragmentContainer, FrameLayout clientDataIntegrityDetailsEditPhoneNumbersFragmentContainer, TextView clientDataIntegrityDetailsEmploymentDetailsMessage, View clientDataIntegrityDetailsEmploymentDetailsSeparator, TextView clientDataIntegrityDetailsEmploymentDetailsSubheader, TextView clientDataIntegrityDetailsGeneralMessage, TextView clientDataIntegrityDetailsJointAccountInformationMessage, View clientDataIntegrityDetailsMessageSeparator, TextView clientDataIntegrityDetailsSkipInformationMessage, View clientDataIntegrityDetailsSkipMessageSeparator, DataDisplayRowComponent txtNoSkip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clientDataIntegrityDetailsContactDetailsSeparator = clientDataIntegrityDetailsContactDetailsSeparator;
        this.clientDataIntegrityDetailsContactDetailsSubheader = clientDataIntegrityDetailsContactDetailsSubheader;
        this.clientDataIntegrityDetailsEditAddressFragmentContainer = clientDataIntegrityDetailsEditAddressFragmentContainer;
        this.clientDataIntegrityDetailsEditEmailAddressFragmentContainer = clientDataIntegrityDetailsEditEmailAddressFragmentContainer;
        this.clientDataIntegrityDetailsEditEmailAddressMessage = clientDataIntegrityDetailsEditEmailAddressMessage;
        this.clientDataIntegrityDetailsEditEmploymentDetailsFragmentContainer = clientDataIntegrityDetailsEditEmploymentDetailsFragmentContainer;
        this.clientDataIntegrityDetailsEditPhoneNumbersFragmentContainer = clientDataIntegrityDetailsEditPhoneNumbersFragmentContainer;
        this.clientDataIntegrityDetailsEmploymentDetailsMessage = clientDataIntegrityDetailsEmploymentDetailsMessage;
        this.clientDataIntegrityDetailsEmploymentDetailsSeparator = clientDataIntegrityDetailsEmploymentDetailsSeparator;
        this.clientDataIntegrityDetailsEmploymentDetailsSubheader = clientDataIntegrityDetailsEmploymentDetailsSubheader;
        this.clientDataIntegrityDetailsGeneralMessage = clientDataIntegrityDetailsGeneralMessage;
        this.clientDataIntegrityDetailsJointAccountInformationMessage = clientDataIntegrityDetailsJointAccountInformationMessage;
        this.clientDataIntegrityDetailsMessageSeparator = clientDataIntegrityDetailsMessageSeparator;
        this.clientDataIntegrityDetailsSkipInformationMessage = clientDataIntegrityDetailsSkipInformationMessage;
        this.clientDataIntegrityDetailsSkipMessageSeparator = clientDataIntegrityDetailsSkipMessageSeparator;
        this.txtNoSkip = txtNoSkip;
    }

    /**
     * The subclass stores the value, sets its variable dirty bit and requests a rebind. Null is
     * accepted; all four visibility flags then stay false in the next executeBindings.
     */
    public abstract void setClientDataIntegrityFields(@Nullable ClientDataIntegrityFields clientDataIntegrityFields);

    /**
     * Returns the stored reference as is, which is null before the first setter call.
     */
    @Nullable
    public ClientDataIntegrityFields getClientDataIntegrityFields() {
        return mClientDataIntegrityFields;
    }

    /**
     * Adds DataBindingUtil's default component and goes through the four-argument overload, so
     * every inflate path reaches inflateInternal with the same layout id.
     */
    @NonNull
    public static FragmentClientdataintegrityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root must be placed into
     * a parent by the caller.
     */
    @NonNull
    public static FragmentClientdataintegrityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentClientdataintegrityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The concrete type of the result depends on the layout id. The cast assumes the helper
        // maps fragment_clientdataintegrity_details to a subclass of this type.
        return (FragmentClientdataintegrityDetailsBinding) inflateInternal(inflater, R.layout.fragment_clientdataintegrity_details, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentClientdataintegrityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentClientdataintegrityDetailsBinding) inflateInternal(inflater, R.layout.fragment_clientdataintegrity_details, root, attachToRoot, component);
    }

    /**
     * Attaches a binding to an already inflated view tree from the same layout, using the default
     * component.
     */
    public static FragmentClientdataintegrityDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentClientdataintegrityDetailsBinding bind(View view, Object component) {
        // The cast holds only if the view's layout matches fragment_clientdataintegrity_details.
        return (FragmentClientdataintegrityDetailsBinding)bind(component, view, R.layout.fragment_clientdataintegrity_details);
    }
}
