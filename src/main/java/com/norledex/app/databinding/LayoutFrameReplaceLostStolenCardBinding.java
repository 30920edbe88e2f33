/*
 * Declares the view fields and the BindingDialogHeaderIconModel slot shared by the bindings of
 * layout_frame_replace_lost_stolen_card, and leaves setModel to subclasses such as the default and
 * W600dp implementations below. Each subclass casts views out of its own mapped array and hands
 * them to the constructor. Every inflate and bind overload passes this same layout resource to
 * ViewDataBinding.inflateInternal or bind. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.norledex.app.databinding;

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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.views.ButtonBar;

public abstract class LayoutFrameReplaceLostStolenCardBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBar buttonbar;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final RelativeLayout header;

  /**
   * Nullable because a layout variant may lack this view. The W600dp binding passes null here and
   * for navigationSubtitle, navigationTitle, actionbar and actionbarContainer, so callers must
   * check before use.
   */
  @Nullable
  public final ImageButton leftButton;

  @NonNull
  public final RelativeLayout mainContainer;

  @Nullable
  public final TextView navigationSubtitle;

  @Nullable
  public final TextView navigationTitle;

  /**
   * Only subclasses write this, through setModel, so getModel returns null until a model has been
   * set.
   */
  @Bindable
  protected BindingDialogHeaderIconModel mModel;

  @Nullable
  public final Toolbar actionbar;

  @Nullable
  public final LinearLayout actionbarContainer;

  /**
   * Stores views that a subclass has already cast out of its mapped bindings array.
   * _localFieldCount tells the superclass how many observable slots the subclass registers: 3 in
   * the default binding and 2 in the W600dp one.
   */
  public LayoutFrameReplaceLostStolenCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar actionbar, LinearLayout actionbarContainer, ButtonBar buttonbar,
      ScrollView container, TextView descriptionTitle, RelativeLayout header, ImageButton leftButton,
      RelativeLayout mainContainer, TextView navigationSubtitle, TextView navigationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.actionbarContainer = actionbarContainer;
    this.buttonbar = buttonbar;
    this.container = container;
    this.descriptionTitle = descriptionTitle;
    this.header = header;
    this.leftButton = leftButton;
    this.mainContainer = mainContainer;
    this.navigationSubtitle = navigationSubtitle;
    this.navigationTitle = navigationTitle;
  }

  public abstract void setModel(@Nullable BindingDialogHeaderIconModel model);

  @Nullable
  public BindingDialogHeaderIconModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; otherwise root only serves as the
   * parent for resolving layout parameters.
   */
  @NonNull
  public static LayoutFrameReplaceLostStolenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFrameReplaceLostStolenCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFrameReplaceLostStolenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFrameReplaceLostStolenCardBinding>inflateInternal(inflater, R.layout.layout_frame_replace_lost_stolen_card, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFrameReplaceLostStolenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFrameReplaceLostStolenCardBinding>inflateInternal(inflater, R.layout.layout_frame_replace_lost_stolen_card, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static LayoutFrameReplaceLostStolenCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFrameReplaceLostStolenCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutFrameReplaceLostStolenCardBinding)bind(component, view, R.layout.layout_frame_replace_lost_stolen_card);
  }
}
