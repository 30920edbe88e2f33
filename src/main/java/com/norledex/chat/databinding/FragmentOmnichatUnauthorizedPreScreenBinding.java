/*
 * Declares the binding surface for the unauthorized pre-chat form layout. It holds thirteen view
 * references, the bound survey model and the static factories that build a binding from that
 * layout. The inflate and bind overloads without a component argument fetch the default component
 * from DataBindingUtil and forward to their deprecated counterparts. Those counterparts hand the
 * fixed layout resource to ViewDataBinding. The concrete subclass supplies setModel and all
 * rebinding logic, while this type only keeps the model in mModel and returns it from getModel.
 */
package com.norledex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.core.chat.model.OmnichatSurveyModel;

import com.norledex.android.mobi.R;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.component.textfield.TextFieldComponent;

public abstract class FragmentOmnichatUnauthorizedPreScreenBinding extends ViewDataBinding {
    @NonNull
    public final DataDisplayRowComponent omnichatUnauthorizedPreScreenDisclaimer;
    @NonNull
    public final TextFieldComponent omnichatUnauthorizedPreScreenEmailAddress;
    /**
     * Each form input comes as a text field plus a StateContainerComponent; in the subclass the
     * container, not the text field, receives the validation states.
     */
    @NonNull
    public final StateContainerComponent omnichatUnauthorizedPreScreenEmailAddressContainer;
    /**
     * Unlike the disclaimer row, this row is shown or hidden as a whole by the subclass and gets
     * its text from the model.
     */
    @NonNull
    public final DataDisplayRowComponent omnichatUnauthorizedPreScreenErrorMessage;
    @NonNull
    public final TextFieldComponent omnichatUnauthorizedPreScreenFirstName;
    @NonNull
    public final StateContainerComponent omnichatUnauthorizedPreScreenFirstNameContainer;
    /**
     * The header, status icon and title carry no binding expressions; the subclass only reaches
     * them through their view ids.
     */
    @NonNull
    public final TextView omnichatUnauthorizedPreScreenHeader;
    @NonNull
    public final TextFieldComponent omnichatUnauthorizedPreScreenLastName;
    @NonNull
    public final StateContainerComponent omnichatUnauthorizedPreScreenLastNameContainer;
    @NonNull
    public final ImageView omnichatUnauthorizedPreScreenStatusIcon;
    @NonNull
    public final TextFieldComponent omnichatUnauthorizedPreScreenSubject;
    @NonNull
    public final StateContainerComponent omnichatUnauthorizedPreScreenSubjectContainer;
    @NonNull
    public final TextView omnichatUnauthorizedPreScreenTitle;
    @Bindable
    public OmnichatSurveyModel mModel;

    /**
     * Receives views the subclass has already located. _localFieldCount sizes the observed-object
     * slots the superclass keeps, and the subclass passes six.
     */
    public FragmentOmnichatUnauthorizedPreScreenBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            DataDisplayRowComponent omnichatUnauthorizedPreScreenDisclaimer,
            TextFieldComponent omnichatUnauthorizedPreScreenEmailAddress,
            StateContainerComponent omnichatUnauthorizedPreScreenEmailAddressContainer,
            DataDisplayRowComponent omnichatUnauthorizedPreScreenErrorMessage,
            TextFieldComponent omnichatUnauthorizedPreScreenFirstName,
            StateContainerComponent omnichatUnauthorizedPreScreenFirstNameContainer,
            TextView omnichatUnauthorizedPreScreenHeader,
            TextFieldComponent omnichatUnauthorizedPreScreenLastName,
            StateContainerComponent omnichatUnauthorizedPreScreenLastNameContainer,
            ImageView omnichatUnauthorizedPreScreenStatusIcon,
            TextFieldComponent omnichatUnauthorizedPreScreenSubject,
            StateContainerComponent omnichatUnauthorizedPreScreenSubjectContainer,
            TextView omnichatUnauthorizedPreScreenTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.omnichatUnauthorizedPreScreenDisclaimer = omnichatUnauthorizedPreScreenDisclaimer;
        this.omnichatUnauthorizedPreScreenEmailAddress = omnichatUnauthorizedPreScreenEmailAddress;
        this.omnichatUnauthorizedPreScreenEmailAddressContainer = omnichatUnauthorizedPreScreenEmailAddressContainer;
        this.omnichatUnauthorizedPreScreenErrorMessage = omnichatUnauthorizedPreScreenErrorMessage;
        this.omnichatUnauthorizedPreScreenFirstName = omnichatUnauthorizedPreScreenFirstName;
        this.omnichatUnauthorizedPreScreenFirstNameContainer = omnichatUnauthorizedPreScreenFirstNameContainer;
        this.omnichatUnauthorizedPreScreenHeader = omnichatUnauthorizedPreScreenHeader;
        this.omnichatUnauthorizedPreScreenLastName = omnichatUnauthorizedPreScreenLastName;
        this.omnichatUnauthorizedPreScreenLastNameContainer = omnichatUnauthorizedPreScreenLastNameContainer;
        this.omnichatUnauthorizedPreScreenStatusIcon = omnichatUnauthorizedPreScreenStatusIcon;
        this.omnichatUnauthorizedPreScreenSubject = omnichatUnauthorizedPreScreenSubject;
        this.omnichatUnauthorizedPreScreenSubjectContainer = omnichatUnauthorizedPreScreenSubjectContainer;
        this.omnichatUnauthorizedPreScreenTitle = omnichatUnauthorizedPreScreenTitle;
    }

    /**
     * Uses the app-wide default component, which stays null unless one was registered through
     * DataBindingUtil.
     */
    public static FragmentOmnichatUnauthorizedPreScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the fixed layout resource and casts the result; the cast holds only because that
     * layout is bound to this class.
     */
    @SuppressWarnings("unchecked")
    @Deprecated
    @NonNull
    public static FragmentOmnichatUnauthorizedPreScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentOmnichatUnauthorizedPreScreenBinding) ViewDataBinding.<FragmentOmnichatUnauthorizedPreScreenBinding>inflateInternal(inflater, R.layout.fragment_omnichat_unauthorized_pre_screen, root, attachToRoot, component));
    }

    /**
     * Same as inflating with a null parent and no attach, so the layout root's own layout
     * parameters are not applied until the caller adds the view somewhere.
     */
    public static FragmentOmnichatUnauthorizedPreScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    @Deprecated
    @NonNull
    public static FragmentOmnichatUnauthorizedPreScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ((FragmentOmnichatUnauthorizedPreScreenBinding) ViewDataBinding.<FragmentOmnichatUnauthorizedPreScreenBinding>inflateInternal(inflater, R.layout.fragment_omnichat_unauthorized_pre_screen, null, false, component));
    }

    /**
     * Wraps a view that is already inflated from this layout instead of inflating a new one.
     */
    public static FragmentOmnichatUnauthorizedPreScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static FragmentOmnichatUnauthorizedPreScreenBinding bind(@NonNull View view,
            @Nullable Object component) {
        return ((FragmentOmnichatUnauthorizedPreScreenBinding)bind(component, view, R.layout.fragment_omnichat_unauthorized_pre_screen));
    }

    /**
     * Left to the subclass, which stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setModel(@Nullable OmnichatSurveyModel model);

    /**
     * Returns the stored field without triggering any rebind; null until a model has been set.
     */
    @Nullable
    public OmnichatSurveyModel getModel() {
        return mModel;
    }
}
