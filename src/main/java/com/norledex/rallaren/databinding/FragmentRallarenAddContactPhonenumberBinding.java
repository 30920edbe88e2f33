/*
 * Gives typed access to the phone-number entry screen of the add-contact flow. The static inflate
 * and bind methods create or attach a binding for fragment_rallaren_add_contact_phonenumber. The
 * returned object exposes the five views with ids as final fields, plus a view-model slot. The
 * non-deprecated overloads fill in DataBindingUtil's default binding component and forward to the
 * deprecated ones, which call the ViewDataBinding base helpers with the layout id. The concrete
 * subclass supplies setViewModel and decides whether storing a model triggers a rebind.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.component.button.PrimaryButtonComponent;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.rallaren.R;
import com.norledex.rallaren.contacts.RallarenAddContactViewModel;

public abstract class FragmentRallarenAddContactPhonenumberBinding extends ViewDataBinding {
    @NonNull
    public final PrimaryButtonComponent actionButton;
    @NonNull
    public final View divider;
    @NonNull
    public final TextFieldComponent phoneNumberComponent;
    @NonNull
    public final LinearLayout phoneNumberContainer;
    @NonNull
    public final RecyclerView phoneNumberSetRecycler;
    @Bindable
    protected RallarenAddContactViewModel mViewModel;

    /**
     * The view arguments arrive already looked up by the subclass, so this constructor only stores
     * them; _localFieldCount tells the base class how many observable slots to reserve.
     */
    public FragmentRallarenAddContactPhonenumberBinding(Object _bindingComponent, View _root, int _localFieldCount, PrimaryButtonComponent actionButton, View divider, TextFieldComponent phoneNumberComponent, LinearLayout phoneNumberContainer, RecyclerView phoneNumberSetRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.divider = divider;
        this.phoneNumberComponent = phoneNumberComponent;
        this.phoneNumberContainer = phoneNumberContainer;
        this.phoneNumberSetRecycler = phoneNumberSetRecycler;
    }

    @Nullable
    public RallarenAddContactViewModel getViewModel() {
        // Returns null until setViewModel has stored a model.
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable RallarenAddContactViewModel viewModel);

    @NonNull
    public static FragmentRallarenAddContactPhonenumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which is null unless one was installed
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRallarenAddContactPhonenumberBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout root gets no parent layout params and stays unattached, so
        // the caller must add it to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRallarenAddContactPhonenumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRallarenAddContactPhonenumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rallaren_add_contact_phonenumber, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentRallarenAddContactPhonenumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRallarenAddContactPhonenumberBinding>inflateInternal(inflater, R.layout.fragment_rallaren_add_contact_phonenumber, null, false, component);
    }

    @Deprecated
    public static FragmentRallarenAddContactPhonenumberBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the base bind returns a binding of another type
        // for this view.
        return (FragmentRallarenAddContactPhonenumberBinding)bind(component, view, R.layout.fragment_rallaren_add_contact_phonenumber);
    }
}
