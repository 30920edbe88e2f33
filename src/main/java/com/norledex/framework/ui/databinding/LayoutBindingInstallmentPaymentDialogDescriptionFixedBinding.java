/*
 * Exposes the views of the installment payment dialog layout as final fields, together with a
 * BindingDialogHeaderIconModel held in mModel. The views are a toolbar with a navigation title and
 * subtitle, left and right image buttons, a description header, a button bar and a scroll view.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * for the same layout resource and casts the result to this type. The overloads that take no
 * component use DataBindingUtil.getDefaultComponent(). setModel is left to a subclass, and
 * getModel only returns the stored field.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.ui.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.views.ButtonBar;
import com.google.android.material.appbar.AppBarLayout;

public abstract class LayoutBindingInstallmentPaymentDialogDescriptionFixedBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar actionbar;

    @NonNull
    public final LinearLayout actionbarContainer;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ButtonBar buttonbar;

    @NonNull
    public final TextView descriptionTitle;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final ImageButton leftButton;

    @NonNull
    public final RelativeLayout mainContainer;

    @NonNull
    public final TextView navigationSubtitle;

    @NonNull
    public final TextView navigationTitle;

    @NonNull
    public final ImageButton rightButton;

    @NonNull
    public final ScrollView scrollview;

    @Bindable
    protected BindingDialogHeaderIconModel mModel;

    /**
     * Takes views already located in the inflated tree; _localFieldCount reserves the observable
     * slots a subclass will register.
     */
    public LayoutBindingInstallmentPaymentDialogDescriptionFixedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Toolbar actionbar, LinearLayout actionbarContainer, AppBarLayout appBarLayout, ButtonBar buttonbar,
        TextView descriptionTitle, RelativeLayout header, ImageButton leftButton,
        RelativeLayout mainContainer, TextView navigationSubtitle, TextView navigationTitle,
        ImageButton rightButton, ScrollView scrollview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.actionbarContainer = actionbarContainer;
        this.appBarLayout = appBarLayout;
        this.buttonbar = buttonbar;
        this.descriptionTitle = descriptionTitle;
        this.header = header;
        this.leftButton = leftButton;
        this.mainContainer = mainContainer;
        this.navigationSubtitle = navigationSubtitle;
        this.navigationTitle = navigationTitle;
        this.rightButton = rightButton;
        this.scrollview = scrollview;
    }

    /**
     * A subclass must store the model in mModel, or getModel will not return it; null is accepted
     * by the signature.
     */
    public abstract void setModel(@Nullable BindingDialogHeaderIconModel model);

    @Nullable
    public BindingDialogHeaderIconModel getModel() {
        return mModel;
    }

    /**
     * Inflates detached from any parent, so the caller must add the returned root view itself.
     */
    @NonNull
    public static LayoutBindingInstallmentPaymentDialogDescriptionFixedBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBindingInstallmentPaymentDialogDescriptionFixedBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutBindingInstallmentPaymentDialogDescriptionFixedBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.layout_binding_installment_payment_dialog_description_fixed, null, false, component);
    }

    /**
     * With attachToRoot true the layout is added to root; when root is null, nothing is attached.
     */
    @NonNull
    public static LayoutBindingInstallmentPaymentDialogDescriptionFixedBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBindingInstallmentPaymentDialogDescriptionFixedBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (LayoutBindingInstallmentPaymentDialogDescriptionFixedBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.layout_binding_installment_payment_dialog_description_fixed, root, attachToRoot, component);
    }

    /**
     * The view passed in must be the root of a tree inflated from this same layout.
     */
    public static LayoutBindingInstallmentPaymentDialogDescriptionFixedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBindingInstallmentPaymentDialogDescriptionFixedBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (LayoutBindingInstallmentPaymentDialogDescriptionFixedBinding) ViewDataBinding.bind(component, view,
            R.layout.layout_binding_installment_payment_dialog_description_fixed);
    }
}
