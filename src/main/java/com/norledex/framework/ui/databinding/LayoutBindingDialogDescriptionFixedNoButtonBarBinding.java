/*
 * Declares the views and the model field of the dialog description layout without a button bar,
 * and leaves setModel to a subclass. The static inflate and bind methods pass the layout resource
 * layout_binding_dialog_description_fixed_no_button_bar to the data binding library and cast its
 * result to this type. The constructor only stores the views it is given.
 */
package com.norledex.framework.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class LayoutBindingDialogDescriptionFixedNoButtonBarBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView descriptionTitle;
    /**
     * Written by the subclass's setModel and read back by getModel; it stays null until a model is
     * set.
     */
    @Bindable
    protected com.norledex.framework.ui.binding.BindingDialogHeaderModel mModel;

    @NonNull
    public final android.widget.RelativeLayout header;
    @NonNull
    public final android.widget.ImageButton leftButton;
    @NonNull
    public final android.widget.RelativeLayout mainContainer;
    @NonNull
    public final android.widget.ImageButton rightButton;
    @NonNull
    public final android.widget.ScrollView scrollview;

    // setters
    public abstract void setModel(@Nullable com.norledex.framework.ui.binding.BindingDialogHeaderModel model);

    // getters
    @Nullable
    public com.norledex.framework.ui.binding.BindingDialogHeaderModel getModel() {
        return mModel;
    }

    @NonNull
    public static LayoutBindingDialogDescriptionFixedNoButtonBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component; the overloads that take a component
        // explicitly are marked deprecated.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutBindingDialogDescriptionFixedNoButtonBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return androidx.databinding.ViewDataBinding.<LayoutBindingDialogDescriptionFixedNoButtonBarBinding>inflateInternal(inflater, com.norledex.framework.ui.R.layout.layout_binding_dialog_description_fixed_no_button_bar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutBindingDialogDescriptionFixedNoButtonBarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutBindingDialogDescriptionFixedNoButtonBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the layout is inflated detached from any view group.
        return androidx.databinding.ViewDataBinding.<LayoutBindingDialogDescriptionFixedNoButtonBarBinding>inflateInternal(inflater, com.norledex.framework.ui.R.layout.layout_binding_dialog_description_fixed_no_button_bar, null, false, bindingComponent);
    }
    public static LayoutBindingDialogDescriptionFixedNoButtonBarBinding bind(@NonNull android.view.View view) {
        // Wraps a view of this layout that is already inflated instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutBindingDialogDescriptionFixedNoButtonBarBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The library's result is cast to this type, so the view must come from this layout.
        return (LayoutBindingDialogDescriptionFixedNoButtonBarBinding)bind(bindingComponent, view, com.norledex.framework.ui.R.layout.layout_binding_dialog_description_fixed_no_button_bar);
    }
    /**
     * _localFieldCount is the number of observer slots the subclass uses; the subclass of this
     * class passes 3.
     */
    public LayoutBindingDialogDescriptionFixedNoButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView descriptionTitle
        , android.widget.RelativeLayout header
        , android.widget.ImageButton leftButton
        , android.widget.RelativeLayout mainContainer
        , android.widget.ImageButton rightButton
        , android.widget.ScrollView scrollview
    ) {
        // The base constructor must run first; after it, each view is stored once in a final
        // field, so callers can read these fields directly.
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionTitle = descriptionTitle;
        this.header = header;
        this.leftButton = leftButton;
        this.mainContainer = mainContainer;
        this.rightButton = rightButton;
        this.scrollview = scrollview;
    }
}
