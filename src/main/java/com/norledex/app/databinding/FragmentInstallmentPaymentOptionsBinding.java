/*
 * Declares the abstract binding for the fragment_installment_payment_options layout. It exposes
 * the header, title, plan list, tile component, merchant-pricing text, terms links and terms
 * checkbox. Three bindable variables feed it: a tile model, a presenter and a view model. Each is
 * held in a protected field, returned by a getter and replaced through an abstract setter, which
 * the subclass implements to mark the matching views for rebinding. The static bind and inflate
 * factories pass the layout resource to ViewDataBinding and cast the result.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.InstallmentPaymentTileBindingModel;
import com.norledex.app.modules.accounts.InstallmentPaymentViewModel;
import com.norledex.app.modules.accounts.tools.InstallmentPaymentOptionsPresenter;
import com.norledex.component.checkbox.InLineErrorCheckBox;
import com.norledex.component.tile.TileComponent;
import com.norledex.framework.views.component.SimpleComponentView;

public abstract class FragmentInstallmentPaymentOptionsBinding extends ViewDataBinding {

    /**
     * No binding expression in the subclass writes disclaimerQc, its container, the header
     * container, the recycler view, the two terms links or the title. Code must configure these
     * views directly.
     */
    @NonNull
    public final TextView disclaimerQc;

    @NonNull
    public final LinearLayout disclaimerQcContainer;

    @NonNull
    public final LinearLayout headerContainer;

    @NonNull
    public final RecyclerView installmentPaymentRecyclerView;

    /**
     * The checkbox label comes from the view model and its checked state from the presenter.
     * Values set on it by hand are overwritten the next time either variable is rebound.
     */
    @NonNull
    public final InLineErrorCheckBox dalteTraTermsAndConditionsCheckbox;

    @NonNull
    public final SimpleComponentView optionsHeader;

    @NonNull
    public final TextView specialMerchantPricing;

    @NonNull
    public final TextView termsAndConditionsLink;

    @NonNull
    public final TextView termsAndConditionsLinkQcFr;

    /**
     * Receives its carousel adapter and an items-per-row count from the model.
     */
    @NonNull
    public final TileComponent tileComponent;

    @NonNull
    public final TextView title;

    /**
     * Only the model is observed. A property change inside it triggers a rebind, while mPresenter
     * and mViewModel rebind only when their setters run.
     */
    @Bindable
    protected InstallmentPaymentTileBindingModel mModel;

    @Bindable
    protected InstallmentPaymentOptionsPresenter mPresenter;

    @Bindable
    protected InstallmentPaymentViewModel mViewModel;

    /**
     * Wraps a view tree of this layout that is already inflated, for example when the fragment
     * inflated the view itself.
     */
    public static FragmentInstallmentPaymentOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInstallmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInstallmentPaymentOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentInstallmentPaymentOptionsBinding)ViewDataBinding.bind(component, view,
                R.layout.fragment_installment_payment_options);
    }

    /**
     * The component is forwarded to ViewDataBinding. root may be null.
     */
    @Deprecated
    @NonNull
    public static FragmentInstallmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentInstallmentPaymentOptionsBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_installment_payment_options, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInstallmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Produces a detached tree, because null and false are passed as the parent and the attachment
     * flag.
     */
    @Deprecated
    @NonNull
    public static FragmentInstallmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentInstallmentPaymentOptionsBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_installment_payment_options, (ViewGroup)null, false, component);
    }

    /**
     * Stores the eleven views in the order the subclass reads them from its bindings array. The
     * subclass passes localFieldCount 1 because only the model is observed.
     */
    public FragmentInstallmentPaymentOptionsBinding(Object component, View root, int localFieldCount,
            TextView disclaimerQc, LinearLayout disclaimerQcContainer, LinearLayout headerContainer,
            RecyclerView installmentPaymentRecyclerView,
            InLineErrorCheckBox dalteTraTermsAndConditionsCheckbox,
            SimpleComponentView optionsHeader, TextView specialMerchantPricing, TextView termsAndConditionsLink,
            TextView termsAndConditionsLinkQcFr, TileComponent tileComponent, TextView title) {
        super(component, root, localFieldCount);
        this.disclaimerQc = disclaimerQc;
        this.disclaimerQcContainer = disclaimerQcContainer;
        this.headerContainer = headerContainer;
        this.installmentPaymentRecyclerView = installmentPaymentRecyclerView;
        this.dalteTraTermsAndConditionsCheckbox = dalteTraTermsAndConditionsCheckbox;
        this.optionsHeader = optionsHeader;
        this.specialMerchantPricing = specialMerchantPricing;
        this.termsAndConditionsLink = termsAndConditionsLink;
        this.termsAndConditionsLinkQcFr = termsAndConditionsLinkQcFr;
        this.tileComponent = tileComponent;
        this.title = title;
    }

    @Nullable
    public InstallmentPaymentTileBindingModel getModel() {
        return mModel;
    }

    /**
     * The subclass also moves the change listener from the previous model to the new one.
     */
    public abstract void setModel(@Nullable InstallmentPaymentTileBindingModel model);

    @Nullable
    public InstallmentPaymentOptionsPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * The presenter supplies the header amount, the merchant name and the transaction date, plus
     * the checkbox's checked state.
     */
    public abstract void setPresenter(@Nullable InstallmentPaymentOptionsPresenter presenter);

    @Nullable
    public InstallmentPaymentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The view model supplies the checkbox label and the flag that drives the merchant-pricing
     * text's visibility.
     */
    public abstract void setViewModel(@Nullable InstallmentPaymentViewModel viewModel);

}
