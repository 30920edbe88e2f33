/*
 * Declares the binding for the component_textfield layout. It keeps final references to the label,
 * the editable field, a read-only text view, the clear and left-drawable buttons, the info icon,
 * the divider and the state component, plus a bindable TextFieldBindingModel. Every static bind
 * and inflate overload ends in ViewDataBinding, either wrapping an existing view or inflating the
 * layout, and fills in the default DataBindingComponent when none is passed. A subclass decides
 * how a model given to setModel reaches the views, and getModel returns the last model stored.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.textfield.TextFieldBindingModel;
import com.norledex.framework.ui.R;
import com.norledex.framework.ui.views.state.StateComponent;

public abstract class ComponentTextfieldBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton clearTextButton;
    @NonNull
    public final EditText editText;
    @NonNull
    public final LinearLayout horizontalDivider;
    @NonNull
    public final ImageView infoButtonDrawable;
    @NonNull
    public final TextView label;
    @NonNull
    public final ImageButton leftDrawable;
    /**
     * Null until a subclass stores a model through setModel, and getModel returns it unchanged.
     */
    @Bindable
    protected TextFieldBindingModel mModel;
    @NonNull
    public final StateComponent textFiledComponentState;
    @NonNull
    public final TextView textView;

    /**
     * Wraps a view already inflated from component_textfield, so the view must be that layout's
     * root for the cast to hold.
     */
    public static ComponentTextfieldBinding bind(@NonNull View v) {
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z is forwarded as the attach-to-parent flag, so a non-null root with z true gets the new
     * hierarchy added at once.
     */
    @NonNull
    public static ComponentTextfieldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean z) {
        return inflate(inflater, root, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentTextfieldBinding bind(@NonNull View v,
            @Nullable Object obj) {
        return (ComponentTextfieldBinding) bind(obj, v, R.layout.component_textfield);
    }

    @Deprecated
    @NonNull
    public static ComponentTextfieldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean z, @Nullable Object obj) {
        return (ComponentTextfieldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_textfield, root, z, obj);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static ComponentTextfieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentTextfieldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object obj) {
        return (ComponentTextfieldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_textfield, null, false, obj);
    }

    /**
     * The subclass has already located the views passed in here, and i is the count of observable
     * fields it tracks, handed straight to ViewDataBinding.
     */
    public ComponentTextfieldBinding(Object obj, View view, int i, ImageButton clearTextButton,
            EditText editText, LinearLayout horizontalDivider, ImageView infoButtonDrawable, TextView label,
            ImageButton leftDrawable, StateComponent textFiledComponentState, TextView textView) {
        super(obj, view, i);
        this.clearTextButton = clearTextButton;
        this.editText = editText;
        this.horizontalDivider = horizontalDivider;
        this.infoButtonDrawable = infoButtonDrawable;
        this.label = label;
        this.leftDrawable = leftDrawable;
        this.textFiledComponentState = textFiledComponentState;
        this.textView = textView;
    }

    @Nullable
    public TextFieldBindingModel getModel() {
        return this.mModel;
    }

    public abstract void setModel(@Nullable TextFieldBindingModel textFieldBindingModel);
}
