package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionPresenter;
import com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionViewModel;

/**
 * The base of the binding.
 */
public abstract class FragmentRedeemCashBackVerificationBinding extends ViewDataBinding {

    /**
     * Holds the layout's model variable. The setter here stores it without marking anything dirty,
     * so changing it alone does not cause a rebind.
     */
    @Bindable
    protected OnDemandRedemptionViewModel mModel;
    /**
     * Holds the layout's presenter variable. This is the only variable whose change marks bindings
     * dirty in the implementation.
     */
    @Bindable
    protected OnDemandRedemptionPresenter mPresenter;

    /**
     * Binds an already inflated view using the default binding component.
     */
    public static FragmentRedeemCashBackVerificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRedeemCashBackVerificationBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root,
                                                                    boolean attachToRoot) {
        // Uses the default component so callers need not pass one. Attaching follows the usual
        // rule: when attachToRoot is false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the reference to the view containing the layout being
     * inflated and it optimizes the inflation of DataBinding layouts.
     */
    @Deprecated
    public static FragmentRedeemCashBackVerificationBinding bind(@NonNull View view,
                                                                 @Nullable Object component) {
        // Binds an existing view to this layout. The view must come from
        // fragment_redeem_cash_back_verification, otherwise the layout id will not match.
        return (FragmentRedeemCashBackVerificationBinding) ViewDataBinding.bind(component, view, R.layout.fragment_redeem_cash_back_verification);
    }

    /**
     * This method receives the reference to the layout container that will host the
     * inflated layout and it optimizes the inflation of DataBinding layouts.
     */
    @Deprecated
    @NonNull
    public static FragmentRedeemCashBackVerificationBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root,
                                                                    boolean attachToRoot,
                                                                    @Nullable Object component) {
        // Inflates the layout into the given parent and wraps the result in the binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_redeem_cash_back_verification, root, attachToRoot, component);
    }

    /**
     * This method simply creates the binding for an inflated layout. It works
     * well for ViewStubProxy but it is not aware of the existing layout container
     * of the inflated layout.
     */
    @NonNull
    public static FragmentRedeemCashBackVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the layout without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method simply creates the binding for an inflated layout. It works
     * well for ViewStubProxy but it is not aware of the existing layout container
     * of the inflated layout.
     */
    @Deprecated
    @NonNull
    public static FragmentRedeemCashBackVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the root's layout parameters are not
        // resolved against any container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_redeem_cash_back_verification, null, false, component);
    }

    /**
     * This auto-generated method exposes constructor for its XML-based subclass.
     * This method should not be overridden.
     */
    public FragmentRedeemCashBackVerificationBinding(Object component, View root, int localFieldCount) {
        // localFieldCount is the number of observable slots this binding can register listeners
        // on. The implementation passes 1, which is used for the presenter.
        super(component, root, localFieldCount);
    }

    /**
     * This abstract method exposes a setter for the client field &lt;variable name=&quot;model&quot; type=&quot;com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionViewModel&quot;/&gt;.
     */
    public abstract void setModel(@Nullable OnDemandRedemptionViewModel model);

    /**
     * This method returns the client for the variable model that was declared in the layout.
     */
    @Nullable
    public OnDemandRedemptionViewModel getModel() {
        // Returns the last model passed to setModel, or null if none was set.
        return mModel;
    }

    /**
     * This abstract method exposes a setter for the client field &lt;variable name=&quot;presenter&quot; type=&quot;com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionPresenter&quot;/&gt;.
     */
    public abstract void setPresenter(@Nullable OnDemandRedemptionPresenter presenter);

    /**
     * This method returns the client for the variable presenter that was declared in the layout.
     */
    @Nullable
    public OnDemandRedemptionPresenter getPresenter() {
        // Returns the last presenter passed to setPresenter, or null if none was set.
        return mPresenter;
    }
}
