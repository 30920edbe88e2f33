/*
 * Declares the data-binding type for the button-bar scroll-view layout. It exposes the header, the
 * left and right image buttons, the description title, the main container, the scroll view and the
 * button bar, plus one bindable variable, mModel, whose values drive those views. setModel is
 * abstract: the subclass stores the model, marks it dirty and schedules a rebind that pushes the
 * model into the views. The static inflate and bind overloads all resolve through ViewDataBinding
 * with the layout_google_pay_buttonbar_scrollview id, using DataBindingUtil's default component
 * when none is given.
 */
package com.norledex.googlepushpay.databinding;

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

import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.views.ButtonBarComponent;
import com.norledex.googlepushpay.R;

public abstract class LayoutGooglePayButtonbarScrollviewBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBarComponent buttonbar;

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

  @Bindable
  protected BindingDialogHeaderIconModel mModel;

  /**
   * Only stores the views found by the subclass; _localFieldCount is how many observable objects
   * the base class will track.
   */
  public LayoutGooglePayButtonbarScrollviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBarComponent buttonbar, TextView descriptionTitle,
      RelativeLayout header, ImageButton leftButton, RelativeLayout mainContainer,
      ImageButton rightButton, ScrollView scrollview) {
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
   * Implementations must store the model in mModel and schedule a rebind; getModel only reads the
   * field.
   */
  public abstract void setModel(@Nullable BindingDialogHeaderIconModel model);

  /**
   * Returns the last value passed to setModel, or null until one is set.
   */
  @Nullable
  public BindingDialogHeaderIconModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutGooglePayButtonbarScrollviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGooglePayButtonbarScrollviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the next overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGooglePayButtonbarScrollviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the type argument sets the
    // return type.
    return ViewDataBinding.<LayoutGooglePayButtonbarScrollviewBinding>inflateInternal(inflater, R.layout.layout_google_pay_buttonbar_scrollview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutGooglePayButtonbarScrollviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attach, so the view has no parent.
    return ViewDataBinding.<LayoutGooglePayButtonbarScrollviewBinding>inflateInternal(inflater, R.layout.layout_google_pay_buttonbar_scrollview, null, false, component);
  }

  public static LayoutGooglePayButtonbarScrollviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGooglePayButtonbarScrollviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id; the cast holds only for a view
    // inflated from this layout.
    return (LayoutGooglePayButtonbarScrollviewBinding)bind(component, view, R.layout.layout_google_pay_buttonbar_scrollview);
  }
}
