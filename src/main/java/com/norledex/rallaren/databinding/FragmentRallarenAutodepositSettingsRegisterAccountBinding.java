/*
 * Declares the typed handle for the register-account layout: thirteen final view references that a
 * subclass supplies through the constructor, plus two @Bindable variables, a view model and an
 * active registration, whose setters the subclass must implement. Callers get an instance from
 * inflate, which inflates R.layout.fragment_rallaren_autodeposit_settings_register_account through
 * inflateInternal, or from bind on a view already inflated from that layout. The overloads without
 * a component fall back to DataBindingUtil.getDefaultComponent(). The getters return the protected
 * fields directly, so they show whatever value was last stored there.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration;
import com.norledex.rallaren.R;
import com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsViewModel;

public abstract class FragmentRallarenAutodepositSettingsRegisterAccountBinding extends ViewDataBinding {

    @NonNull
    public final com.norledex.component.datadisplay.DataDisplayComponent rallarenAutodepositSettingsRegisterAutodepositClientAccount;

    @NonNull
    public final com.norledex.component.statecontainer.StateContainerComponent rallarenAutodepositSettingsRegisterAutodepositClientAccountContainer;

    @NonNull
    public final com.norledex.component.textfield.TextFieldComponent rallarenAutodepositSettingsRegisterAutodepositClientEmail;

    @NonNull
    public final com.norledex.component.statecontainer.StateContainerComponent rallarenAutodepositSettingsRegisterAutodepositClientEmailContainer;

    @NonNull
    public final com.norledex.component.textfield.TextFieldComponent rallarenAutodepositSettingsRegisterAutodepositClientMobilePhone;

    @NonNull
    public final com.norledex.component.statecontainer.StateContainerComponent rallarenAutodepositSettingsRegisterAutodepositClientMobilePhoneContainer;

    @NonNull
    public final com.norledex.component.datadisplay.DataDisplayComponent rallarenAutodepositSettingsRegisterAutodepositClientName;

    @NonNull
    public final android.widget.ScrollView rallarenAutodepositSettingsRegisterAutodepositContainer;

    @NonNull
    public final com.norledex.component.datadisplay.row.DataDisplayRowComponent rallarenAutodepositSettingsRegisterAutodepositInformationMessage;

    @NonNull
    public final android.widget.TextView rallarenAutodepositSettingsRegisterContactData;

    @NonNull
    public final com.norledex.component.selection.SelectionComponent rallarenAutodepositSettingsRegisterContactMethod;

    @NonNull
    public final com.norledex.component.statecontainer.StateContainerComponent rallarenAutodepositSettingsRegisterContactMethodContainer;

    @NonNull
    public final android.widget.TextView rallarenAutodepositSettingsTermsAndConditionsLink;

    @Bindable
    protected RallarenAutodepositSettingsViewModel mModel;

    /**
     * Like mModel, it is read directly by getActiveRegistration and is null until assigned.
     */
    @Bindable
    protected EmtAutodepositRegistration mActiveRegistration;

    /**
     * The subclass passes in the views it has already looked up, in this parameter order;
     * _localFieldCount is the number of observable fields that subclass tracks.
     */
    public FragmentRallarenAutodepositSettingsRegisterAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.norledex.component.datadisplay.DataDisplayComponent rallarenAutodepositSettingsRegisterAutodepositClientAccount
        , com.norledex.component.statecontainer.StateContainerComponent rallarenAutodepositSettingsRegisterAutodepositClientAccountContainer
        , com.norledex.component.textfield.TextFieldComponent rallarenAutodepositSettingsRegisterAutodepositClientEmail
        , com.norledex.component.statecontainer.StateContainerComponent rallarenAutodepositSettingsRegisterAutodepositClientEmailContainer
        , com.norledex.component.textfield.TextFieldComponent rallarenAutodepositSettingsRegisterAutodepositClientMobilePhone
        , com.norledex.component.statecontainer.StateContainerComponent rallarenAutodepositSettingsRegisterAutodepositClientMobilePhoneContainer
        , com.norledex.component.datadisplay.DataDisplayComponent rallarenAutodepositSettingsRegisterAutodepositClientName
        , android.widget.ScrollView rallarenAutodepositSettingsRegisterAutodepositContainer
        , com.norledex.component.datadisplay.row.DataDisplayRowComponent rallarenAutodepositSettingsRegisterAutodepositInformationMessage
        , android.widget.TextView rallarenAutodepositSettingsRegisterContactData
        , com.norledex.component.selection.SelectionComponent rallarenAutodepositSettingsRegisterContactMethod
        , com.norledex.component.statecontainer.StateContainerComponent rallarenAutodepositSettingsRegisterContactMethodContainer
        , android.widget.TextView rallarenAutodepositSettingsTermsAndConditionsLink
    ) {
        // The superclass is set up with the root and field count first; the view fields are final,
        // so each must be assigned here exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.rallarenAutodepositSettingsRegisterAutodepositClientAccount = rallarenAutodepositSettingsRegisterAutodepositClientAccount;
        this.rallarenAutodepositSettingsRegisterAutodepositClientAccountContainer = rallarenAutodepositSettingsRegisterAutodepositClientAccountContainer;
        this.rallarenAutodepositSettingsRegisterAutodepositClientEmail = rallarenAutodepositSettingsRegisterAutodepositClientEmail;
        this.rallarenAutodepositSettingsRegisterAutodepositClientEmailContainer = rallarenAutodepositSettingsRegisterAutodepositClientEmailContainer;
        this.rallarenAutodepositSettingsRegisterAutodepositClientMobilePhone = rallarenAutodepositSettingsRegisterAutodepositClientMobilePhone;
        this.rallarenAutodepositSettingsRegisterAutodepositClientMobilePhoneContainer = rallarenAutodepositSettingsRegisterAutodepositClientMobilePhoneContainer;
        this.rallarenAutodepositSettingsRegisterAutodepositClientName = rallarenAutodepositSettingsRegisterAutodepositClientName;
        this.rallarenAutodepositSettingsRegisterAutodepositContainer = rallarenAutodepositSettingsRegisterAutodepositContainer;
        this.rallarenAutodepositSettingsRegisterAutodepositInformationMessage = rallarenAutodepositSettingsRegisterAutodepositInformationMessage;
        this.rallarenAutodepositSettingsRegisterContactData = rallarenAutodepositSettingsRegisterContactData;
        this.rallarenAutodepositSettingsRegisterContactMethod = rallarenAutodepositSettingsRegisterContactMethod;
        this.rallarenAutodepositSettingsRegisterContactMethodContainer = rallarenAutodepositSettingsRegisterContactMethodContainer;
        this.rallarenAutodepositSettingsTermsAndConditionsLink = rallarenAutodepositSettingsTermsAndConditionsLink;
    }

    /**
     * Abstract, so the subclass decides how the value is stored and rebound; getModel only reads
     * mModel.
     */
    public abstract void setModel(@Nullable RallarenAutodepositSettingsViewModel model);
    @Nullable
    public RallarenAutodepositSettingsViewModel getModel() {
        return mModel;
    }

    /**
     * Abstract for the same reason as setModel; getActiveRegistration only reads
     * mActiveRegistration.
     */
    public abstract void setActiveRegistration(@Nullable EmtAutodepositRegistration activeRegistration);
    @Nullable
    public EmtAutodepositRegistration getActiveRegistration() {
        return mActiveRegistration;
    }

    @NonNull
    public static FragmentRallarenAutodepositSettingsRegisterAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, so callers that do not supply a component
        // get the same one as everywhere else.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRallarenAutodepositSettingsRegisterAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so this always inflates the register-account layout; root
        // supplies the parent, and the view is added to it only when attachToRoot is true.
        return ViewDataBinding.<FragmentRallarenAutodepositSettingsRegisterAccountBinding>inflateInternal(inflater, R.layout.fragment_rallaren_autodeposit_settings_register_account, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRallarenAutodepositSettingsRegisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component; the resulting view has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRallarenAutodepositSettingsRegisterAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false inflates the layout detached, and the caller must add
        // the returned root view to a parent.
        return ViewDataBinding.<FragmentRallarenAutodepositSettingsRegisterAccountBinding>inflateInternal(inflater, R.layout.fragment_rallaren_autodeposit_settings_register_account, null, false, component);
    }
    public static FragmentRallarenAutodepositSettingsRegisterAccountBinding bind(@NonNull View view) {
        // For a view that was already inflated from this layout, for example by other code,
        // instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRallarenAutodepositSettingsRegisterAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the data binding library pick the concrete binding class for this
        // layout; the cast narrows its general ViewDataBinding result to this type.
        return (FragmentRallarenAutodepositSettingsRegisterAccountBinding)bind(component, view, R.layout.fragment_rallaren_autodeposit_settings_register_account);
    }
}
