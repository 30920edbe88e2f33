/*
 * Declares the views and the model slot of the dialog header layout that has an icon, a subtitle
 * and a description, together with the entry points that create it. Callers get an instance from
 * inflate or bind, which resolve the layout resource through ViewDataBinding and use the default
 * DataBindingComponent unless one is passed. A concrete subclass supplies setModel, which stores
 * the value that getModel reads back.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.ui.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.views.ButtonBar;

public abstract class LayoutBindingDialogHeaderDescriptionIconBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionbarDescription;

  @NonNull
  public final ButtonBar buttonbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final ImageButton leftButton;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final ImageButton rightButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Holds the last model passed to setModel; it is null until then, and getModel returns it
   * unchanged.
   */
  @Bindable
  protected BindingDialogHeaderIconModel mModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observed objects the
   * subclass may register; the views are stored as given in final fields, so they cannot be
   * swapped later.
   */
  public LayoutBindingDialogHeaderDescriptionIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout actionbarDescription, ButtonBar buttonbar,
      FrameLayout container, TextView descriptionTitle, RelativeLayout header, ImageView headerIcon,
      ImageButton leftButton, RelativeLayout mainContainer, ImageButton rightButton,
      TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarDescription = actionbarDescription;
    this.buttonbar = buttonbar;
    this.container = container;
    this.descriptionTitle = descriptionTitle;
    this.header = header;
    this.headerIcon = headerIcon;
    this.leftButton = leftButton;
    this.mainContainer = mainContainer;
    this.rightButton = rightButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setModel(@Nullable BindingDialogHeaderIconModel model);

  @Nullable
  public BindingDialogHeaderIconModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutBindingDialogHeaderDescriptionIconBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so the result is the same as passing that
    // component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBindingDialogHeaderDescriptionIconBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBindingDialogHeaderDescriptionIconBinding bind(@NonNull View view) {
    // Binds an already inflated view as this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBindingDialogHeaderDescriptionIconBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed to the icon header description layout; the type argument only fixes
    // the returned type.
    return ViewDataBinding.<LayoutBindingDialogHeaderDescriptionIconBinding>inflateInternal(inflater, R.layout.layout_binding_dialog_header_description_icon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBindingDialogHeaderDescriptionIconBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<LayoutBindingDialogHeaderDescriptionIconBinding>inflateInternal(inflater, R.layout.layout_binding_dialog_header_description_icon, null, false, component);
  }

  @Deprecated
  public static LayoutBindingDialogHeaderDescriptionIconBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the result is cast
    // to this type.
    return (LayoutBindingDialogHeaderDescriptionIconBinding)bind(component, view, R.layout.layout_binding_dialog_header_description_icon);
  }
}
