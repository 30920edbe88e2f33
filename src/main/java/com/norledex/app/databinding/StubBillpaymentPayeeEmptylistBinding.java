/*
 * Declares the abstract data-binding base for the stub_billpayment_payee_emptylist layout, which
 * holds the message and title TextViews and a bindable errorMessageVisible flag. A concrete
 * subclass supplies the setter. Every static inflate and bind overload goes through
 * ViewDataBinding with a component, using DataBindingUtil's default component when none is given.
 * Each overload casts the binding that ViewDataBinding returns to this type.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.android.mobi.R;

public abstract class StubBillpaymentPayeeEmptylistBinding extends ViewDataBinding {

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    /**
     * The subclass setter writes this flag, and getErrorMessageVisible reads it back. It stays
     * null until a value is set.
     */
    @Bindable
    public Boolean mErrorMessageVisible;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The subclass in
     * this package passes 0.
     */
    public StubBillpaymentPayeeEmptylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   TextView message, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
        this.title = title;
    }

    /**
     * Implementations must store the value in mErrorMessageVisible and schedule a rebind, or the
     * getter and the views fall out of step.
     */
    public abstract void setErrorMessageVisible(@Nullable Boolean errorMessageVisible);

    @Nullable
    public Boolean getErrorMessageVisible() {
        return mErrorMessageVisible;
    }

    @NonNull
    public static StubBillpaymentPayeeEmptylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StubBillpaymentPayeeEmptylistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StubBillpaymentPayeeEmptylistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal both inflates the layout and creates the binding class registered for
        // it, so this cast holds only while that layout is bound to this type.
        return (StubBillpaymentPayeeEmptylistBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.stub_billpayment_payee_emptylist, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static StubBillpaymentPayeeEmptylistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (StubBillpaymentPayeeEmptylistBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.stub_billpayment_payee_emptylist, null, false, component);
    }

    /**
     * bind wraps a view that is already inflated instead of creating a new one. The view must come
     * from stub_billpayment_payee_emptylist.
     */
    public static StubBillpaymentPayeeEmptylistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StubBillpaymentPayeeEmptylistBinding bind(@NonNull View view, @Nullable Object component) {
        return (StubBillpaymentPayeeEmptylistBinding) ViewDataBinding.bind(component, view,
                R.layout.stub_billpayment_payee_emptylist);
    }
}
