/*
 * Declares the typed view holder for the dialog description layout. It holds six non-null view
 * references, set once in the constructor, and a bindable header model. Static factories inflate
 * or bind that layout. The entry points without a component argument supply DataBindingUtil's
 * default component and forward to the deprecated overloads, which call the ViewDataBinding
 * helpers with layout_binding_dialog_description and return the result as this type. Setting the
 * model is abstract, so the concrete subclass decides how model changes reach the views.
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

public abstract class LayoutBindingDialogDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBar buttonBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageButton leftButton;

  @NonNull
  public final ImageButton rightButton;

  /**
   * Holds the header model read by getModel; it stays null until a subclass's setModel assigns it.
   */
  @Bindable
  protected BindingDialogHeaderModel mModel;

  /**
   * The local field count is passed to the base class as the number of observable objects this
   * binding can track. The view arguments arrive already resolved from the inflated hierarchy.
   */
  public LayoutBindingDialogDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBar buttonBar, FrameLayout container, TextView descriptionTitle,
      RelativeLayout header, ImageButton leftButton, ImageButton rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBar = buttonBar;
    this.container = container;
    this.descriptionTitle = descriptionTitle;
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
  public static LayoutBindingDialogDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Used when the caller supplies a parent: attachToRoot decides whether the inflated root is
    // added to that parent or only uses it for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBindingDialogDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutBindingDialogDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBindingDialogDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, so the layout resource and the binding type are fixed in one
    // place.
    return ViewDataBinding.<LayoutBindingDialogDescriptionBinding>inflateInternal(inflater, R.layout.layout_binding_dialog_description, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBindingDialogDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBindingDialogDescriptionBinding>inflateInternal(inflater, R.layout.layout_binding_dialog_description, null, false, component);
  }

  @Deprecated
  public static LayoutBindingDialogDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the result is cast to this type, matching the layout
    // resource passed in.
    return (LayoutBindingDialogDescriptionBinding)bind(component, view, R.layout.layout_binding_dialog_description);
  }
}
