/*
 * Binding base for the fragment_pelnodex_loading_screen layout, which has no child view fields, so
 * the only view it offers is the root kept by ViewDataBinding. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
 * Those give the layout id to ViewDataBinding for inflating or binding, and the library provides
 * the concrete subclass.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;

public abstract class FragmentPelnodexLoadingScreenBinding extends ViewDataBinding {

    /**
     * Only the component, the root and the count of observed fields are forwarded; there are no
     * views to store.
     */
    public FragmentPelnodexLoadingScreenBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentPelnodexLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps root and attachToRoot as given; attachToRoot decides whether the view is added
        // under root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPelnodexLoadingScreenBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPelnodexLoadingScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPelnodexLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_pelnodex_loading_screen and returns the
        // binding the library creates for that layout.
        return ViewDataBinding.<FragmentPelnodexLoadingScreenBinding>inflateInternal(inflater, R.layout.fragment_pelnodex_loading_screen, root, attachToRoot, bindingComponent);

    }

    @Deprecated
    @NonNull
    public static FragmentPelnodexLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Uses null and false, so the returned root has no parent and no parent layout params.
        return ViewDataBinding.<FragmentPelnodexLoadingScreenBinding>inflateInternal(inflater, R.layout.fragment_pelnodex_loading_screen, null, false, bindingComponent);

    }

    @Deprecated
    @NonNull
    public static FragmentPelnodexLoadingScreenBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Finds the binding for a view that is the root of an inflated
        // fragment_pelnodex_loading_screen.
        return (FragmentPelnodexLoadingScreenBinding) bind(bindingComponent, view, R.layout.fragment_pelnodex_loading_screen);

    }

}
