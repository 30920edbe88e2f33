/*
 * Holds typed references to the nine views of the existing-client onboarding screen, namely
 * masthead, scroll view, sign-on heading, info icon and buttons, so callers reach them without
 * lookups. There are no bound variables; the class only stores the views its subclass passes in.
 * Static inflate and bind overloads without a component fill in the default component and forward
 * to overloads that name the fragment_onboarding_existing_client_screen layout. The binding
 * library uses that layout id to construct the matching implementation.
 */
package com.norledex.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.button.PrimaryButtonComponent;
import com.norledex.component.button.TertiaryButtonComponent;
import com.norledex.component.button.TransparentButtonComponent;
import com.norledex.component.masthead.BrandingMastheadComponent;
import com.norledex.welcome.R;

public abstract class FragmentOnboardingExistingClientScreenBinding extends ViewDataBinding {

    @NonNull
    public final TertiaryButtonComponent exploreProductsButton;

    @NonNull
    public final TextView notRegisteredTextview;

    @NonNull
    public final TertiaryButtonComponent openAnAccountButton;

    @NonNull
    public final TransparentButtonComponent registerButton;

    @NonNull
    public final ScrollView scrollview;

    @NonNull
    public final PrimaryButtonComponent signOnButton;

    @NonNull
    public final TextView signOnHeading;

    @NonNull
    public final ImageView signOnInfoButton;

    @NonNull
    public final BrandingMastheadComponent welcomeMasthead;

    /**
     * The subclass supplies each view from its mapped array. The parameter order here differs from
     * the array index order, so the parameters and the casts must change together.
     */
    public FragmentOnboardingExistingClientScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, TertiaryButtonComponent exploreProductsButton, TextView notRegisteredTextview, TertiaryButtonComponent openAnAccountButton, TransparentButtonComponent registerButton, ScrollView scrollview, PrimaryButtonComponent signOnButton, TextView signOnHeading, ImageView signOnInfoButton, BrandingMastheadComponent welcomeMasthead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exploreProductsButton = exploreProductsButton;
        this.notRegisteredTextview = notRegisteredTextview;
        this.openAnAccountButton = openAnAccountButton;
        this.registerButton = registerButton;
        this.scrollview = scrollview;
        this.signOnButton = signOnButton;
        this.signOnHeading = signOnHeading;
        this.signOnInfoButton = signOnInfoButton;
        this.welcomeMasthead = welcomeMasthead;
    }

    @NonNull
    public static FragmentOnboardingExistingClientScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new root is added to root; the default component is
        // filled in here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnboardingExistingClientScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOnboardingExistingClientScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                        boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which binding class the library builds; the result is typed to
        // this abstract class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_existing_client_screen, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentOnboardingExistingClientScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is not attached anywhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_existing_client_screen, null, false, component);
    }

    public static FragmentOnboardingExistingClientScreenBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; the default component is supplied.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOnboardingExistingClientScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the library's general binding type to this class.
        return (FragmentOnboardingExistingClientScreenBinding)bind(component, view, R.layout.fragment_onboarding_existing_client_screen);
    }
}
