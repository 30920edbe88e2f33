package com.norledex.cdi.databinding;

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

import com.norledex.cdi.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderModel;
import com.norledex.framework.ui.views.ButtonBar;

/**
 * The Class LayoutFrameClientdataintegrityBinding.
 */
public abstract class LayoutFrameClientdataintegrityBinding extends ViewDataBinding {

    @NonNull
    /** The buttonbar. */
    public final ButtonBar buttonbar;

    @NonNull
    /** The description title. */
    public final TextView descriptionTitle;

    @NonNull
    /** The header. */
    public final RelativeLayout header;

    @NonNull
    /** The left button. */
    public final ImageButton leftButton;

    @NonNull
    /** The main container. */
    public final RelativeLayout mainContainer;

    @NonNull
    /** The right button. */
    public final ImageButton rightButton;

    @NonNull
    /** The scrollview. */
    public final ScrollView scrollview;

    /**
     * The field is protected so subclasses can store the model in setModel. getModel returns
     * whatever was last stored there.
     */
    @Bindable
    /** The model. */
    protected BindingDialogHeaderModel mModel;

    /**
     * Instantiates a new layout frame clientdataintegrity binding.
     *
     * @param _bindingComponent the binding component
     * @param _root the root
     * @param _localFieldCount the local field count
     * @param buttonbar the buttonbar
     * @param descriptionTitle the description title
     * @param header the header
     * @param leftButton the left button
     * @param mainContainer the main container
     * @param rightButton the right button
     * @param scrollview the scrollview
     */
    public LayoutFrameClientdataintegrityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ButtonBar buttonbar,
            TextView descriptionTitle,
            RelativeLayout header,
            ImageButton leftButton,
            RelativeLayout mainContainer,
            ImageButton rightButton,
            ScrollView scrollview) {
        // _localFieldCount sets how many observables the subclass can register. The view fields
        // are assigned after the super call, so they are unset during the superclass constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonbar = buttonbar;
        this.descriptionTitle = descriptionTitle;
        this.header = header;
        this.leftButton = leftButton;
        this.mainContainer = mainContainer;
        this.rightButton = rightButton;
        this.scrollview = scrollview;
    }

    /**
     * Sets the model.
     *
     * @param model the model to set
     */
    public abstract void setModel(@Nullable BindingDialogHeaderModel model);

    /**
     * Gets the model.
     *
     * @return the model
     */
    @Nullable
    public BindingDialogHeaderModel getModel() {
        return mModel;
    }

    /**
     * Bind.
     *
     * @param view the view
     * @return the layout frame clientdataintegrity binding
     */
    public static LayoutFrameClientdataintegrityBinding bind(@NonNull View view) {
        // The default component from DataBindingUtil is used, so custom binding adapters apply
        // only if one was set globally.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @param root the root
     * @param attachToRoot the attach to root
     * @return the layout frame clientdataintegrity binding
     */
    public static LayoutFrameClientdataintegrityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates with the default component. attachToRoot needs a non-null root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @return the layout frame clientdataintegrity binding
     */
    public static LayoutFrameClientdataintegrityBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates with no parent and without attaching, so layout parameters from a parent
        // are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind.
     *
     * @param view the view
     * @param component the component
     * @return the layout frame clientdataintegrity binding
     */
    @Deprecated
    public static LayoutFrameClientdataintegrityBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having been inflated from layout_frame_clientdataintegrity.
        // A view from another layout will not yield this binding type.
        return (LayoutFrameClientdataintegrityBinding) ViewDataBinding.bind(component, view, R.layout.layout_frame_clientdataintegrity);
    }

    @NonNull
    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @param root the root
     * @param attachToRoot the attach to root
     * @param component the component
     * @return the layout frame clientdataintegrity binding
     */
    @Deprecated
    public static LayoutFrameClientdataintegrityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal both inflates the layout and builds the binding, so the result is never
        // a bare view.
        return (LayoutFrameClientdataintegrityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_frame_clientdataintegrity, root, attachToRoot, component);
    }

    @NonNull
    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @param component the component
     * @return the layout frame clientdataintegrity binding
     */
    @Deprecated
    public static LayoutFrameClientdataintegrityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // This is the same as the four-argument form with a null root and no attaching.
        return (LayoutFrameClientdataintegrityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_frame_clientdataintegrity, null, false, component);
    }
}
