/*
 * Gives typed access to the edit-auto-deposit settings screen. The static inflate and bind methods
 * create or attach a binding for fragment_rallaren_autodeposit_settings_edit_autodeposit, and the
 * object exposes its five views as final fields. Two bindable slots, the settings view model and
 * the active auto-deposit registration, are read through getters and written through abstract
 * setters that the concrete subclass implements. The non-deprecated factories supply
 * DataBindingUtil's default binding component and forward to the deprecated overloads, which call
 * the ViewDataBinding base helpers with this layout id.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.datadisplay.DataDisplayComponent;
import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration;
import com.norledex.rallaren.R;
import com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsViewModel;

public abstract class FragmentRallarenAutodepositSettingsEditAutodepositBinding extends ViewDataBinding {
    @NonNull
    public final DataDisplayComponent rallarenAutodepositSettingsEditAutodepositClientAccount;
    /**
     * During each binding pass of the subclass, this container receives the view model's
     * account-state list as its state list.
     */
    @NonNull
    public final StateContainerComponent rallarenAutodepositSettingsEditAutodepositClientAccountContainer;
    @NonNull
    public final DataDisplayComponent rallarenAutodepositSettingsEditAutodepositClientContactMethod;
    @NonNull
    public final DataDisplayComponent rallarenAutodepositSettingsEditAutodepositClientName;
    @NonNull
    public final ScrollView rallarenAutodepositSettingsEditAutodepositContainer;
    /**
     * The subclass only stores this value; its binding pass reads nothing from it.
     */
    @Bindable
    protected EmtAutodepositRegistration mActiveRegistration;
    /**
     * Source of every data value shown on this screen: presenter data, account state and the
     * customer's legal name.
     */
    @Bindable
    protected RallarenAutodepositSettingsViewModel mModel;

    /**
     * Stores the views found by the subclass; _localFieldCount reserves that many observable slots
     * in the base class.
     */
    public FragmentRallarenAutodepositSettingsEditAutodepositBinding(Object _bindingComponent, View _root, int _localFieldCount, DataDisplayComponent rallarenAutodepositSettingsEditAutodepositClientAccount, StateContainerComponent rallarenAutodepositSettingsEditAutodepositClientAccountContainer, DataDisplayComponent rallarenAutodepositSettingsEditAutodepositClientContactMethod, DataDisplayComponent rallarenAutodepositSettingsEditAutodepositClientName, ScrollView rallarenAutodepositSettingsEditAutodepositContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rallarenAutodepositSettingsEditAutodepositClientAccount = rallarenAutodepositSettingsEditAutodepositClientAccount;
        this.rallarenAutodepositSettingsEditAutodepositClientAccountContainer = rallarenAutodepositSettingsEditAutodepositClientAccountContainer;
        this.rallarenAutodepositSettingsEditAutodepositClientContactMethod = rallarenAutodepositSettingsEditAutodepositClientContactMethod;
        this.rallarenAutodepositSettingsEditAutodepositClientName = rallarenAutodepositSettingsEditAutodepositClientName;
        this.rallarenAutodepositSettingsEditAutodepositContainer = rallarenAutodepositSettingsEditAutodepositContainer;
    }

    @Nullable
    public EmtAutodepositRegistration getActiveRegistration() {
        return mActiveRegistration;
    }

    public abstract void setActiveRegistration(@Nullable EmtAutodepositRegistration activeRegistration);

    @Nullable
    public RallarenAutodepositSettingsViewModel getModel() {
        return mModel;
    }

    /**
     * The subclass marks the model dirty and requests a rebind, so a new model reaches the views
     * in the next binding pass.
     */
    public abstract void setModel(@Nullable RallarenAutodepositSettingsViewModel model);

    @NonNull
    public static FragmentRallarenAutodepositSettingsEditAutodepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default binding component, which is null unless one was installed
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRallarenAutodepositSettingsEditAutodepositBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // root to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRallarenAutodepositSettingsEditAutodepositBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRallarenAutodepositSettingsEditAutodepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRallarenAutodepositSettingsEditAutodepositBinding>inflateInternal(inflater, R.layout.fragment_rallaren_autodeposit_settings_edit_autodeposit, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentRallarenAutodepositSettingsEditAutodepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRallarenAutodepositSettingsEditAutodepositBinding>inflateInternal(inflater, R.layout.fragment_rallaren_autodeposit_settings_edit_autodeposit, null, false, component);
    }
    @Deprecated
    public static FragmentRallarenAutodepositSettingsEditAutodepositBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the base bind yields a different binding type for
        // this view.
        return (FragmentRallarenAutodepositSettingsEditAutodepositBinding)bind(component, view, R.layout.fragment_rallaren_autodeposit_settings_edit_autodeposit);
    }
}
