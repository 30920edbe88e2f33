/*
 * Declares the view fields for the insights register layout: four buttons of three kinds. The
 * class is abstract and leaves variable handling to its subclasses. The static inflate and bind
 * entry points hand the layout id to ViewDataBinding, which creates the subclass matching the
 * layout variant that was inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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
import com.norledex.component.button.PrimaryButtonComponent;
import com.norledex.component.button.TertiaryButtonComponent;
import com.norledex.component.button.TransparentButtonComponent;

/**
 * The fragment_micro_mobile_insights_register.
 */
public abstract class FragmentWelviLiaRegisterBinding extends ViewDataBinding {

    /**
     * The learn_more_button.
     */
    @NonNull
    public final TertiaryButtonComponent learnMoreButton;

    /**
     * The legal_button.
     */
    @NonNull
    public final TertiaryButtonComponent legalButton;

    /**
     * The not_now_button.
     */
    @NonNull
    public final TransparentButtonComponent notNowButton;

    /**
     * The sign_up_for_insights_button.
     */
    @NonNull
    public final PrimaryButtonComponent signUpForInsightsButton;

    /**
     * localFieldCount tells the base class how many observable slots to allocate. Subclasses pass
     * the button views already cast from their bindings array.
     */
    public FragmentWelviLiaRegisterBinding(@Nullable Object bindingComponent, @NonNull View view,
            int localFieldCount, @NonNull TertiaryButtonComponent learnMoreButton,
            @NonNull TertiaryButtonComponent legalButton, @NonNull TransparentButtonComponent notNowButton,
            @NonNull PrimaryButtonComponent signUpForInsightsButton) {
        super(bindingComponent, view, localFieldCount);
        this.learnMoreButton = learnMoreButton;
        this.legalButton = legalButton;
        this.notNowButton = notNowButton;
        this.signUpForInsightsButton = signUpForInsightsButton;
    }

    @NonNull
    public static FragmentWelviLiaRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Forwards with the default component, which is null unless one has been set on
        // DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWelviLiaRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWelviLiaRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWelviLiaRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast is to this abstract type. The object returned is whichever subclass corresponds
        // to the inflated layout variant.
        return (FragmentWelviLiaRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_micro_mobile_insights_register, parent, attachToParent, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentWelviLiaRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Same as above but detached: the parent is null and attach is false.
        return (FragmentWelviLiaRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_micro_mobile_insights_register, null, false, bindingComponent);
    }

    @Deprecated
    public static FragmentWelviLiaRegisterBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds an already inflated view, which must come from this layout for the cast to hold.
        return (FragmentWelviLiaRegisterBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_micro_mobile_insights_register);
    }
}
