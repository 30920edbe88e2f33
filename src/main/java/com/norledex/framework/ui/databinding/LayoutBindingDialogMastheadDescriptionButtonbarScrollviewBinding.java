/*
 * Exposes the views of the dialog layout with a masthead, a description header, a button bar and a
 * scroll view as final fields, and holds the BindingDialogHeaderIconModel that drives them. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout resource and casts the result to this type. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). The concrete subclass fills the fields
 * from the mapped view array and implements setModel, which stores the model in mModel and
 * schedules a rebind, so getModel returns whatever setModel last stored.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.masthead.TitleMastheadComponent;
import com.norledex.framework.ui.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.views.ButtonBarComponent;
import com.google.android.material.appbar.AppBarLayout;

public abstract class LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding extends ViewDataBinding {

    @NonNull
    public final TitleMastheadComponent actionBar;

    @NonNull
    public final AppBarLayout actionBarContainer;

    @NonNull
    public final ButtonBarComponent buttonbar;

    @NonNull
    public final TextView descriptionTitle;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final ImageButton leftButton;

    @NonNull
    public final RelativeLayout mainContainer;

    @NonNull
    public final ImageButton rightButton;

    @NonNull
    public final ScrollView scrollview;

    @Bindable
    protected BindingDialogHeaderIconModel mModel;

    /**
     * Receives views the subclass has already located in the inflated tree; _localFieldCount is
     * the number of observable slots the base class reserves, and the subclass passes four.
     */
    public LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TitleMastheadComponent actionBar, AppBarLayout actionBarContainer, ButtonBarComponent buttonbar,
        TextView descriptionTitle, RelativeLayout header, ImageButton leftButton, RelativeLayout mainContainer,
        ImageButton rightButton, ScrollView scrollview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.actionBarContainer = actionBarContainer;
        this.buttonbar = buttonbar;
        this.descriptionTitle = descriptionTitle;
        this.header = header;
        this.leftButton = leftButton;
        this.mainContainer = mainContainer;
        this.rightButton = rightButton;
        this.scrollview = scrollview;
    }

    /**
     * Implementations store the model, move the change listener onto it and request a rebind; null
     * is accepted and leaves the bound views with default values.
     */
    public abstract void setModel(@Nullable BindingDialogHeaderIconModel model);

    @Nullable
    public BindingDialogHeaderIconModel getModel() {
        return mModel;
    }

    /**
     * Inflates without a parent, so the root view gets no layout params from a container and the
     * caller must attach it.
     */
    @NonNull
    public static LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.layout_binding_dialog_masthead_description_buttonbar_scrollview, null, false, component);
    }

    /**
     * When attachToRoot is true the inflated layout is added to root; with a null root nothing is
     * attached.
     */
    @NonNull
    public static LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.layout_binding_dialog_masthead_description_buttonbar_scrollview, root, attachToRoot, component);
    }

    /**
     * Binds to a view tree already inflated from this same layout instead of inflating a new one.
     */
    public static LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding) ViewDataBinding.bind(component, view,
            R.layout.layout_binding_dialog_masthead_description_buttonbar_scrollview);
    }
}
