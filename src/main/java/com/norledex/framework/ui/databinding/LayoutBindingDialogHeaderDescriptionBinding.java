/*
 * Abstract binding for the header-with-description layout. It holds the bindable model and public
 * references to eight views, and leaves setModel to a subclass. The inflate and bind helpers that
 * take no component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which
 * inflate or bind layout_binding_dialog_header_description.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.ui.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderModel;
import com.norledex.framework.ui.views.ButtonBar;

public abstract class LayoutBindingDialogHeaderDescriptionBinding extends ViewDataBinding {

    /**
     * Stored by the subclass's setModel and returned as-is by getModel, so it stays null until a
     * model is set.
     */
    @Bindable
    protected BindingDialogHeaderModel mModel;

    @NonNull
    public final ButtonBar buttonbar;

    @NonNull
    public final TextView descriptionTitle;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final ImageButton leftButton;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RelativeLayout mainContainer;

    @NonNull
    public final ImageButton rightButton;

    @NonNull
    public final ScrollView scrollview;

    /**
     * _localFieldCount is the number of observed objects the subclass registers; the views arrive
     * already located and are kept as final public fields.
     */
    public LayoutBindingDialogHeaderDescriptionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ButtonBar buttonbar, TextView descriptionTitle,
        RelativeLayout header, ImageButton leftButton, LinearLayout linearLayout,
        RelativeLayout mainContainer, ImageButton rightButton, ScrollView scrollview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonbar = buttonbar;
        this.descriptionTitle = descriptionTitle;
        this.header = header;
        this.leftButton = leftButton;
        this.linearLayout = linearLayout;
        this.mainContainer = mainContainer;
        this.rightButton = rightButton;
        this.scrollview = scrollview;
    }

    /**
     * Null is accepted.
     */
    public abstract void setModel(@Nullable BindingDialogHeaderModel Model);

    @Nullable
    public BindingDialogHeaderModel getModel() {
        return mModel;
    }

    @NonNull
    public static LayoutBindingDialogHeaderDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, LayoutInflater uses root only for layout parameters and does
        // not add the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutBindingDialogHeaderDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static LayoutBindingDialogHeaderDescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutBindingDialogHeaderDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutBindingDialogHeaderDescriptionBinding>inflateInternal(inflater, R.layout.layout_binding_dialog_header_description, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LayoutBindingDialogHeaderDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutBindingDialogHeaderDescriptionBinding>inflateInternal(inflater, R.layout.layout_binding_dialog_header_description, null, false, component);
    }
    @Deprecated
    public static LayoutBindingDialogHeaderDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for this layout id, and the cast assumes the view
        // came from this layout.
        return (LayoutBindingDialogHeaderDescriptionBinding)bind(component, view, R.layout.layout_binding_dialog_header_description);
    }
}
