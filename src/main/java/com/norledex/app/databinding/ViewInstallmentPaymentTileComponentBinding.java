/*
 * Declares the typed holder for the installment payment tile layout: four view references, a
 * bindable model and static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.view_installment_payment_tile_component, so the concrete subclass built there supplies
 * setModel and the actual view updates. Callers inflate or bind first, then call setModel to push
 * the model's values into the views.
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

import com.norledex.app.R;
import com.norledex.app.modules.accounts.InstallmentPaymentOptionsTileModel;

public abstract class ViewInstallmentPaymentTileComponentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout installmentPaymentTerm;
    @NonNull
    public final TextView installmentPaymentTermMonths;
    @NonNull
    public final TextView installmentPaymentTermMonthsLabel;
    @NonNull
    public final TextView installmentPaymentTermPercentage;
    /**
     * Set through setModel and null until then, so getModel may return null.
     */
    @Bindable
    protected InstallmentPaymentOptionsTileModel mModel;

    /**
     * Receives views the subclass has already located; _localFieldCount is how many observable
     * fields the subclass watches, which the subclass passes as one, the model.
     */
    public ViewInstallmentPaymentTileComponentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout installmentPaymentTerm, TextView installmentPaymentTermMonths, TextView installmentPaymentTermMonthsLabel, TextView installmentPaymentTermPercentage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.installmentPaymentTerm = installmentPaymentTerm;
        this.installmentPaymentTermMonths = installmentPaymentTermMonths;
        this.installmentPaymentTermMonthsLabel = installmentPaymentTermMonthsLabel;
        this.installmentPaymentTermPercentage = installmentPaymentTermPercentage;
    }

    /**
     * Abstract so the concrete binding can watch the model for property changes and schedule a
     * rebind; passing null clears the displayed values on the next binding pass.
     */
    public abstract void setModel(@Nullable InstallmentPaymentOptionsTileModel model);

    @Nullable
    public InstallmentPaymentOptionsTileModel getModel() {
        return this.mModel;
    }

    @NonNull
    public static ViewInstallmentPaymentTileComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewInstallmentPaymentTileComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Takes an explicit component; the result is cast to this type, so the layout must map to
        // a subclass of it.
        return (ViewInstallmentPaymentTileComponentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_installment_payment_tile_component, root, attachToRoot, component);
    }

    @NonNull
    public static ViewInstallmentPaymentTileComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewInstallmentPaymentTileComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewInstallmentPaymentTileComponentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_installment_payment_tile_component, null, false, component);
    }

    /**
     * The view must have been inflated from the installment tile layout for the lookup and cast to
     * succeed.
     */
    public static ViewInstallmentPaymentTileComponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewInstallmentPaymentTileComponentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewInstallmentPaymentTileComponentBinding) ViewDataBinding.bind(component, view, R.layout.view_installment_payment_tile_component);
    }
}
