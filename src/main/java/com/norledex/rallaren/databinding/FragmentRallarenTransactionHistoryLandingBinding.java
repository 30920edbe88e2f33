/*
 * Gives typed access to the transaction history landing screen's ViewPager and TabLayout, plus
 * static factories that inflate or bind fragment_rallaren_transaction_history_landing through the
 * data binding runtime. Each convenience overload passes DataBindingUtil.getDefaultComponent() to
 * a deprecated overload taking the component as Object. That overload calls the runtime with this
 * layout's id and casts the result to this type.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.norledex.rallaren.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentRallarenTransactionHistoryLandingBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager rallarenTransactionHistoryContainer;

    @NonNull
    public final TabLayout rallarenTransactionHistoryTabs;

    @NonNull
    public static FragmentRallarenTransactionHistoryLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRallarenTransactionHistoryLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach flag leave the root detached. Callers who want it
        // inside a container use the three-argument form.
        return (FragmentRallarenTransactionHistoryLandingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rallaren_transaction_history_landing, null, false, component);
    }

    @NonNull
    public static FragmentRallarenTransactionHistoryLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRallarenTransactionHistoryLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (FragmentRallarenTransactionHistoryLandingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rallaren_transaction_history_landing, parent, attachToParent, component);
    }

    /**
     * Binds a view that was already inflated from fragment_rallaren_transaction_history_landing.
     */
    public static FragmentRallarenTransactionHistoryLandingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRallarenTransactionHistoryLandingBinding bind(@NonNull View view, @Nullable Object component) {
        // The runtime picks the binding from the layout id, and the cast relies on it returning a
        // binding for this layout.
        return (FragmentRallarenTransactionHistoryLandingBinding) ViewDataBinding.bind(component, view, R.layout.fragment_rallaren_transaction_history_landing);
    }
    
    /**
     * Both view references are final and set only here. localFieldCount goes to the base class as
     * the number of observable slots the subclass tracks.
     */
    public FragmentRallarenTransactionHistoryLandingBinding(Object bindingComponent, View root, int localFieldCount, ViewPager rallarenTransactionHistoryContainer, TabLayout rallarenTransactionHistoryTabs) {
        super(bindingComponent, root, localFieldCount);
        this.rallarenTransactionHistoryContainer = rallarenTransactionHistoryContainer;
        this.rallarenTransactionHistoryTabs = rallarenTransactionHistoryTabs;
    }
}
