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
import com.norledex.app.modules.accounts.tools.RedeemWithPointsPresenter;
import com.norledex.app.modules.movemoney.etransfers.sendmoney.pages.ReferenceNumberConfirmationPresenter;
import com.norledex.ebanking.models.PointsRedemption;
import com.norledex.framework.views.component.DateComponentView;
import com.norledex.framework.views.component.SimpleComponentView;

/**
 * The base of the binding.
 */
public abstract class FragmentRedeemWithPointsConfirmationBinding extends ViewDataBinding {

    /**
     * The setter for this field does not mark anything dirty, and executeBindings never reads it.
     */
    @Bindable
    protected PointsRedemption mActiveDataModel;
    @Bindable
    protected RedeemWithPointsPresenter mPresenter;
    /**
     * Changing this marks bit 0x2, which refreshes the reference number's text, visibility and
     * content description.
     */
    @Bindable
    protected ReferenceNumberConfirmationPresenter mReferenceNumberPresenter;
    @NonNull
    public final DateComponentView dateComponent2;
    @NonNull
    public final SimpleComponentView pointsRedeemed;
    @NonNull
    public final SimpleComponentView pointsRemaining;
    @NonNull
    public final TextView redeemPointsNote;
    @NonNull
    public final TextView referenceNumber;
    @NonNull
    public final SimpleComponentView statementCredit;

    /**
     * Binds an already inflated view using the default binding component.
     */
    public static FragmentRedeemWithPointsConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRedeemWithPointsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup root,
                                                                      boolean attachToRoot) {
        // Inflates using the default component. The root and attachToRoot arguments follow the
        // usual inflater rule.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the reference to the view containing the layout being
     * inflated and it optimizes the inflation of DataBinding layouts.
     */
    @Deprecated
    public static FragmentRedeemWithPointsConfirmationBinding bind(@NonNull View view,
                                                                   @Nullable Object component) {
        // The view must have been inflated from fragment_redeem_with_points_confirmation.
        return (FragmentRedeemWithPointsConfirmationBinding) ViewDataBinding.bind(component, view, R.layout.fragment_redeem_with_points_confirmation);
    }

    /**
     * This method receives the reference to the layout container that will host the
     * inflated layout and it optimizes the inflation of DataBinding layouts.
     */
    @Deprecated
    @NonNull
    public static FragmentRedeemWithPointsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup root,
                                                                      boolean attachToRoot,
                                                                      @Nullable Object component) {
        // Inflates the confirmation layout into the given parent with an explicit component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_redeem_with_points_confirmation, root, attachToRoot, component);
    }

    /**
     * This method simply creates the binding for an inflated layout. It works
     * well for ViewStubProxy but it is not aware of the existing layout container
     * of the inflated layout.
     */
    @NonNull
    public static FragmentRedeemWithPointsConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static FragmentRedeemWithPointsConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the root is returned detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_redeem_with_points_confirmation, null, false, component);
    }

    /**
     * This auto-generated method exposes constructor for its XML-based subclass.
     * This method should not be overridden.
     */
    public FragmentRedeemWithPointsConfirmationBinding(Object component, View root, int localFieldCount,
                                                          DateComponentView dateComponent2, SimpleComponentView pointsRedeemed, SimpleComponentView pointsRemaining, TextView redeemPointsNote,
                                                          TextView referenceNumber, SimpleComponentView statementCredit) {
        // The implementation passes 1 slot, used to observe the points presenter.
        super(component, root, localFieldCount);
        this.dateComponent2 = dateComponent2;
        this.pointsRedeemed = pointsRedeemed;
        this.pointsRemaining = pointsRemaining;
        this.redeemPointsNote = redeemPointsNote;
        this.referenceNumber = referenceNumber;
        this.statementCredit = statementCredit;
    }

    /**
     * This abstract method exposes a setter for the client field &lt;variable name=&quot;activeDataModel&quot; type=&quot;com.norledex.ebanking.models.PointsRedemption&quot;/&gt;.
     */
    public abstract void setActiveDataModel(@Nullable PointsRedemption activeDataModel);

    /**
     * This method returns the client for the variable activeDataModel that was declared in the layout.
     */
    @Nullable
    public PointsRedemption getActiveDataModel() {
        // Returns the last value passed to setActiveDataModel, or null.
        return mActiveDataModel;
    }

    /**
     * This abstract method exposes a setter for the client field &lt;variable name=&quot;presenter&quot; type=&quot;com.norledex.app.modules.accounts.tools.RedeemWithPointsPresenter&quot;/&gt;.
     */
    public abstract void setPresenter(@Nullable RedeemWithPointsPresenter presenter);

    /**
     * This method returns the client for the variable presenter that was declared in the layout.
     */
    @Nullable
    public RedeemWithPointsPresenter getPresenter() {
        // Returns the last points presenter passed to setPresenter, or null.
        return mPresenter;
    }

    /**
     * This abstract method exposes a setter for the client field &lt;variable name=&quot;referenceNumberPresenter&quot; type=&quot;com.norledex.app.modules.movemoney.etransfers.sendmoney.pages.ReferenceNumberConfirmationPresenter&quot;/&gt;.
     */
    public abstract void setReferenceNumberPresenter(@Nullable ReferenceNumberConfirmationPresenter referenceNumberPresenter);

    /**
     * This method returns the client for the variable referenceNumberPresenter that was declared in the layout.
     */
    @Nullable
    public ReferenceNumberConfirmationPresenter getReferenceNumberPresenter() {
        // Returns the last reference number presenter, or null.
        return mReferenceNumberPresenter;
    }
}
