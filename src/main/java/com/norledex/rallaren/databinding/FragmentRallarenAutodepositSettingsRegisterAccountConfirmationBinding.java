/*
 * Declares the binding for the autodeposit registration confirmation layout, which holds one
 * bindable presenter. A concrete subclass supplies setPresenter. All the static inflate and bind
 * entry points end in ViewDataBinding.inflateInternal or bind with this layout resource. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.norledex.rallaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norledex.rallaren.R;

/**
 * Subclasses pass their observable slot count to the constructor and implement setPresenter to
 * store mPresenter and refresh the views.
 */
public abstract class FragmentRallarenAutodepositSettingsRegisterAccountConfirmationBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.norledex.rallaren.autodepositsettings.presenters.RallarenAutodepositSettingsRegisterAutodepositConfirmationPresenter mPresenter;

    // methods
    public abstract void setPresenter(@Nullable com.norledex.rallaren.autodepositsettings.presenters.RallarenAutodepositSettingsRegisterAutodepositConfirmationPresenter Presenter);
    @Nullable
    public com.norledex.rallaren.autodepositsettings.presenters.RallarenAutodepositSettingsRegisterAutodepositConfirmationPresenter getPresenter() {
        // Returns whatever was last stored in mPresenter, which is null until a presenter is set.
        return mPresenter;
    }

    // static methods
    @NonNull
    public static FragmentRallarenAutodepositSettingsRegisterAccountConfirmationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRallarenAutodepositSettingsRegisterAccountConfirmationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent and attachToRoot have their usual LayoutInflater meaning. The result is cast
        // to this type because the layout resource is fixed to the confirmation layout.
        return (FragmentRallarenAutodepositSettingsRegisterAccountConfirmationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rallaren_autodeposit_settings_register_account_confirmation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRallarenAutodepositSettingsRegisterAccountConfirmationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRallarenAutodepositSettingsRegisterAccountConfirmationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return (FragmentRallarenAutodepositSettingsRegisterAccountConfirmationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rallaren_autodeposit_settings_register_account_confirmation, null, false, bindingComponent);
    }
    public static FragmentRallarenAutodepositSettingsRegisterAccountConfirmationBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRallarenAutodepositSettingsRegisterAccountConfirmationBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view that already exists rather than inflating, passing the layout resource so
        // the base class can pick the matching binding.
        return (FragmentRallarenAutodepositSettingsRegisterAccountConfirmationBinding)bind(bindingComponent, view, R.layout.fragment_rallaren_autodeposit_settings_register_account_confirmation);
    }

    // constructor
    public FragmentRallarenAutodepositSettingsRegisterAccountConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount sets how many observable slots the subclass may register; it is passed
        // on unchanged.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
