/*
 * Holds typed references to the views of the layout_binding_sheet_description layout and the
 * header model bound to them, and offers factory methods that create or attach a binding. Each
 * inflate overload ends in inflateInternal with that layout resource. Each bind overload asks the
 * base class for the binding of a view already inflated from it. Both return the concrete
 * subclass, which implements setModel and keeps mModel current for getModel.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.ui.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderModel;
import com.norledex.framework.ui.views.ButtonBar;

@SuppressWarnings("unchecked")
public abstract class LayoutBindingSheetDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBar buttonBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final View descriptionTitleSeparator;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageButton leftButton;

  @NonNull
  public final ImageButton rightButton;

  /**
   * Stays null until setModel runs, and only the subclass assigns it, so getModel returns null
   * before a model is set.
   */
  @Bindable
  protected BindingDialogHeaderModel mModel;

  /**
   * Only stores views already located in the inflated tree. _localFieldCount tells the base class
   * how many observed objects it must track.
   */
  public LayoutBindingSheetDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBar buttonBar, FrameLayout container,
      TextView descriptionTitle, View descriptionTitleSeparator, RelativeLayout header,
      ImageButton leftButton, ImageButton rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBar = buttonBar;
    this.container = container;
    this.descriptionTitle = descriptionTitle;
    this.descriptionTitleSeparator = descriptionTitleSeparator;
    this.header = header;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  public abstract void setModel(@Nullable BindingDialogHeaderModel model);

  @Nullable
  public BindingDialogHeaderModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutBindingSheetDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBindingSheetDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBindingSheetDescriptionBinding>inflateInternal(inflater, R.layout.layout_binding_sheet_description, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBindingSheetDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBindingSheetDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBindingSheetDescriptionBinding>inflateInternal(inflater, R.layout.layout_binding_sheet_description, null, false, component);
  }

  public static LayoutBindingSheetDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBindingSheetDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's resource id so the lookup matches its views. The cast relies on view
    // having been inflated from layout_binding_sheet_description.
    return (LayoutBindingSheetDescriptionBinding)bind(component, view, R.layout.layout_binding_sheet_description);
  }
}
