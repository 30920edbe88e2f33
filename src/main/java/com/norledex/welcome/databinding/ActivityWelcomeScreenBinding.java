/*
 * Abstract data binding for the welcome screen layout. Every static inflate and bind overload goes
 * through ViewDataBinding with the activity_welcome_screen layout. The overloads without a
 * component argument fill in DataBindingUtil's default component, and the binding logic itself
 * lives in ActivityWelcomeScreenBindingImpl.
 */
package com.norledex.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.welcome.R;

public abstract class ActivityWelcomeScreenBinding extends ViewDataBinding {
    @NonNull
    public static ActivityWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component; attachToRoot is passed
        // through unchanged.
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_welcome_screen, parent, attachToRoot, component);
    }

    @NonNull
    public static ActivityWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the parent-taking overload with no parent and attachToRoot false, so the
        // returned view is detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_welcome_screen, null, false, component);
    }

    public static ActivityWelcomeScreenBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWelcomeScreenBinding bind(@NonNull View root, @Nullable Object component) {
        return (ActivityWelcomeScreenBinding) ViewDataBinding.bind(component, root, R.layout.activity_welcome_screen);
    }

    /**
     * field is the number of observable fields the subclass tracks; the impl passes 0.
     */
    public ActivityWelcomeScreenBinding(Object component, View root, int field) {
        super(component, root, field);
    }
}
