/*
 * Binds the bottom sheet dialog layout through the data binding library. Each static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_base_bottom_sheet_dialog, so the object returned must be a concrete subclass of
 * this abstract class. The six public view references are set once in the constructor. The data
 * model is kept in a bindable field that getDataModel reads back. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.norledex.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.R;
import com.norledex.framework.viewholders.model.BaseBottomSheetDialogDataModel;

@SuppressWarnings("all")
public abstract class LayoutBaseBottomSheetDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton bottomSheetCloseButton;

    @NonNull
    public final ImageView bottomSheetDragBar;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView header;

    @NonNull
    public final TextView subheader;

    @Bindable
    protected BaseBottomSheetDialogDataModel mDataModel;

    public LayoutBaseBottomSheetDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageButton bottomSheetCloseButton, ImageView bottomSheetDragBar,
            FrameLayout container, View divider, TextView header, TextView subheader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetCloseButton = bottomSheetCloseButton;
        this.bottomSheetDragBar = bottomSheetDragBar;
        this.container = container;
        this.divider = divider;
        this.header = header;
        this.subheader = subheader;
    }

    /**
     * Subclasses decide how the model is stored and applied; the annotation allows null.
     */
    public abstract void setDataModel(
            @Nullable BaseBottomSheetDialogDataModel dataModel);

    @Nullable
    public BaseBottomSheetDialogDataModel getDataModel() {
        // Returns the model last stored, or null if none has been set.
        return mDataModel;
    }

    @NonNull
    public static LayoutBaseBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so that callers who never supply one share the same inflation
        // path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBaseBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Root and attachToRoot keep their LayoutInflater meaning: a null root gives the inflated
        // view no layout params from a parent.
        return ViewDataBinding.<LayoutBaseBottomSheetDialogBinding>inflateInternal(inflater, R.layout.layout_base_bottom_sheet_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBaseBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBaseBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with a null parent and no attach.
        return ViewDataBinding.<LayoutBaseBottomSheetDialogBinding>inflateInternal(inflater, R.layout.layout_base_bottom_sheet_dialog, null, false, component);
    }

    public static LayoutBaseBottomSheetDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBaseBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding bound for this layout id to this binding type.
        return (LayoutBaseBottomSheetDialogBinding)bind(component, view, R.layout.layout_base_bottom_sheet_dialog);
    }
}
