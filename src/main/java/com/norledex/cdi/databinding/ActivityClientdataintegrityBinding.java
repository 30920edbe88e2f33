/*
 * Abstract data binding for the activity_clientdataintegrity layout, exposing its frame container
 * and coordinator layout as fields. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with this layout's resource id. The overloads without a component
 * argument pass DataBindingUtil's default component. A concrete subclass supplies the matched
 * views to the constructor.
 */
package com.norledex.cdi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.cdi.R;

public abstract class ActivityClientdataintegrityBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout clientDataIntegrityContainer;

    @NonNull
    public final CoordinatorLayout coordinateLayout;

    /**
     * localFieldCount goes to the base class as the number of observable fields it tracks; the two
     * views are stored once and never reassigned.
     */
    public ActivityClientdataintegrityBinding(Object component, View root, int localFieldCount,
                                                 FrameLayout clientDataIntegrityContainer,
                                                 CoordinatorLayout coordinateLayout) {
        super(component, root, localFieldCount);
        this.clientDataIntegrityContainer = clientDataIntegrityContainer;
        this.coordinateLayout = coordinateLayout;
    }

    @NonNull
    public static ActivityClientdataintegrityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller has to add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityClientdataintegrityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityClientdataintegrityBinding>inflateInternal(inflater, R.layout.activity_clientdataintegrity, null, false, component);
    }

    @NonNull
    public static ActivityClientdataintegrityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityClientdataintegrityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                             boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityClientdataintegrityBinding>inflateInternal(inflater, R.layout.activity_clientdataintegrity, root, attachToRoot, component);
    }

    public static ActivityClientdataintegrityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityClientdataintegrityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_clientdataintegrity layout, since that layout
        // id is what the call passes to the library.
        return (ActivityClientdataintegrityBinding)bind(component, view, R.layout.activity_clientdataintegrity);
    }
}
