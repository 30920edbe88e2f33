/*
 * Declares the binding type for the layout_binding_actionbar layout in the data binding library.
 * It holds the Toolbar, the main RelativeLayout, the header LinearLayout and the title and
 * subtitle TextViews, and offers static bind and inflate entry points. Each entry point without a
 * component argument fills in DataBindingUtil's default component and forwards to a deprecated
 * overload. That overload calls ViewDataBinding's bind or inflateInternal with this layout id and
 * casts the result to this type. No variables are declared here, so instances only expose views.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.ui.R;

public abstract class LayoutBindingActionbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final LinearLayout navigationHeaderContainer;

  @NonNull
  public final TextView navigationSubtitle;

  @NonNull
  public final TextView navigationTitle;

  /**
   * _localFieldCount sets how many observable slots the base class tracks for this binding;
   * subclasses pass it along with views already located in the tree.
   */
  public LayoutBindingActionbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar actionbar, RelativeLayout mainContainer, LinearLayout navigationHeaderContainer,
      TextView navigationSubtitle, TextView navigationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.mainContainer = mainContainer;
    this.navigationHeaderContainer = navigationHeaderContainer;
    this.navigationSubtitle = navigationSubtitle;
    this.navigationTitle = navigationTitle;
  }

  public static LayoutBindingActionbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBindingActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBindingActionbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the concrete binding by the layout id given here, so the cast holds only
    // for a view tree inflated from layout_binding_actionbar.
    return (LayoutBindingActionbarBinding)bind(component, view, R.layout.layout_binding_actionbar);
  }

  @Deprecated
  @NonNull
  public static LayoutBindingActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutBindingActionbarBinding)inflateInternal(inflater, R.layout.layout_binding_actionbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBindingActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBindingActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutBindingActionbarBinding)inflateInternal(inflater, R.layout.layout_binding_actionbar, null, false, component);
  }
}
