/*
 * Declares the typed view handles and the presenter slot for the nearest-branch layout, plus
 * static factories that create a binding or attach one to an existing view. Each inflate overload
 * without a component argument supplies the data binding default component and forwards to a
 * component-taking overload, which hands the fragment_nearest_branch layout id to inflateInternal.
 * bind works the same way through the base bind call and casts the result. The presenter field is
 * read here but written by the implementing setPresenter, which also schedules the refresh of the
 * heading and button.
 */
package com.norledex.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.button.TertiaryButtonComponent;
import com.norledex.welcome.R;
import com.norledex.welcome.presenter.NearestBranchPresenter;

public abstract class FragmentNearestBranchBinding extends ViewDataBinding {

    @NonNull
    public final TertiaryButtonComponent nearestBranchButton;

    @NonNull
    public final TextView nearestBranchHeading;

    /**
     * Assigned by the implementing setPresenter, which also marks the bindings dirty and requests
     * a rebind; writing this field directly would change nothing on screen.
     */
    @Bindable
    protected NearestBranchPresenter mPresenter;

    public FragmentNearestBranchBinding(Object _bindingComponent, View _root, int _localFieldCount, TertiaryButtonComponent nearestBranchButton, TextView nearestBranchHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nearestBranchButton = nearestBranchButton;
        this.nearestBranchHeading = nearestBranchHeading;
    }

    /**
     * Implementations must store the presenter, observe it and schedule a rebind so the button
     * text and both visibilities follow it.
     */
    public abstract void setPresenter(@Nullable NearestBranchPresenter presenter);

    @Nullable
    public NearestBranchPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentNearestBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new root view is added to root; the default component
        // is filled in here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNearestBranchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNearestBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        // The layout id tells the library which binding to build; the result is typed to this
        // abstract class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nearest_branch, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentNearestBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nearest_branch, null, false, component);
    }

    public static FragmentNearestBranchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNearestBranchBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding the library creates for the given view; the cast
        // narrows the library's general return type.
        return (FragmentNearestBranchBinding)bind(component, view, R.layout.fragment_nearest_branch);
    }
}
