/*
 * Declares the views and two bindable variables for the exchange-rate layout, plus static helpers
 * that either inflate that layout or bind an already inflated view and cast the result to this
 * type. The setters are left abstract for concrete subclasses, and the getters return the two
 * fields.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shared.app.banking.modules.transfers.funds.model.CountDownDataModel;
import shared.app.banking.modules.transfers.funds.presenter.ExchangeRatePresenter;

import com.norledex.android.mobi.R;
import com.norledex.framework.views.component.SimpleComponentView;

public abstract class FragmentTransferfundsExchangerateBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rateAvailableLayout;
    @NonNull
    public final TextView timer;
    @NonNull
    public final SimpleComponentView transferAmount;
    @NonNull
    public final SimpleComponentView transferConvertedAmount;
    @NonNull
    public final SimpleComponentView transferExchangeRate;
    /**
     * Marked bindable so property changes for it can be reported by id. It stays null until a
     * presenter is assigned.
     */
    @Nullable
    @Bindable
    public ExchangeRatePresenter mPresenter;
    /**
     * Also bindable, with a countdown model read through getCountDownDataModel. It is null by
     * default.
     */
    @Nullable
    @Bindable
    public CountDownDataModel mCountDownDataModel;

    /**
     * The views arrive already found. _localFieldCount tells the base class how many observable
     * slots to reserve.
     */
    public FragmentTransferfundsExchangerateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rateAvailableLayout
        , TextView timer
        , SimpleComponentView transferAmount
        , SimpleComponentView transferConvertedAmount
        , SimpleComponentView transferExchangeRate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rateAvailableLayout = rateAvailableLayout;
        this.timer = timer;
        this.transferAmount = transferAmount;
        this.transferConvertedAmount = transferConvertedAmount;
        this.transferExchangeRate = transferExchangeRate;
    }

    /**
     * Left to subclasses; nothing is stored by this class itself.
     */
    public abstract void setCountDownDataModel(@Nullable CountDownDataModel countDownDataModel);
    @Nullable
    public CountDownDataModel getCountDownDataModel() {
        return mCountDownDataModel;
    }

    public abstract void setPresenter(@Nullable ExchangeRatePresenter presenter);
    @Nullable
    public ExchangeRatePresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentTransferfundsExchangerateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTransferfundsExchangerateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTransferfundsExchangerateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentTransferfundsExchangerateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transferfunds_exchangerate, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentTransferfundsExchangerateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentTransferfundsExchangerateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transferfunds_exchangerate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTransferfundsExchangerateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTransferfundsExchangerateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentTransferfundsExchangerateBinding)bind(bindingComponent, view, R.layout.fragment_transferfunds_exchangerate);
    }
}
