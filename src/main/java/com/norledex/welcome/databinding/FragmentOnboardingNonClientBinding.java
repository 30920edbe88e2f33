/*
 * Exposes the four views of the non-client onboarding screen, namely masthead, scroll view,
 * open-account button and explore-products button, as final fields filled once at construction,
 * with no bound variables. inflate and bind overloads that lack a component pass the data binding
 * default component to overloads that name fragment_onboarding_non_client. From that layout id the
 * library builds the concrete binding, which supplies the views.
 */
package com.norledex.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.button.PrimaryButtonComponent;
import com.norledex.component.button.TransparentButtonComponent;
import com.norledex.component.masthead.BrandingMastheadComponent;
import com.norledex.welcome.R;

public abstract class FragmentOnboardingNonClientBinding extends ViewDataBinding {

    @NonNull
    public final TransparentButtonComponent exploreProductsButton;

    @NonNull
    public final PrimaryButtonComponent openAnAccountButton;

    @NonNull
    public final ScrollView scrollview;

    @NonNull
    public final BrandingMastheadComponent welcomeMasthead;

    /**
     * Called by the subclass with views from its mapped array. The argument order must match this
     * parameter list, not the array indices.
     */
    public FragmentOnboardingNonClientBinding(Object _bindingComponent, View _root, int _localFieldCount, TransparentButtonComponent exploreProductsButton, PrimaryButtonComponent openAnAccountButton, ScrollView scrollview, BrandingMastheadComponent welcomeMasthead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exploreProductsButton = exploreProductsButton;
        this.openAnAccountButton = openAnAccountButton;
        this.scrollview = scrollview;
        this.welcomeMasthead = welcomeMasthead;
    }

    @NonNull
    public static FragmentOnboardingNonClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new root is added to root; the default component is
        // supplied here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnboardingNonClientBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOnboardingNonClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                             boolean attachToRoot, @Nullable Object component) {
        // The layout id picks the binding the library creates; the result is typed to this
        // abstract class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_non_client, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentOnboardingNonClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root comes back detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_non_client, null, false, component);
    }

    public static FragmentOnboardingNonClientBinding bind(@NonNull View view) {
        // For a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOnboardingNonClientBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the library's general binding type to this class.
        return (FragmentOnboardingNonClientBinding)bind(component, view, R.layout.fragment_onboarding_non_client);
    }
}
