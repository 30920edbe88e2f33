/*
 * Declares the abstract binding for the fragment_installment_payments_confirmation layout. It
 * holds the seven views that the layout exposes by id and one
 * InstallmentPaymentConfirmationViewModel variable. Callers get an instance from the static bind
 * or inflate factories, which pass the layout resource to ViewDataBinding and cast the result.
 * They then supply the model through setViewModel, which a concrete subclass implements.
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
import com.norledex.app.modules.accounts.InstallmentPaymentConfirmationViewModel;
import com.norledex.framework.views.component.SimpleComponentView;

public abstract class FragmentDalteTraConfirmationBinding extends ViewDataBinding {

    /**
     * Each of the six SimpleComponentView fields and the TextView is final and is set once in the
     * constructor, so each field points at the same view for the whole life of the binding.
     */
    @NonNull
    public final SimpleComponentView confirmationDate;

    @NonNull
    public final SimpleComponentView interestRate;

    @NonNull
    public final SimpleComponentView monthlyPayment;

    @NonNull
    public final SimpleComponentView oneTimeInstallmentFee;

    @NonNull
    public final TextView referenceNumber;

    @NonNull
    public final SimpleComponentView selectedPlan;

    @NonNull
    public final SimpleComponentView totalAmount;

    /**
     * Backing field for the bindable view model. getViewModel reads it and the subclass's
     * setViewModel writes it, so it stays null until a model is supplied.
     */
    @Bindable
    protected InstallmentPaymentConfirmationViewModel mViewModel;

    /**
     * Attaches to a view tree that is already inflated instead of creating a new one. The cast in
     * the two-argument overload holds only if the view came from
     * fragment_installment_payments_confirmation.
     */
    public static FragmentDalteTraConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root may be null. When attachToRoot is false, the new tree is returned without being added
     * to root.
     */
    @NonNull
    public static FragmentDalteTraConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDalteTraConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDalteTraConfirmationBinding)ViewDataBinding.bind(component, view,
                R.layout.fragment_installment_payments_confirmation);
    }

    @Deprecated
    @NonNull
    public static FragmentDalteTraConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentDalteTraConfirmationBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_installment_payments_confirmation, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, because the component overload passes a null
     * ViewGroup and false.
     */
    @NonNull
    public static FragmentDalteTraConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDalteTraConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentDalteTraConfirmationBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_installment_payments_confirmation, (ViewGroup)null, false, component);
    }

    /**
     * localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
     * view arguments are the instances found in the inflated layout, and they are stored as given.
     */
    public FragmentDalteTraConfirmationBinding(Object component, View root, int localFieldCount,
            SimpleComponentView confirmationDate, SimpleComponentView interestRate,
            SimpleComponentView monthlyPayment, SimpleComponentView oneTimeInstallmentFee, TextView referenceNumber,
            SimpleComponentView selectedPlan, SimpleComponentView totalAmount) {
        super(component, root, localFieldCount);
        this.confirmationDate = confirmationDate;
        this.interestRate = interestRate;
        this.monthlyPayment = monthlyPayment;
        this.oneTimeInstallmentFee = oneTimeInstallmentFee;
        this.referenceNumber = referenceNumber;
        this.selectedPlan = selectedPlan;
        this.totalAmount = totalAmount;
    }

    @Nullable
    public InstallmentPaymentConfirmationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract so that the concrete subclass can record the new model and schedule a rebind of the
     * views that depend on it.
     */
    public abstract void setViewModel(@Nullable InstallmentPaymentConfirmationViewModel viewModel);

}
