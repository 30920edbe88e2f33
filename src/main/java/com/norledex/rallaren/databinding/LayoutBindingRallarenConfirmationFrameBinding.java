/*
 * Declares the eleven views of the confirmation frame layout and two bindable slots, a Context and
 * a BindingDialogHeaderIconModel, whose setters are left to the generated implementation. Every
 * static inflate and bind overload ends in ViewDataBinding with the confirmation frame layout id.
 * The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.norledex.rallaren.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.views.ButtonBar;
import com.norledex.rallaren.R;

/**
 * RallaRen confirmation frame binding: header, title, subtitle, reference number, fee information
 * and button bar, driven by a model plus a Context used for the content description.
 */
public abstract class LayoutBindingRallarenConfirmationFrameBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBar buttonbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DataDisplayRowComponent rallarenSendMoneyVerificationStopServiceFeeInformationMessageCibc;

  @NonNull
  public final LinearLayout feeInformationLayout;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final TextView referenceNumber;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Null until the subclass's setContext stores one; getContext returns the last stored value.
   */
  @Bindable
  protected Context mContext;

  /**
   * Null until setModel runs in the subclass; getModel returns the last stored model.
   */
  @Bindable
  protected BindingDialogHeaderIconModel mModel;

  public LayoutBindingRallarenConfirmationFrameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBar buttonbar, FrameLayout container,
      DataDisplayRowComponent rallarenSendMoneyVerificationStopServiceFeeInformationMessageCibc,
      LinearLayout feeInformationLayout, RelativeLayout header, ImageView headerIcon,
      RelativeLayout mainContainer, TextView referenceNumber, ScrollView scrollView,
      TextView subtitle, TextView title) {
    // The views arrive already found by the subclass, in the order of this constructor's
    // parameters, and stay fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonbar = buttonbar;
    this.container = container;
    this.rallarenSendMoneyVerificationStopServiceFeeInformationMessageCibc = rallarenSendMoneyVerificationStopServiceFeeInformationMessageCibc;
    this.feeInformationLayout = feeInformationLayout;
    this.header = header;
    this.headerIcon = headerIcon;
    this.mainContainer = mainContainer;
    this.referenceNumber = referenceNumber;
    this.scrollView = scrollView;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a rebind of what depends on
   * it.
   */
  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  public abstract void setModel(@Nullable BindingDialogHeaderIconModel model);

  @Nullable
  public BindingDialogHeaderIconModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutBindingRallarenConfirmationFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated one-argument-plus-component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBindingRallarenConfirmationFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBindingRallarenConfirmationFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attachment, so the layout's root layout parameters are
    // ignored until the caller adds the view to a parent.
    return ViewDataBinding.<LayoutBindingRallarenConfirmationFrameBinding>inflateInternal(inflater, R.layout.layout_binding_rallaren_confirmation_frame, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBindingRallarenConfirmationFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here the caller picks the parent and whether to attach, as with LayoutInflater.inflate.
    return ViewDataBinding.<LayoutBindingRallarenConfirmationFrameBinding>inflateInternal(inflater, R.layout.layout_binding_rallaren_confirmation_frame, root, attachToRoot, component);
  }

  /**
   * Same as the overload below with the default component.
   */
  public static LayoutBindingRallarenConfirmationFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBindingRallarenConfirmationFrameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of the confirmation frame layout, so the binding
    // created is of this type.
    return (LayoutBindingRallarenConfirmationFrameBinding)bind(component, view, R.layout.layout_binding_rallaren_confirmation_frame);
  }
}
