/*
 * Declares the card container layout's seven view fields plus a bindable model and presenter, and
 * provides static entry points that inflate R.layout.component_card_container or bind an existing
 * view. The entry points without a component supply DataBindingUtil.getDefaultComponent and
 * forward to the deprecated overloads, which do the inflation or binding. Model and presenter are
 * stored only through the abstract setters and can be read back through the getters.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.card.CardContainerBindingModel;
import com.norledex.component.card.CardContainerPresenter;
import com.norledex.framework.ui.R;

public abstract class ComponentCardContainerBinding extends ViewDataBinding {
  /**
   * Views are passed into the constructor and assigned once, so every reference stays fixed for
   * the life of the binding.
   */
  @NonNull
  public final LinearLayout cardContentContainer;

  @NonNull
  public final FrameLayout cardFrame;

  @NonNull
  public final LinearLayout cardHeader;

  @NonNull
  public final View cardHeaderDivider;

  @NonNull
  public final ImageView cardHeaderIcon;

  @NonNull
  public final TextView cardHeaderLabel;

  @NonNull
  public final AppCompatImageView cardSidebar;

  /**
   * The data the card displays. Like mPresenter, it is written only by a subclass setter and is
   * null until set.
   */
  @Bindable
  protected CardContainerBindingModel mModel;

  /**
   * Kept separate from the model, so the two can be set independently through their own setters.
   */
  @Bindable
  protected CardContainerPresenter mPresenter;

  /**
   * The views are passed in alphabetical order by field name. A subclass must cast its bindings
   * array slots to match this order.
   */
  public ComponentCardContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardContentContainer, FrameLayout cardFrame, LinearLayout cardHeader,
      View cardHeaderDivider, ImageView cardHeaderIcon, TextView cardHeaderLabel,
      AppCompatImageView cardSidebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContentContainer = cardContentContainer;
    this.cardFrame = cardFrame;
    this.cardHeader = cardHeader;
    this.cardHeaderDivider = cardHeaderDivider;
    this.cardHeaderIcon = cardHeaderIcon;
    this.cardHeaderLabel = cardHeaderLabel;
    this.cardSidebar = cardSidebar;
  }

  public abstract void setModel(@Nullable CardContainerBindingModel model);

  @Nullable
  public CardContainerBindingModel getModel() {
    return mModel;
  }

  public abstract void setPresenter(@Nullable CardContainerPresenter presenter);

  @Nullable
  public CardContainerPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ComponentCardContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attach flag follow LayoutInflater.inflate: true adds the card to root, false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentCardContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ComponentCardContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentCardContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the card layout through DataBindingUtil, which creates the binding that matches the
    // layout id.
    return ViewDataBinding.<ComponentCardContainerBinding>inflateInternal(inflater, R.layout.component_card_container, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComponentCardContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentCardContainerBinding>inflateInternal(inflater, R.layout.component_card_container, null, false, component);
  }

  @Deprecated
  public static ComponentCardContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated card view and casts the result to this type.
    return (ComponentCardContainerBinding)bind(component, view, R.layout.component_card_container);
  }
}
