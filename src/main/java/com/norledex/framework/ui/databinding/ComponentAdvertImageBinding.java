/*
 * Declares the abstract binding type for the advert-with-image layout. It holds the action, image,
 * label and text views that a subclass constructor passes in, plus the bindable mModel that the
 * subclass's setModel writes. The static factories either inflate R.layout.component_advert_image
 * or attach to a view already inflated from it through ViewDataBinding. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated variants, which
 * do the work. getModel returns whatever setModel last stored, or null before any model is set.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.advert.image.AdvertImageBindingModel;
import com.norledex.framework.ui.R;

public abstract class ComponentAdvertImageBinding extends ViewDataBinding {
    @NonNull
    public final TextView action;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView text;

    @Bindable
    protected AdvertImageBindingModel mModel;

    public ComponentAdvertImageBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount,
                                       TextView action,
                                       ImageView image,
                                       TextView label,
                                       TextView text
    ) {
        // The local field count tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.image = image;
        this.label = label;
        this.text = text;
    }

    public abstract void setModel(@Nullable AdvertImageBindingModel model);

    @Nullable
    public AdvertImageBindingModel getModel() {
        return mModel;
    }

    @NonNull
    public static ComponentAdvertImageBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        // Behaves like the four-argument overload, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComponentAdvertImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the root view in
        // a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ComponentAdvertImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentAdvertImageBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot,
                                                      @Nullable Object component) {
        return ViewDataBinding.<ComponentAdvertImageBinding>inflateInternal(inflater, R.layout.component_advert_image, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ComponentAdvertImageBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        return ViewDataBinding.<ComponentAdvertImageBinding>inflateInternal(inflater, R.layout.component_advert_image, null, false, component);
    }

    @Deprecated
    public static ComponentAdvertImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.component_advert_image.
        return (ComponentAdvertImageBinding) ViewDataBinding.bind(component, view, R.layout.component_advert_image);
    }
}
