package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.tools.InstallmentPaymentHistoryPresenter;
import com.norledex.framework.views.ButtonToolbar;

/**
 * This class holds all the data binding objects that would be bind on the XML
 */
public abstract class LayoutDalteTraMyPlansBinding extends ViewDataBinding {

    // Setup binding objects and id
    @NonNull
    public final RecyclerView activeInstallmentsRecyclerView;
    /**
     * Shows the value that executeBindings reads from presenter.getCurrentOutstandingAmount().
     */
    @NonNull
    public final TextView balance;
    @NonNull
    public final ButtonToolbar buttonBar;
    @NonNull
    public final TextView cibcPaceIt;
    @NonNull
    public final View divider;
    /**
     * The container shown when there are no active plans. Which view is visible is not set by this
     * binding.
     */
    @NonNull
    public final RelativeLayout empty;
    /**
     * Receives both the empty-list drawable (on top) and the empty-view message, which is rendered
     * as HTML.
     */
    @NonNull
    public final TextView errorMessage;
    @NonNull
    public final NestedScrollView installmentListContainer;
    /**
     * Shows presenter.getRemainingInstallmentDescription().
     */
    @NonNull
    public final TextView labelInstallmentDescription;
    @NonNull
    public final TextView labelTotalRemaining;

    @Bindable
    protected InstallmentPaymentHistoryPresenter mPresenter;

    /**
     * Creates the binding with the views found in the layout.
     * @param _bindingComponent the binding component, may be null
     * @param _root the root view
     * @param _localFieldCount the number of observed local fields
     */
    public LayoutDalteTraMyPlansBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView activeInstallmentsRecyclerView, TextView balance, ButtonToolbar buttonBar, TextView cibcPaceIt, View divider, RelativeLayout empty, TextView errorMessage, NestedScrollView installmentListContainer, TextView labelInstallmentDescription, TextView labelTotalRemaining) {
        // The parent class receives the local field count. The implementation passes 0 because
        // nothing on the presenter is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.activeInstallmentsRecyclerView = activeInstallmentsRecyclerView;
        this.balance = balance;
        this.buttonBar = buttonBar;
        this.cibcPaceIt = cibcPaceIt;
        this.divider = divider;
        this.empty = empty;
        this.errorMessage = errorMessage;
        this.installmentListContainer = installmentListContainer;
        this.labelInstallmentDescription = labelInstallmentDescription;
        this.labelTotalRemaining = labelTotalRemaining;
    }

    /**
     *
     * @return presenter the bindable object in this layout
     */
    @Nullable
    public InstallmentPaymentHistoryPresenter getPresenter() {
        // Returns null until setPresenter is called. The views then keep their layout defaults
        // until a presenter is bound and rebound.
        return mPresenter;
    }

    /**
     *
     * @param presenter The data binding object to set its value
     * The abstract function of setPresenter to be set from your binding implementation
     */
    public abstract void setPresenter(@Nullable InstallmentPaymentHistoryPresenter presenter);

    /**
     * Inflates the layout with the default binding component.
     * @param inflater The layout inflater
     * @return one inflated LayoutDalteTraMyPlansBinding
     */
    @NonNull
    public static LayoutDalteTraMyPlansBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default DataBindingComponent, which may be null if none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component.
     *
     * @param inflater The layout inflater
     * @param _bindingComponent The DataBindingComponent object used for binding
     *
     * @return one inflated LayoutDalteTraMyPlansBinding
     * Deprecated : use {@link #inflate(LayoutInflater)} instead
     */
    @NonNull
    @Deprecated
    public static LayoutDalteTraMyPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and without attaching. Layout params from the root element are
        // not applied until the caller adds the view.
        return (LayoutDalteTraMyPlansBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_installment_payments_my_plans, null, false, _bindingComponent);
    }

    /**
     * Inflates the layout with the default binding component.
     *
     * @param inflater The layout inflater
     * @param root Specifies the direct parent of the layout
     * @param attachToRoot If set to true the inflated layout is attached to root
     *
     * @return one inflated LayoutDalteTraMyPlansBinding
     */
    @NonNull
    public static LayoutDalteTraMyPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload below with the default component, so both paths go through
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component.
     *
     * @param inflater The layout inflater
     * @param root Specifies the direct parent of the layout
     * @param attachToRoot If set to true the inflated layout is attached to root
     * @param _bindingComponent The DataBindingComponent object used for binding
     *
     * @return one inflated LayoutDalteTraMyPlansBinding
     *
     * Deprecated : use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
     */
    @NonNull
    @Deprecated
    public static LayoutDalteTraMyPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // When attachToRoot is true, the returned binding still wraps the inflated layout's root,
        // not the parent ViewGroup.
        return (LayoutDalteTraMyPlansBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_installment_payments_my_plans, root, attachToRoot, _bindingComponent);
    }

    /**
     * Use to bind one view
     *
     * @param view The view that is assigned the layout
     *
     * @return one bind LayoutDalteTraMyPlansBinding
     */
    public static LayoutDalteTraMyPlansBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the view with the given binding component.
     * @return one bind LayoutDalteTraMyPlansBinding
     */
    @Deprecated
    public static LayoutDalteTraMyPlansBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Reuses a binding already tagged on the view, or creates one. The view must have been
        // inflated from this layout.
        return (LayoutDalteTraMyPlansBinding)bind(_bindingComponent, view, R.layout.layout_installment_payments_my_plans);
    }
}
