/*
 * Binding base for the fragment_pelnodex_learn_more layout, which exposes no child views, only the
 * root held by ViewDataBinding. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those pass the
 * layout id to ViewDataBinding to inflate or bind, and the library supplies the concrete subclass.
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

public abstract class FragmentPelnodexLearnMoreBinding extends ViewDataBinding {

    /**
     * No view fields to assign; only the component, root and observed-field count reach the base
     * class.
     */
    public FragmentPelnodexLearnMoreBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentPelnodexLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through unchanged to the inflation in ViewDataBinding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPelnodexLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPelnodexLearnMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPelnodexLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_pelnodex_learn_more and returns the binding
        // the library creates for it.
        return ViewDataBinding.<FragmentPelnodexLearnMoreBinding>inflateInternal(inflater, R.layout.fragment_pelnodex_learn_more, root, attachToRoot, bindingComponent);

    }

    @Deprecated
    @NonNull
    public static FragmentPelnodexLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent and no attaching, so the resulting root is detached and gets no parent layout
        // params.
        return ViewDataBinding.<FragmentPelnodexLearnMoreBinding>inflateInternal(inflater, R.layout.fragment_pelnodex_learn_more, null, false, bindingComponent);

    }

    @Deprecated
    @NonNull
    public static FragmentPelnodexLearnMoreBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Returns the binding for a view that is the root of an inflated
        // fragment_pelnodex_learn_more.
        return (FragmentPelnodexLearnMoreBinding) bind(bindingComponent, view, R.layout.fragment_pelnodex_learn_more);

    }

}
