/*
 * Abstract binding for the layout_frame_movemoney_panel layout. It holds final references to the
 * bottom divider, button bar, header text, line separator and scroll view, plus a bindable
 * BindingDialogHeaderModel. getModel only reads mModel, so a setModel implementation has to assign
 * that field. The static inflate and bind overloads create the binding or attach it to an existing
 * view, and they fill in DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderModel;
import com.norledex.framework.ui.views.ButtonBar;

public abstract class LayoutFrameMovemoneyPanelBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ButtonBar buttonBar;

  @NonNull
  public final TextView header;

  @NonNull
  public final View lineSeparator;

  @NonNull
  public final ScrollView scrollview;

  @Bindable
  protected BindingDialogHeaderModel mModel;

  /**
   * The constructor only stores the views it receives; the subclass decides which inflated view
   * goes into each parameter.
   */
  public LayoutFrameMovemoneyPanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomDivider, ButtonBar buttonBar, TextView header,
      View lineSeparator, ScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.buttonBar = buttonBar;
    this.header = header;
    this.lineSeparator = lineSeparator;
    this.scrollview = scrollview;
  }

  @Deprecated
  @NonNull
  public static LayoutFrameMovemoneyPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFrameMovemoneyPanelBinding>inflateInternal(inflater, R.layout.layout_frame_movemoney_panel, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFrameMovemoneyPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFrameMovemoneyPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFrameMovemoneyPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root view has no parent until
    // the caller adds it.
    return ViewDataBinding.<LayoutFrameMovemoneyPanelBinding>inflateInternal(inflater, R.layout.layout_frame_movemoney_panel, null, false, component);
  }

  @Deprecated
  public static LayoutFrameMovemoneyPanelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding.bind returns for this layout id.
    return (LayoutFrameMovemoneyPanelBinding)bind(component, view, R.layout.layout_frame_movemoney_panel);
  }

  public static LayoutFrameMovemoneyPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public BindingDialogHeaderModel getModel() {
    return mModel;
  }

  /**
   * LayoutFrameMovemoneyPanelBindingImpl implements this by registering for change events on the
   * model, storing it and scheduling a rebind.
   */
  public abstract void setModel(@Nullable BindingDialogHeaderModel model);
}
