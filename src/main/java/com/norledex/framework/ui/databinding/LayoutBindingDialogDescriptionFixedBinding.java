/*
 * Declares the typed view holder for the fixed description dialog layout, which adds a scroll view
 * and a main container to the header, title, navigation buttons and button bar. The constructor
 * sets seven non-null view references once, and the header model is kept in a bindable field. How
 * a model reaches the views is left to a concrete subclass through the abstract setModel. The
 * static inflate and bind methods without a component argument supply DataBindingUtil's default
 * component and forward to the deprecated overloads, which inflate or bind
 * layout_binding_dialog_description_fixed.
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

public abstract class LayoutBindingDialogDescriptionFixedBinding extends ViewDataBinding {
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
   * Read by getModel and assigned by the subclass's setModel; it is null until then.
   */
  @Bindable
  protected BindingDialogHeaderModel mModel;

  /**
   * _localFieldCount is passed to the base class as the number of observable objects tracked. The
   * views are expected to arrive already resolved from the inflated layout.
   */
  public LayoutBindingDialogDescriptionFixedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBar buttonbar, TextView descriptionTitle, RelativeLayout header,
      ImageButton leftButton, RelativeLayout mainContainer, ImageButton rightButton,
      ScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonbar = buttonbar;
    this.descriptionTitle = descriptionTitle;
    this.header = header;
    this.leftButton = leftButton;
    this.mainContainer = mainContainer;
    this.rightButton = rightButton;
    this.scrollview = scrollview;
  }

  public abstract void setModel(@Nullable BindingDialogHeaderModel model);

  @Nullable
  public BindingDialogHeaderModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutBindingDialogDescriptionFixedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Used when the caller supplies a parent: attachToRoot decides whether the inflated root is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBindingDialogDescriptionFixedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutBindingDialogDescriptionFixedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBindingDialogDescriptionFixedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBindingDialogDescriptionFixedBinding>inflateInternal(inflater, R.layout.layout_binding_dialog_description_fixed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBindingDialogDescriptionFixedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<LayoutBindingDialogDescriptionFixedBinding>inflateInternal(inflater, R.layout.layout_binding_dialog_description_fixed, null, false, component);
  }

  @Deprecated
  public static LayoutBindingDialogDescriptionFixedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, matching the fixed layout resource passed in.
    return (LayoutBindingDialogDescriptionFixedBinding)bind(component, view, R.layout.layout_binding_dialog_description_fixed);
  }
}
