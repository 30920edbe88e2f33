/*
 * Declares the typed views and the two bindable variables, model and presenter, for the account
 * data-display layout, on top of the data binding ViewDataBinding base. The class is abstract. Its
 * setters for model and presenter have no body here, while the getters just read the protected
 * fields. The static inflate and bind methods inflate or attach to the
 * component_account_data_display layout and cast the result to this type. The overloads without a
 * component argument fill in DataBindingUtil's default component.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.datadisplay.DataDisplayBindingModel;
import com.norledex.component.datadisplay.DataDisplayComponentPresenter;
import com.norledex.framework.ui.R;

@SuppressWarnings("unused")
public abstract class ComponentAccountDataDisplayBinding extends ViewDataBinding {

    @NonNull
    public final ImageView dataDisplayActionIcon;

    @NonNull
    public final FrameLayout dataDisplayActionIconContainer;

    @NonNull
    public final LinearLayout dataDisplayContainer;

    /**
     * May be null, so callers must check it before use. The same holds for the two converted-data
     * text views below.
     */
    @Nullable
    public final ConstraintLayout dataDisplayLeftSecondaryContainer;

    @NonNull
    public final TextView dataDisplayLeftSecondaryData;

    @NonNull
    public final TextView dataDisplayPrimaryData;

    @NonNull
    public final TextView dataDisplayQuaternaryData;

    @Nullable
    public final TextView dataDisplayRightConvertedAvailableFundsData;

    @Nullable
    public final TextView dataDisplayRightConvertedData;

    @NonNull
    public final TextView dataDisplayRightSecondaryData;

    @NonNull
    public final TextView dataDisplayTertiaryData;


    /**
     * Backs getModel. Writing it, and any view refresh, is left to the setModel implementation.
     */
    @Bindable
    protected DataDisplayBindingModel mModel;

    /**
     * Backs getPresenter, on the same terms as mModel.
     */
    @Bindable
    protected DataDisplayComponentPresenter mPresenter;

    /**
     * Passes the binding component, root view and local field count on to ViewDataBinding. The
     * view references are stored exactly as given, including null for the nullable ones.
     */
    public ComponentAccountDataDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
         ImageView dataDisplayActionIcon,
         FrameLayout dataDisplayActionIconContainer,
         LinearLayout dataDisplayContainer,
         ConstraintLayout dataDisplayLeftSecondaryContainer,
         TextView dataDisplayLeftSecondaryData,
         TextView dataDisplayPrimaryData,
         TextView dataDisplayQuaternaryData,
         TextView dataDisplayRightConvertedAvailableFundsData,
         TextView dataDisplayRightConvertedData,
         TextView dataDisplayRightSecondaryData,
         TextView dataDisplayTertiaryData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataDisplayActionIcon = dataDisplayActionIcon;
        this.dataDisplayActionIconContainer = dataDisplayActionIconContainer;
        this.dataDisplayContainer = dataDisplayContainer;
        this.dataDisplayLeftSecondaryContainer = dataDisplayLeftSecondaryContainer;
        this.dataDisplayLeftSecondaryData = dataDisplayLeftSecondaryData;
        this.dataDisplayPrimaryData = dataDisplayPrimaryData;
        this.dataDisplayQuaternaryData = dataDisplayQuaternaryData;
        this.dataDisplayRightConvertedAvailableFundsData = dataDisplayRightConvertedAvailableFundsData;
        this.dataDisplayRightConvertedData = dataDisplayRightConvertedData;
        this.dataDisplayRightSecondaryData = dataDisplayRightSecondaryData;
        this.dataDisplayTertiaryData = dataDisplayTertiaryData;
    }

    /**
     * Has no body here. getModel returns mModel, so it shows only what an implementation of this
     * method stored.
     */
    public abstract void setModel(@Nullable DataDisplayBindingModel model);

    @Nullable
    public DataDisplayBindingModel getModel() {
        return mModel;
    }

    /**
     * Has no body here, so getPresenter returns only what an implementation of this method stored
     * in mPresenter.
     */
    public abstract void setPresenter(@Nullable DataDisplayComponentPresenter presenter);

    @Nullable
    public DataDisplayComponentPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Inflates component_account_data_display into the optional view group through
     * ViewDataBinding.inflateInternal, using the given component. The generic argument types the
     * result as this class.
     */
    @Deprecated
    @NonNull
    public static ComponentAccountDataDisplayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup viewGroup, boolean attachToViewGroup, @Nullable Object component) {
        return ViewDataBinding.<ComponentAccountDataDisplayBinding>inflateInternal(inflater, R.layout.component_account_data_display, viewGroup, attachToViewGroup, component);
    }

    @Deprecated
    @NonNull
    public static ComponentAccountDataDisplayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy.
        return ViewDataBinding.<ComponentAccountDataDisplayBinding>inflateInternal(inflater, R.layout.component_account_data_display, null, false, component);
    }

    @NonNull
    public static ComponentAccountDataDisplayBinding inflate(@NonNull LayoutInflater inflater) {
        // Non-deprecated entry point that fills in DataBindingUtil.getDefaultComponent() and
        // delegates to the deprecated two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComponentAccountDataDisplayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup viewGroup, boolean attachToViewGroup) {
        // Same as the overload above but with a parent and attach flag, delegating to the
        // four-argument overload.
        return inflate(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentAccountDataDisplayBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Calls ViewDataBinding.bind with this layout's ID on an already inflated view and casts
        // the result to this type.
        return (ComponentAccountDataDisplayBinding)bind(component, view, R.layout.component_account_data_display);
    }

    public static ComponentAccountDataDisplayBinding bind(@NonNull View view) {
        // Binds with the default component from DataBindingUtil, so callers need not supply one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
