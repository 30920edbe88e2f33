/*
 * Gives typed access to the views of the activity_clientdataintegrity layout. The static inflate
 * and bind methods pass that layout id to the ViewDataBinding helpers, and the object they return
 * is cast to this type. The four view fields are set once in the constructor and never reassigned,
 * and no bindable variable is declared. So the object only hands out the toolbar, app bar,
 * coordinator root and content frame.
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

public abstract class ActivityClientdataintegrityBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar actionbar;
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final FrameLayout clientDataIntegrityContainer;
    @NonNull
    public final CoordinatorLayout coordinateLayout;

    /**
     * Subclasses call this with views already taken from the inflated tree. Each argument must be
     * a view of the matching type, because the fields are final and this is their only assignment.
     */
    public ActivityClientdataintegrityBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar actionbar, AppBarLayout appbarLayout, FrameLayout clientDataIntegrityContainer, CoordinatorLayout coordinateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.appbarLayout = appbarLayout;
        this.clientDataIntegrityContainer = clientDataIntegrityContainer;
        this.coordinateLayout = coordinateLayout;
    }

    /**
     * Adds DataBindingUtil's default component and passes to the four-argument overload, so this
     * path ends in inflateInternal with the activity_clientdataintegrity id.
     */
    @NonNull
    public static ActivityClientdataintegrityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the default component and the two-argument overload, which inflates with a null parent
     * and attachToRoot false, so the returned root is not attached to any parent.
     */
    @NonNull
    public static ActivityClientdataintegrityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityClientdataintegrityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityClientdataintegrityBinding) inflateInternal(inflater, R.layout.activity_clientdataintegrity, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityClientdataintegrityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityClientdataintegrityBinding) inflateInternal(inflater, R.layout.activity_clientdataintegrity, root, attachToRoot, component);
    }

    /**
     * Wraps a view tree that is already inflated from activity_clientdataintegrity instead of
     * inflating a new one.
     */
    public static ActivityClientdataintegrityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityClientdataintegrityBinding bind(View view, Object component) {
        // The layout id passed here must match the view's layout for the cast to this type to
        // hold.
        return (ActivityClientdataintegrityBinding)bind(component, view, R.layout.activity_clientdataintegrity);
    }
}
