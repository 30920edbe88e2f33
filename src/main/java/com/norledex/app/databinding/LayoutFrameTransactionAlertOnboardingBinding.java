/*
 * Declares the view fields and two bindable model slots for
 * layout_frame_transaction_alert_onboarding: a BindingDialogHeaderModel and a
 * ButtonComponentBindingModel for the secondary navigation button. Subclasses supply both setters.
 * Unlike the lost or stolen card binding, every view field here is marked @NonNull. The inflate
 * and bind overloads pass this layout resource to ViewDataBinding and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.component.button.ButtonComponentBindingModel;
import com.norledex.component.button.TertiaryButtonComponent;
import com.norledex.framework.ui.binding.BindingDialogHeaderModel;
import com.norledex.framework.ui.views.ButtonBar;

public abstract class LayoutFrameTransactionAlertOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBar buttonbar;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View mainContainer;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TertiaryButtonComponent secondaryNavigationButton;

  @NonNull
  public final Toolbar welcomeMasthead;

  /**
   * Null until setSecondaryNavigationModel runs; the getter returns it as stored.
   */
  @Bindable
  protected ButtonComponentBindingModel mSecondaryNavigationModel;

  @Bindable
  protected BindingDialogHeaderModel mModel;

  /**
   * _localFieldCount comes from the subclass and sizes the superclass's table of observable slots.
   */
  public LayoutFrameTransactionAlertOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBar buttonbar, View mainContainer, ScrollView scrollview,
      TertiaryButtonComponent secondaryNavigationButton, Toolbar welcomeMasthead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonbar = buttonbar;
    this.mainContainer = mainContainer;
    this.scrollview = scrollview;
    this.secondaryNavigationButton = secondaryNavigationButton;
    this.welcomeMasthead = welcomeMasthead;
  }

  /**
   * Abstract, so each subclass decides which views this model feeds and which dirty bits it sets.
   */
  public abstract void setSecondaryNavigationModel(
      @Nullable ButtonComponentBindingModel secondaryNavigationModel);

  @Nullable
  public ButtonComponentBindingModel getSecondaryNavigationModel() {
    return mSecondaryNavigationModel;
  }

  public abstract void setModel(@Nullable BindingDialogHeaderModel model);

  @Nullable
  public BindingDialogHeaderModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutFrameTransactionAlertOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFrameTransactionAlertOnboardingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFrameTransactionAlertOnboardingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutFrameTransactionAlertOnboardingBinding>inflateInternal(inflater, R.layout.layout_frame_transaction_alert_onboarding, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFrameTransactionAlertOnboardingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFrameTransactionAlertOnboardingBinding>inflateInternal(inflater, R.layout.layout_frame_transaction_alert_onboarding, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static LayoutFrameTransactionAlertOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFrameTransactionAlertOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutFrameTransactionAlertOnboardingBinding)bind(component, view, R.layout.layout_frame_transaction_alert_onboarding);
  }
}
