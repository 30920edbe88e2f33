/*
 * Gives typed access to the views of the activity_systemaccess_my_profile layout. The static
 * inflate and bind methods pass that layout id to the ViewDataBinding helpers and cast what comes
 * back to this type. The toolbar, app bar, coordinator root and profile container frame are final
 * fields set only by the constructor. No bindable variable exists, so the object does nothing
 * beyond exposing those views.
 */
package com.norledex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.android.mobi.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivitySystemaccessMyProfileBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar actionbar;
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final CoordinatorLayout coordinateLayout;
    @NonNull
    public final FrameLayout myProfileContainer;

    /**
     * Called from the subclass with views taken out of the inflated tree. The coordinator comes
     * before the container here, matching the order of the field declarations.
     */
    public ActivitySystemaccessMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar actionbar, AppBarLayout appbarLayout, CoordinatorLayout coordinateLayout, FrameLayout myProfileContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.appbarLayout = appbarLayout;
        this.coordinateLayout = coordinateLayout;
        this.myProfileContainer = myProfileContainer;
    }

    /**
     * Supplies DataBindingUtil's default component and delegates to the four-argument overload, so
     * the work happens in inflateInternal with activity_systemaccess_my_profile.
     */
    @NonNull
    public static ActivitySystemaccessMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false through the two-argument overload, so the
     * caller receives a detached root.
     */
    @NonNull
    public static ActivitySystemaccessMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySystemaccessMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySystemaccessMyProfileBinding) inflateInternal(inflater, R.layout.activity_systemaccess_my_profile, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySystemaccessMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySystemaccessMyProfileBinding) inflateInternal(inflater, R.layout.activity_systemaccess_my_profile, root, attachToRoot, component);
    }

    /**
     * Binds to a view that was already inflated from activity_systemaccess_my_profile rather than
     * creating new views.
     */
    public static ActivitySystemaccessMyProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySystemaccessMyProfileBinding bind(View view, Object component) {
        // The cast holds only if the view really comes from this layout id.
        return (ActivitySystemaccessMyProfileBinding)bind(component, view, R.layout.activity_systemaccess_my_profile);
    }
}
