/*
 * Typed view holder for the password-change information layout, exposing a tips text view and a
 * safety-tips button. It declares no data variables, so its only role is to give callers direct
 * references to those two views. The static inflate and bind factories send this layout resource
 * to ViewDataBinding, and the overloads without a component argument supply DataBindingUtil's
 * default component.
 */
package com.norledex.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.android.mobi.R;
import com.norledex.component.button.TertiaryButtonComponent;

public abstract class FragmentPasswordChangeInformationBinding extends ViewDataBinding {
    @NonNull
    public final TertiaryButtonComponent passwordChangeInformationBankingSafetyTips;
    @NonNull
    public final TextView tips;

    /**
     * The subclass resolves both views before this runs; this class only keeps the references.
     */
    public FragmentPasswordChangeInformationBinding(Object bindingComponent, View view, int localFieldCount, TertiaryButtonComponent passwordChangeInformationBankingSafetyTips, TextView tips) {
        super(bindingComponent, view, localFieldCount);
        this.passwordChangeInformationBankingSafetyTips = passwordChangeInformationBankingSafetyTips;
        this.tips = tips;
    }

    @NonNull
    @Deprecated
    public static FragmentPasswordChangeInformationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if this layout resource maps to this binding class. With
        // attachToRoot false, the parent only supplies layout params.
        return (FragmentPasswordChangeInformationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_password_change_information, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentPasswordChangeInformationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // With no parent, the inflated root stays detached.
        return (FragmentPasswordChangeInformationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_password_change_information, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentPasswordChangeInformationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Equivalent to the four-argument form with no parent, attachToRoot false and the default
        // component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPasswordChangeInformationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPasswordChangeInformationBinding bind(@NonNull View view) {
        // Wraps a root of this layout that is already inflated instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPasswordChangeInformationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentPasswordChangeInformationBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_password_change_information);
    }
}
