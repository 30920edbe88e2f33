/*
 * Declares the carousel layout's four views and its single bindable model, with static inflate and
 * bind helpers that return this type. A subclass supplies setModel and stores mModel, which
 * getModel returns. The view fields are fixed once in the constructor.
 */
package com.norledex.framework.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the back and next buttons, the indicator container and the RecyclerView as public final
 * fields.
 */
public abstract class ComponentCarouselBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton indicatorBackAction;
    @NonNull
    public final android.widget.ImageButton indicatorNextAction;
    @NonNull
    public final android.widget.LinearLayout pageIndicatorLayoutContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    @Bindable
    protected com.norledex.component.carousel.CarouselBindingModel mModel;

    // setters
    public abstract void setModel(@Nullable com.norledex.component.carousel.CarouselBindingModel Model);
    // getters
    @Nullable
    public com.norledex.component.carousel.CarouselBindingModel getModel() {
        return mModel;
    }
    // binding methods
    // inflate
    @NonNull
    public static ComponentCarouselBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentCarouselBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false return the view unattached.
        return inflate(inflater, null, false, bindingComponent);
    }
    @NonNull
    public static ComponentCarouselBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentCarouselBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends here, which ties the result to the component_carousel layout.
        return (ComponentCarouselBinding)inflateInternal(inflater, com.norledex.framework.ui.R.layout.component_carousel, root, attachToRoot, bindingComponent);
    }
    public static ComponentCarouselBinding bind(@NonNull View view) {
        // Binds a carousel view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentCarouselBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ComponentCarouselBinding)bind(bindingComponent, view, com.norledex.framework.ui.R.layout.component_carousel);
    }
    public ComponentCarouselBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageButton indicatorBackAction
        , android.widget.ImageButton indicatorNextAction
        , android.widget.LinearLayout pageIndicatorLayoutContainer
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        // The local field count is passed through unchanged to size the base class's observable
        // slots before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorBackAction = indicatorBackAction;
        this.indicatorNextAction = indicatorNextAction;
        this.pageIndicatorLayoutContainer = pageIndicatorLayoutContainer;
        this.recyclerView = recyclerView;
    }
}
