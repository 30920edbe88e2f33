/*
 * Exposes the three views of the full-screen message layout, a container and two text views, as
 * public final fields on a data-binding base class. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with the same layout resource, and the bind overloads attach to
 * an already inflated view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.ui.R;

public abstract class LayoutFullScreenMessageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fullScreenMessageContainer;

  @NonNull
  public final TextView fullScreenMessageContent;

  @NonNull
  public final TextView fullScreenMessageTitle;

  /**
   * The views are taken as given from the subclass, which maps them out of the inflated tree.
   */
  public LayoutFullScreenMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fullScreenMessageContainer, TextView fullScreenMessageContent,
      TextView fullScreenMessageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullScreenMessageContainer = fullScreenMessageContainer;
    this.fullScreenMessageContent = fullScreenMessageContent;
    this.fullScreenMessageTitle = fullScreenMessageTitle;
  }

  @NonNull
  public static LayoutFullScreenMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFullScreenMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id to inflateInternal, which inflates it and creates the matching binding for
   * it.
   */
  @NonNull
  @Deprecated
  public static LayoutFullScreenMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutFullScreenMessageBinding>inflateInternal(inflater, R.layout.layout_full_screen_message, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LayoutFullScreenMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the view is inflated without being attached to any
    // parent.
    return ViewDataBinding.<LayoutFullScreenMessageBinding>inflateInternal(inflater, R.layout.layout_full_screen_message, null, false, bindingComponent);
  }

  public static LayoutFullScreenMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFullScreenMessageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from this layout, since the lookup is keyed on that
    // layout id.
    return (LayoutFullScreenMessageBinding)bind(bindingComponent, view, R.layout.layout_full_screen_message);
  }
}
