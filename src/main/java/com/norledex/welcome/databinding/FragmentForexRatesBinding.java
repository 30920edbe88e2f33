/*
 * Exposes the four named views of the fragment_forex_rates layout and the ForexRatesPresenter that
 * feeds them. Instances come from the inflate or bind overloads, which all end in
 * ViewDataBinding.inflateInternal or bind with that layout id, using the default component when
 * none is given. FragmentForexRatesBindingImpl and FragmentForexRatesBindingSw600dpImpl both
 * extend this class and implement setPresenter.
 */
package com.norledex.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.button.TertiaryButtonComponent;
import com.norledex.welcome.R;
import com.norledex.welcome.presenter.ForexRatesPresenter;

public abstract class FragmentForexRatesBinding extends ViewDataBinding {
    @NonNull
    public final TertiaryButtonComponent exchangeRateButton;
    @NonNull
    public final TextView headingText;
    @NonNull
    public final TextView lastUpdatedText;
    @NonNull
    public final ImageView travelToolsImage;
    /**
     * Written by setPresenter in the subclasses and read back on every rebind; it stays null until
     * a presenter is set.
     */
    @Bindable
    protected ForexRatesPresenter mPresenter;

    /**
     * Both subclasses pass 1 as _localFieldCount, the single observable slot in which they
     * register the presenter.
     */
    public FragmentForexRatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TertiaryButtonComponent exchangeRateButton, TextView headingText, TextView lastUpdatedText,
            ImageView travelToolsImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exchangeRateButton = exchangeRateButton;
        this.headingText = headingText;
        this.lastUpdatedText = lastUpdatedText;
        this.travelToolsImage = travelToolsImage;
    }

    public static FragmentForexRatesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentForexRatesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view belongs to fragment_forex_rates, so the result is one of this
        // type's subclasses.
        return (FragmentForexRatesBinding)bind(component, view, R.layout.fragment_forex_rates);
    }

    @NonNull
    public static FragmentForexRatesBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentForexRatesBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentForexRatesBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Uses no parent and no attachment, so the caller receives a detached hierarchy through
        // getRoot().
        return (FragmentForexRatesBinding)inflateInternal(inflater, R.layout.fragment_forex_rates, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentForexRatesBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
            final boolean attachToRoot, @Nullable final Object component) {
        // With attachToRoot true, the inflated view is added to root immediately; otherwise root
        // only provides layout parameters.
        return (FragmentForexRatesBinding)inflateInternal(inflater, R.layout.fragment_forex_rates, root, attachToRoot, component);
    }

    @Nullable
    public ForexRatesPresenter getPresenter() {
        return this.mPresenter;
    }

    /**
     * Implementations write mPresenter, which getPresenter returns unchanged.
     */
    public abstract void setPresenter(@Nullable final ForexRatesPresenter presenter);
}
