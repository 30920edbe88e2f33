/*
 * Holds the link TextView of the bank-account tooltip layout and offers static ways to inflate
 * that layout or bind an existing view tree to it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and the shorter
 * overloads only add DataBindingUtil's default component.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.rallaren.R;

public abstract class FragmentAddRallarenBankAccountTooltipBinding
        extends ViewDataBinding {

    /**
     * Final and set only in the constructor, so it points at the same view for the life of the
     * binding.
     */
    @NonNull
    public final TextView rallarenAddBankAccountTooltipLink;

    /**
     * Hands the component, root and count of observed local fields to ViewDataBinding before
     * storing the link view.
     */
    public FragmentAddRallarenBankAccountTooltipBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView rallarenAddBankAccountTooltipLink) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rallarenAddBankAccountTooltipLink = rallarenAddBankAccountTooltipLink;
    }

    @NonNull
    public static FragmentAddRallarenBankAccountTooltipBinding inflate (
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddRallarenBankAccountTooltipBinding inflate (
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddRallarenBankAccountTooltipBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // When root is given it supplies the layout params for the inflated view, and attachToRoot
        // decides whether the view is also added to it.
        return ViewDataBinding.<FragmentAddRallarenBankAccountTooltipBinding>inflateInternal(
                inflater, R.layout.fragment_add_rallaren_bank_account_tooltip, root, attachToRoot,
                bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentAddRallarenBankAccountTooltipBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false returns the view detached, for the caller to place.
        return ViewDataBinding.<FragmentAddRallarenBankAccountTooltipBinding>inflateInternal(
                inflater, R.layout.fragment_add_rallaren_bank_account_tooltip, null, false,
                bindingComponent);
    }

    /**
     * Binds an already inflated view; the view must come from
     * fragment_add_rallaren_bank_account_tooltip.
     */
    public static FragmentAddRallarenBankAccountTooltipBinding bind(
            @NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddRallarenBankAccountTooltipBinding bind(
            @NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding.bind which binding to build, and the cast narrows
        // its general result to this type.
        return (FragmentAddRallarenBankAccountTooltipBinding)bind(bindingComponent, view, R.layout.fragment_add_rallaren_bank_account_tooltip);
    }
}
