/*
 * Exposes the views of a dialog header layout, a title between left and right image buttons above
 * a scroll view and a button bar, along with the header model they display. The static inflate and
 * bind methods fill in the default data binding component when none is passed. They then go to the
 * base class with this layout resource. The concrete subclass supplies setModel, which stores the
 * model and schedules a refresh, while getModel reads the shared field.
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

public abstract class LayoutBindingDialogHeaderBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; NonNull means the subclass must pass a view for each of them.
   */
  @NonNull
  public final ButtonBar buttonbar;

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

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setModel together with a change notification under the model id.
   */
  @Bindable
  protected BindingDialogHeaderModel mModel;

  /**
   * _localFieldCount is the number of observer slots the subclass uses for the model and its
   * nested objects.
   */
  public LayoutBindingDialogHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBar buttonbar, RelativeLayout header, ImageButton leftButton,
      RelativeLayout mainContainer, ImageButton rightButton, ScrollView scrollview, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonbar = buttonbar;
    this.header = header;
    this.leftButton = leftButton;
    this.mainContainer = mainContainer;
    this.rightButton = rightButton;
    this.scrollview = scrollview;
    this.title = title;
  }

  public abstract void setModel(@Nullable BindingDialogHeaderModel model);

  @Nullable
  public BindingDialogHeaderModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutBindingDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBindingDialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so placing the root view is up to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBindingDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<LayoutBindingDialogHeaderBinding>inflateInternal(inflater, R.layout.layout_binding_dialog_header, null, false, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutBindingDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // With attachToRoot true the inflated tree is added to root.
    return ViewDataBinding.<LayoutBindingDialogHeaderBinding>inflateInternal(inflater, R.layout.layout_binding_dialog_header, root, attachToRoot, dataBindingComponent);
  }

  public static LayoutBindingDialogHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBindingDialogHeaderBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The cast holds only when the view was inflated from this layout resource.
    return (LayoutBindingDialogHeaderBinding)bind(dataBindingComponent, view, R.layout.layout_binding_dialog_header);
  }
}
