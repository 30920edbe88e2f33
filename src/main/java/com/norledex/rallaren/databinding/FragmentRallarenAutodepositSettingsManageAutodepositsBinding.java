/*
 * Gives typed access to the manage-auto-deposits settings screen and exposes a single view, an
 * information-message row, as a final field. Its static inflate and bind methods create or attach
 * a binding for fragment_rallaren_autodeposit_settings_manage_autodeposits. The non-deprecated
 * methods supply DataBindingUtil's default binding component and forward to the deprecated ones,
 * which call the ViewDataBinding base helpers. It declares no bindable variables, so it offers no
 * setters.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.rallaren.R;

public abstract class FragmentRallarenAutodepositSettingsManageAutodepositsBinding extends ViewDataBinding {
    @NonNull
    public final DataDisplayRowComponent rallarenAutodepositSettingsManageAutodepositsInformationMessage;

    /**
     * Stores the row found by the concrete binding; _localFieldCount reserves observable slots in
     * the base class.
     */
    public FragmentRallarenAutodepositSettingsManageAutodepositsBinding(Object _bindingComponent, View _root, int _localFieldCount, DataDisplayRowComponent rallarenAutodepositSettingsManageAutodepositsInformationMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rallarenAutodepositSettingsManageAutodepositsInformationMessage = rallarenAutodepositSettingsManageAutodepositsInformationMessage;
    }

    @NonNull
    public static FragmentRallarenAutodepositSettingsManageAutodepositsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was installed app-wide through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRallarenAutodepositSettingsManageAutodepositsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached for the caller to add.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRallarenAutodepositSettingsManageAutodepositsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRallarenAutodepositSettingsManageAutodepositsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRallarenAutodepositSettingsManageAutodepositsBinding>inflateInternal(inflater, R.layout.fragment_rallaren_autodeposit_settings_manage_autodeposits, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentRallarenAutodepositSettingsManageAutodepositsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRallarenAutodepositSettingsManageAutodepositsBinding>inflateInternal(inflater, R.layout.fragment_rallaren_autodeposit_settings_manage_autodeposits, null, false, component);
    }
    @Deprecated
    public static FragmentRallarenAutodepositSettingsManageAutodepositsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the base bind returns another binding type for
        // this view.
        return (FragmentRallarenAutodepositSettingsManageAutodepositsBinding)bind(component, view, R.layout.fragment_rallaren_autodeposit_settings_manage_autodeposits);
    }
}
