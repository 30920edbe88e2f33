package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.ui.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderModel;
import com.norledex.framework.ui.views.ButtonBar;

/**
 * Binding for the dialog layout with a toolbar, button bar, scroll view and navigation title.
 */
public abstract class LayoutBindingDialogHeaderActionbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final ButtonBar buttonbar;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final TextView navigationTitle;

  @NonNull
  public final ScrollView scrollview;

  /**
   * Last model passed to setModel; may be null.
   */
  @Bindable
  protected BindingDialogHeaderModel mModel;

  /**
   * The local field count sizes the observable slots used by the subclass.
   */
  public LayoutBindingDialogHeaderActionbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar actionbar, ButtonBar buttonbar, RelativeLayout mainContainer,
      TextView navigationTitle, ScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.buttonbar = buttonbar;
    this.mainContainer = mainContainer;
    this.navigationTitle = navigationTitle;
    this.scrollview = scrollview;
  }

  public abstract void setModel(@Nullable BindingDialogHeaderModel model);

  @Nullable
  public BindingDialogHeaderModel getModel() {
    return mModel;
  }

  /**
   * Inflates with the default binding component into an optional parent.
   */
  @NonNull
  public static LayoutBindingDialogHeaderActionbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBindingDialogHeaderActionbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBindingDialogHeaderActionbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
    // Null parent with attachToRoot false: the caller attaches the returned root.
    return ViewDataBinding.<LayoutBindingDialogHeaderActionbarBinding>inflateInternal(inflater, R.layout.layout_binding_dialog_header_actionbar, null, false, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutBindingDialogHeaderActionbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<LayoutBindingDialogHeaderActionbarBinding>inflateInternal(inflater, R.layout.layout_binding_dialog_header_actionbar, root, attachToRoot, dataBindingComponent);
  }

  /**
   * The view must come from layout_binding_dialog_header_actionbar, otherwise the cast fails.
   */
  public static LayoutBindingDialogHeaderActionbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBindingDialogHeaderActionbarBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    return (LayoutBindingDialogHeaderActionbarBinding)bind(dataBindingComponent, view, R.layout.layout_binding_dialog_header_actionbar);
  }
}
