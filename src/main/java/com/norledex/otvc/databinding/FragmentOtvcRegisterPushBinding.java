package com.norledex.otvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.ui.databinding.ComponentButtonsTwoBinding;
import com.norledex.otvc.R;
import com.norledex.otvc.viewmodel.OtvcRegisterPushViewModel;

/**
 * Base Binding Class FragmentOtvcRegisterPushBinding
 * extends {@link ViewDataBinding}
 */
public abstract class FragmentOtvcRegisterPushBinding extends ViewDataBinding {

    @NonNull
    public final ComponentButtonsTwoBinding buttonBar;
    @NonNull
    public final ScrollView scrollView;

    /**
     * Set by the generated subclass through setViewModel; getViewModel returns null until then.
     */
    @Bindable
    protected OtvcRegisterPushViewModel mViewModel;

    public FragmentOtvcRegisterPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ComponentButtonsTwoBinding buttonBar, ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBar = buttonBar;
        this.scrollView = scrollView;
    }

    /**
     * Implementations store the model and schedule a rebind rather than updating views
     * immediately.
     */
    public abstract void setViewModel(@Nullable OtvcRegisterPushViewModel viewModel);

    @Nullable
    public OtvcRegisterPushViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOtvcRegisterPushBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever default component DataBindingUtil holds, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOtvcRegisterPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives as its parameters the Layout Inflater, the data binding component, and
     * a root ViewGroup to attach to.
     *
     * @param inflater A LayoutInflater to inflate the view.
     * @param root The parent ViewGroup of the inflated view.
     * @param attachToParent A Boolean parameter indicating whether to attach to parent or not.
     * @param component The data binding component for the layout fragment_otvc_register_push.
     */
    @NonNull
    @Deprecated
    public static FragmentOtvcRegisterPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // Marked deprecated only for its explicit component argument; the layout id ties this
        // binding to fragment_otvc_register_push.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_otvc_register_push, root, attachToParent, component);
    }

    /**
     * This method receives as its parameters the Layout Inflater, and
     * the data binding component.
     *
     * @param inflater A LayoutInflater to inflate the view.
     * @param component The data binding component for the layout fragment_otvc_register_push.
     */
    @NonNull
    @Deprecated
    public static FragmentOtvcRegisterPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_otvc_register_push, null, false, component);
    }

    /**
     * bind and inflate differ only in whether the view tree already exists; both go through the
     * default component.
     */
    public static FragmentOtvcRegisterPushBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives as its parameters the view and the data binding component.
     *
     * @param view An android View. The root View to bind.
     * @param component The data binding component for the layout fragment_otvc_register_push.
     */
    @Deprecated
    public static FragmentOtvcRegisterPushBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of fragment_otvc_register_push; another layout
        // throws ClassCastException.
        return (FragmentOtvcRegisterPushBinding) ViewDataBinding.bind(component, view, R.layout.fragment_otvc_register_push);
    }
}
