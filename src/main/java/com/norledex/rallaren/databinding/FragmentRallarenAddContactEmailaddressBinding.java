/*
 * Exposes the views of the email-address layout, namely a text field, a container, a divider, a
 * list and an action button, along with a view model held in a protected @Bindable field. Views
 * arrive once through the constructor, the view model through the abstract setViewModel, and
 * static inflate and bind overloads build the binding from the layout resource or from an already
 * inflated view, filling in DataBindingUtil's default component when none is given.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.component.button.PrimaryButtonComponent;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.rallaren.R;
import com.norledex.rallaren.contacts.RallarenAddContactViewModel;

public abstract class FragmentRallarenAddContactEmailaddressBinding
        extends ViewDataBinding {

    /**
     * Protected so the concrete subclass's setViewModel can write it; null until a view model is
     * set.
     */
    @Bindable
    protected RallarenAddContactViewModel mViewModel;

    /**
     * The five view fields are final and set only in the constructor, so they stay fixed for the
     * life of the binding.
     */
    @NonNull
    public final PrimaryButtonComponent actionButton;

    @NonNull
    public final View divider;

    @NonNull
    public final TextFieldComponent emailAddressComponent;

    @NonNull
    public final LinearLayout emailAddressContainer;

    @NonNull
    public final RecyclerView emailAddressSetRecycler;

    /**
     * Order matters: the concrete subclass passes bindings[5], [3], [1], [2] and [4] here, so
     * actionButton is slot 5 and emailAddressSetRecycler slot 4 of its array.
     */
    public FragmentRallarenAddContactEmailaddressBinding(Object _bindingComponent, View _root,
            int _localFieldCount, PrimaryButtonComponent actionButton, View divider,
            TextFieldComponent emailAddressComponent, LinearLayout emailAddressContainer,
            RecyclerView emailAddressSetRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.divider = divider;
        this.emailAddressComponent = emailAddressComponent;
        this.emailAddressContainer = emailAddressContainer;
        this.emailAddressSetRecycler = emailAddressSetRecycler;
    }

    /**
     * Left abstract; getViewModel reads mViewModel, which the implementation stores into.
     */
    public abstract void setViewModel(@Nullable RallarenAddContactViewModel viewModel);

    /**
     * Returns the stored view model, or null before any is set.
     */
    @Nullable
    public RallarenAddContactViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRallarenAddContactEmailaddressBinding inflate (
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRallarenAddContactEmailaddressBinding inflate (
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRallarenAddContactEmailaddressBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // A given root supplies the layout params, and attachToRoot decides whether the view is
        // also added to it.
        return ViewDataBinding.<FragmentRallarenAddContactEmailaddressBinding>inflateInternal(
                inflater, R.layout.fragment_rallaren_add_contact_emailaddress, root, attachToRoot,
                bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentRallarenAddContactEmailaddressBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false returns the view detached.
        return ViewDataBinding.<FragmentRallarenAddContactEmailaddressBinding>inflateInternal(
                inflater, R.layout.fragment_rallaren_add_contact_emailaddress, null, false,
                bindingComponent);
    }

    /**
     * The view must be the root of fragment_rallaren_add_contact_emailaddress.
     */
    public static FragmentRallarenAddContactEmailaddressBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRallarenAddContactEmailaddressBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding.bind which binding to build, and the cast narrows
        // its result to this type.
        return (FragmentRallarenAddContactEmailaddressBinding)bind(bindingComponent, view, R.layout.fragment_rallaren_add_contact_emailaddress);
    }
}
