/*
 * Declares the views and the two bindable variables for the card-with-shadow layout, and provides
 * static inflate and bind entry points that return this type. The view fields are final and set
 * once in the constructor. Subclasses implement setModel and setPresenter, which store mModel and
 * mPresenter for the getters to return.
 */
package com.norledex.framework.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Nine view references, from the outer CardView to the sidebar image, are exposed as public final
 * fields.
 */
public abstract class ComponentCardContainerWithShadowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout cardBorder;
    @NonNull
    public final android.widget.LinearLayout cardContentContainer;
    @NonNull
    public final android.widget.FrameLayout cardFrame;
    @NonNull
    public final android.widget.LinearLayout cardHeader;
    @NonNull
    public final android.view.View cardHeaderDivider;
    @NonNull
    public final android.widget.ImageView cardHeaderIcon;
    @NonNull
    public final android.widget.TextView cardHeaderLabel;
    @NonNull
    public final androidx.cardview.widget.CardView cardShadow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView cardSidebar;
    // variables
    @Bindable
    protected com.norledex.component.card.CardContainerBindingModel mModel;
    @Bindable
    protected com.norledex.component.card.CardContainerPresenter mPresenter;

    // setters
    public abstract void setModel(@Nullable com.norledex.component.card.CardContainerBindingModel Model);
    public abstract void setPresenter(@Nullable com.norledex.component.card.CardContainerPresenter Presenter);
    // getters
    @Nullable
    public com.norledex.component.card.CardContainerBindingModel getModel() {
        return mModel;
    }
    @Nullable
    public com.norledex.component.card.CardContainerPresenter getPresenter() {
        return mPresenter;
    }
    // binding methods
    // inflate
    @NonNull
    public static ComponentCardContainerWithShadowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default binding component from DataBindingUtil and returns a view that is not
        // attached to any parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentCardContainerWithShadowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, so no parent layout params are applied.
        return inflate(inflater, null, false, bindingComponent);
    }
    @NonNull
    public static ComponentCardContainerWithShadowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentCardContainerWithShadowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here; the cast relies on the layout resource producing this
        // binding type.
        return (ComponentCardContainerWithShadowBinding)inflateInternal(inflater, com.norledex.framework.ui.R.layout.component_card_container_with_shadow, root, attachToRoot, bindingComponent);
    }
    public static ComponentCardContainerWithShadowBinding bind(@NonNull View view) {
        // Binds a view of this layout that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentCardContainerWithShadowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes this layout's id so the lookup ties the view to this binding type.
        return (ComponentCardContainerWithShadowBinding)bind(bindingComponent, view, com.norledex.framework.ui.R.layout.component_card_container_with_shadow);
    }
    public ComponentCardContainerWithShadowBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout cardBorder
        , android.widget.LinearLayout cardContentContainer
        , android.widget.FrameLayout cardFrame
        , android.widget.LinearLayout cardHeader
        , android.view.View cardHeaderDivider
        , android.widget.ImageView cardHeaderIcon
        , android.widget.TextView cardHeaderLabel
        , androidx.cardview.widget.CardView cardShadow
        , androidx.appcompat.widget.AppCompatImageView cardSidebar
    ) {
        // The local field count sizes the base class's observer slots; the shadow subclass passes
        // 2, one each for the model and the presenter.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBorder = cardBorder;
        this.cardContentContainer = cardContentContainer;
        this.cardFrame = cardFrame;
        this.cardHeader = cardHeader;
        this.cardHeaderDivider = cardHeaderDivider;
        this.cardHeaderIcon = cardHeaderIcon;
        this.cardHeaderLabel = cardHeaderLabel;
        this.cardShadow = cardShadow;
        this.cardSidebar = cardSidebar;
    }
}
