/*
 * Abstract data binding for the fragment_clientdataintegrity_details layout, exposing its
 * separators, subheaders, message texts, four frame containers and the txtNoSkip row as final
 * fields. It carries one bindable variable, a ClientDataIntegrityFields value. Its setter is left
 * to the concrete subclass, and its getter reads the protected field that subclass writes. All the
 * static inflate and bind overloads pass this layout's resource id to the library. Those without a
 * component argument use DataBindingUtil's default component, so callers need only the inflater or
 * the root view.
 */
package com.norledex.cdi.databinding;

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

import com.norledex.cdi.R;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.ebanking.models.systemaccess.cdi.ClientDataIntegrityFields;

public abstract class FragmentClientdataintegrityDetailsBinding extends ViewDataBinding {

    @NonNull
    public final View clientDataIntegrityDetailsContactDetailsSeparator;

    @NonNull
    public final TextView clientDataIntegrityDetailsContactDetailsSubheader;

    @NonNull
    public final FrameLayout clientDataIntegrityDetailsEditAddressFragmentContainer;

    @NonNull
    public final FrameLayout clientDataIntegrityDetailsEditEmailAddressFragmentContainer;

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

    @NonNull
    public final DataDisplayRowComponent txtNoSkip;

    @Bindable
    protected ClientDataIntegrityFields mClientDataIntegrityFields;

    public FragmentClientdataintegrityDetailsBinding(Object component, View root, int localFieldCount,
        View clientDataIntegrityDetailsContactDetailsSeparator,
        TextView clientDataIntegrityDetailsContactDetailsSubheader,
        FrameLayout clientDataIntegrityDetailsEditAddressFragmentContainer,
        FrameLayout clientDataIntegrityDetailsEditEmailAddressFragmentContainer,
        TextView clientDataIntegrityDetailsEditEmailAddressMessage,
        FrameLayout clientDataIntegrityDetailsEditEmploymentDetailsFragmentContainer,
        FrameLayout clientDataIntegrityDetailsEditPhoneNumbersFragmentContainer,
        TextView clientDataIntegrityDetailsEmploymentDetailsMessage,
        View clientDataIntegrityDetailsEmploymentDetailsSeparator,
        TextView clientDataIntegrityDetailsEmploymentDetailsSubheader,
        TextView clientDataIntegrityDetailsGeneralMessage,
        TextView clientDataIntegrityDetailsJointAccountInformationMessage,
        View clientDataIntegrityDetailsMessageSeparator,
        TextView clientDataIntegrityDetailsSkipInformationMessage,
        View clientDataIntegrityDetailsSkipMessageSeparator, DataDisplayRowComponent txtNoSkip) {
        // Each view is assigned once here, and because the fields are final a binding never points
        // at a different view later.
        super(component, root, localFieldCount);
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
     * Implemented by the concrete binding; null is an allowed value.
     */
    public abstract void setClientDataIntegrityFields(@Nullable ClientDataIntegrityFields clientDataIntegrityFields);

    @Nullable
    public ClientDataIntegrityFields getClientDataIntegrityFields() {
        return mClientDataIntegrityFields;
    }

    @NonNull
    public static FragmentClientdataintegrityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentClientdataintegrityDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The cast names the binding type expected for this layout id.
        return (FragmentClientdataintegrityDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_clientdataintegrity_details, null, false, component);
    }

    @NonNull
    public static FragmentClientdataintegrityDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component; with attachToRoot true the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentClientdataintegrityDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentClientdataintegrityDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_clientdataintegrity_details, root, attachToRoot, component);
    }

    public static FragmentClientdataintegrityDetailsBinding bind(@NonNull View view) {
        // The view must come from a fragment_clientdataintegrity_details layout, since that layout
        // id is what the call passes to the library.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentClientdataintegrityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentClientdataintegrityDetailsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_clientdataintegrity_details);
    }
}
