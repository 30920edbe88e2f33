/*
 * Declares the binding for the fragment_otvc_validation_push layout. It holds nine view references
 * and one nested verification-block binding, including three ComposeView hosts and a tertiary
 * button, plus an OtvcValidationViewModel slot. A concrete subclass supplies setViewModel and
 * decides how the model reaches the views. Callers get an instance from the inflate or bind
 * factories, which delegate to ViewDataBinding with this layout id and use the default component
 * when none is passed.
 */
package com.norledex.otvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.otvc.viewmodel.OtvcValidationViewModel;

public abstract class FragmentOtvcValidationPushBinding extends ViewDataBinding {
    /**
     * A ComposeView shows nothing until Compose content is set on it. The same holds for
     * diffOtvcWarningContainer and warning.
     */
    @NonNull
    public final androidx.compose.ui.platform.ComposeView alertGlobalContainer;
    @NonNull
    public final android.widget.TextView codeNotReceived;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView diffOtvcWarningContainer;
    /**
     * Typed as a plain View, so only generic View calls are available on it.
     */
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView message;
    @NonNull
    public final android.widget.LinearLayout otvcValidationSection;
    /**
     * A nested binding, not a view. The verification block's views are reached through it.
     */
    @NonNull
    public final LayoutOtvcVerificationBlockBinding otvcVerificationBlock;
    @NonNull
    public final android.widget.LinearLayout pushContainer;
    @NonNull
    public final com.norledex.component.button.TertiaryButtonComponent sendCodeAnotherWayAction;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView warning;
    /**
     * Set only through the subclass's setViewModel and returned as-is by getViewModel, so it is
     * null until a model is assigned.
     */
    @Bindable
    protected OtvcValidationViewModel mViewModel;
    /**
     * Only stores the views that were already looked up. _localFieldCount tells the base class how
     * many observable sources the subclass tracks.
     */
    public FragmentOtvcValidationPushBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.compose.ui.platform.ComposeView alertGlobalContainer
        , android.widget.TextView codeNotReceived
        , androidx.compose.ui.platform.ComposeView diffOtvcWarningContainer
        , android.view.View divider
        , android.widget.TextView message
        , android.widget.LinearLayout otvcValidationSection
        , LayoutOtvcVerificationBlockBinding otvcVerificationBlock
        , android.widget.LinearLayout pushContainer
        , com.norledex.component.button.TertiaryButtonComponent sendCodeAnotherWayAction
        , androidx.compose.ui.platform.ComposeView warning
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertGlobalContainer = alertGlobalContainer;
        this.codeNotReceived = codeNotReceived;
        this.diffOtvcWarningContainer = diffOtvcWarningContainer;
        this.divider = divider;
        this.message = message;
        this.otvcValidationSection = otvcValidationSection;
        this.otvcVerificationBlock = otvcVerificationBlock;
        this.pushContainer = pushContainer;
        this.sendCodeAnotherWayAction = sendCodeAnotherWayAction;
        this.warning = warning;
    }

    /**
     * An implementation must store the model and mark the binding dirty so that the next pass
     * applies it.
     */
    public abstract void setViewModel(@Nullable OtvcValidationViewModel viewModel);

    @Nullable
    public OtvcValidationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOtvcValidationPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOtvcValidationPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<FragmentOtvcValidationPushBinding>inflateInternal(inflater, com.norledex.otvc.R.layout.fragment_otvc_validation_push, parent, attachToParent, component);
    }
    @NonNull
    public static FragmentOtvcValidationPushBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOtvcValidationPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentOtvcValidationPushBinding>inflateInternal(inflater, com.norledex.otvc.R.layout.fragment_otvc_validation_push, null, false, component);
    }
    /**
     * Wraps an existing view of this layout instead of inflating a new one.
     */
    public static FragmentOtvcValidationPushBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOtvcValidationPushBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the matching subclass, so this cast holds for views of this
        // layout.
        return (FragmentOtvcValidationPushBinding)bind(component, view, com.norledex.otvc.R.layout.fragment_otvc_validation_push);
    }
}
