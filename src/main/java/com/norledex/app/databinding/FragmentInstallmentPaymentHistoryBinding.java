/*
 * Declares the abstract binding for the fragment_installment_payment_history layout, exposing its
 * TabLayout, the RelativeLayout that contains it, and a NoSwipeViewPager. The static bind and
 * inflate factories pass the layout resource to ViewDataBinding and cast the result. The binding
 * declares no variables, so callers use only the three view fields.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.framework.ui.views.NoSwipeViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentInstallmentPaymentHistoryBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final RelativeLayout tabsContainer;

    @NonNull
    public final NoSwipeViewPager viewPager;

    /**
     * Binds a view tree that is already inflated instead of inflating a new one. The cast holds
     * only if the view comes from fragment_installment_payment_history.
     */
    public static FragmentInstallmentPaymentHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInstallmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is forwarded to ViewDataBinding, which uses it to look up binding adapters. It
     * may be null.
     */
    @Deprecated
    public static FragmentInstallmentPaymentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentInstallmentPaymentHistoryBinding)ViewDataBinding.bind(component, view,
                R.layout.fragment_installment_payment_history);
    }

    @Deprecated
    @NonNull
    public static FragmentInstallmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentInstallmentPaymentHistoryBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_installment_payment_history, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInstallmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Always produces a detached tree, because the parent passed on is null and attachToRoot is
     * false. The caller must add the returned root view itself.
     */
    @Deprecated
    @NonNull
    public static FragmentInstallmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentInstallmentPaymentHistoryBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_installment_payment_history, (ViewGroup)null, false, component);
    }

    /**
     * Stores the three views supplied by the subclass. localFieldCount is forwarded for observable
     * tracking, and the subclass passes 0 because nothing is observed.
     */
    public FragmentInstallmentPaymentHistoryBinding(Object component, View root, int localFieldCount,
            TabLayout tabLayout, RelativeLayout tabsContainer, NoSwipeViewPager viewPager) {
        super(component, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.tabsContainer = tabsContainer;
        this.viewPager = viewPager;
    }
}
