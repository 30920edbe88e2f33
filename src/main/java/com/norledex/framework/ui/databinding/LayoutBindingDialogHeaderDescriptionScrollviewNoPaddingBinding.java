/*
 * Abstract binding for the scroll-view dialog header layout, holding its views, the bound header
 * model and static ways to obtain an instance. The inflate overloads inflate
 * R.layout.layout_binding_dialog_header_description_scrollview_no_padding through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already inflated. The
 * overloads that take no component pass DataBindingUtil's default component. A subclass must
 * implement setModel so the model reaches the views.
 */
package com.norledex.framework.ui.databinding;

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

import com.norledex.framework.ui.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderModel;
import com.norledex.framework.ui.views.ButtonBar;

public abstract class LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBar buttonbar;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageButton leftButton;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final ImageButton rightButton;

  @NonNull
  public final ScrollView scrollview;

  /**
   * Holds the model set through the subclass's setModel and returned by getModel; it is null until
   * one is set.
   */
  @Bindable
  protected BindingDialogHeaderModel mModel;

  public LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ButtonBar buttonbar, TextView descriptionTitle,
      RelativeLayout header, ImageButton leftButton, RelativeLayout mainContainer,
      ImageButton rightButton, ScrollView scrollview) {
    // _localFieldCount tells ViewDataBinding how many observable registration slots the subclass
    // will use.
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
   * A subclass stores the model here and schedules a rebind so that its views reflect the model.
   */
  public abstract void setModel(@Nullable BindingDialogHeaderModel model);

  @Nullable
  public BindingDialogHeaderModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, with the given parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding>inflateInternal(inflater, R.layout.layout_binding_dialog_header_description_scrollview_no_padding, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding>inflateInternal(inflater, R.layout.layout_binding_dialog_header_description_scrollview_no_padding, null, false, component);
  }

  public static LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout resource.
    return (LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding)bind(component, view, R.layout.layout_binding_dialog_header_description_scrollview_no_padding);
  }
}
