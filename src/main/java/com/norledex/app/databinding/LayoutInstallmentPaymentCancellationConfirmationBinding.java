/*
 * Declares the abstract binding for the installment payment cancellation confirmation layout. It
 * holds two text views and two bindable presenter fields, and the presenter setters are left to a
 * concrete subclass. The inflate and bind overloads without a component fill in DataBindingUtil's
 * default component and pass to the deprecated overloads, which inflate or bind that one layout
 * resource.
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

import com.norledex.app.R;
import com.norledex.app.modules.accounts.tools.InstallmentPaymentCancellationConfirmationPresenter;
import com.norledex.app.modules.movemoney.etransfers.sendmoney.pages.ReferenceNumberConfirmationPresenter;

public abstract class LayoutInstallmentPaymentCancellationConfirmationBinding extends ViewDataBinding {

    @NonNull
    public final TextView installmentPaymentRefundFailedText;

    @NonNull
    public final TextView referenceNumber;

    @Bindable
    protected InstallmentPaymentCancellationConfirmationPresenter mPresenter;

    @Bindable
    protected ReferenceNumberConfirmationPresenter mReferenceNumberPresenter;

    public LayoutInstallmentPaymentCancellationConfirmationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView installmentPaymentRefundFailedText, TextView referenceNumber) {
        // The base class sizes its observable listener slots from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.installmentPaymentRefundFailedText = installmentPaymentRefundFailedText;
        this.referenceNumber = referenceNumber;
    }

    /**
     * Implemented by the concrete subclass; getPresenter only returns the stored field.
     */
    public abstract void setPresenter(@Nullable InstallmentPaymentCancellationConfirmationPresenter presenter);

    @Nullable
    public InstallmentPaymentCancellationConfirmationPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setReferenceNumberPresenter(@Nullable ReferenceNumberConfirmationPresenter referenceNumberPresenter);

    @Nullable
    public ReferenceNumberConfirmationPresenter getReferenceNumberPresenter() {
        return mReferenceNumberPresenter;
    }

    @NonNull
    public static LayoutInstallmentPaymentCancellationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutInstallmentPaymentCancellationConfirmationBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the view is inflated detached: root null and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Follows the same cast-and-bind path as the deprecated overload, using the default component.
     */
    public static LayoutInstallmentPaymentCancellationConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutInstallmentPaymentCancellationConfirmationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates this layout resource and returns the binding created for it,
        // typed by the explicit type argument.
        return ViewDataBinding.<LayoutInstallmentPaymentCancellationConfirmationBinding>inflateInternal(
                inflater, R.layout.layout_installment_payment_cancellation_confirmation, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutInstallmentPaymentCancellationConfirmationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutInstallmentPaymentCancellationConfirmationBinding>inflateInternal(
                inflater, R.layout.layout_installment_payment_cancellation_confirmation, null, false, component);
    }

    @Deprecated
    public static LayoutInstallmentPaymentCancellationConfirmationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast narrows the base class's general binding result to this type.
        return (LayoutInstallmentPaymentCancellationConfirmationBinding)bind(component, view, R.layout.layout_installment_payment_cancellation_confirmation);
    }
}
