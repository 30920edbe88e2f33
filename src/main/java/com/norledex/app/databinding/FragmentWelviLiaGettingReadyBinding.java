/*
 * Declares the typed binding for the insights getting-ready screen. It exposes as final view
 * fields the button bar, the error texts, the alerts switch and its description, the personalize
 * view and the ready image. It also holds two bindable variables: a button-bar model and a
 * WelviLiaViewModel. The abstract setters let the concrete subclass record each variable and
 * schedule the views to refresh, while the getters return the stored value. Static factories
 * inflate R.layout.fragment_micro_mobile_insights_getting_ready or bind an existing view, and the
 * short overloads forward DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.app.modules.welvilia.models.WelviLiaViewModel;
import com.norledex.framework.ui.binding.BindingButtonbarModel;
import com.norledex.framework.ui.views.ButtonBar;
import com.norledex.framework.views.component.SimpleComponentView;
import com.norledex.framework.views.component.SwitchComponentView;

public abstract class FragmentWelviLiaGettingReadyBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBar welviLiaButtonBar;

  @NonNull
  public final TextView welviLiaErrorMessage;

  @NonNull
  public final TextView welviLiaErrorTitle;

  @Nullable
  public final LinearLayout welviLiaInsightAlertsContainer;

  @NonNull
  public final SwitchComponentView welviLiaInsightAlertsSwitch;

  @NonNull
  public final TextView welviLiaInsightAlertsSwitchDescription;

  @NonNull
  public final SimpleComponentView welviLiaPersonalizeInsightAlerts;

  @NonNull
  public final ImageView welviLiaReadyImage;

  /**
   * The subclass holds this in observable slot 1, so field changes inside the model lead to a
   * rebind of the button bar.
   */
  @Bindable
  protected BindingButtonbarModel mButtonBarModel;

  /**
   * The subclass reads this model's showInsightAlertsCustomization LiveData to set the alerts
   * container's visibility.
   */
  @Bindable
  protected WelviLiaViewModel mModel;

  /**
   * Views arrive in declaration order, and the subclass takes each one from its slot in the
   * bindings array.
   */
  public FragmentWelviLiaGettingReadyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBar welviLiaButtonBar,
      TextView welviLiaErrorMessage, TextView welviLiaErrorTitle,
      LinearLayout welviLiaInsightAlertsContainer,
      SwitchComponentView welviLiaInsightAlertsSwitch,
      TextView welviLiaInsightAlertsSwitchDescription,
      SimpleComponentView welviLiaPersonalizeInsightAlerts,
      ImageView welviLiaReadyImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.welviLiaButtonBar = welviLiaButtonBar;
    this.welviLiaErrorMessage = welviLiaErrorMessage;
    this.welviLiaErrorTitle = welviLiaErrorTitle;
    this.welviLiaInsightAlertsContainer = welviLiaInsightAlertsContainer;
    this.welviLiaInsightAlertsSwitch = welviLiaInsightAlertsSwitch;
    this.welviLiaInsightAlertsSwitchDescription = welviLiaInsightAlertsSwitchDescription;
    this.welviLiaPersonalizeInsightAlerts = welviLiaPersonalizeInsightAlerts;
    this.welviLiaReadyImage = welviLiaReadyImage;
  }

  /**
   * The concrete setter registers the model for change tracking before storing it.
   */
  public abstract void setButtonBarModel(@Nullable BindingButtonbarModel buttonBarModel);

  @Nullable
  public BindingButtonbarModel getButtonBarModel() {
    return mButtonBarModel;
  }

  /**
   * Setting a new model makes the subclass re-read its LiveData on the next binding pass.
   */
  public abstract void setModel(@Nullable WelviLiaViewModel Model);

  @Nullable
  public WelviLiaViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentWelviLiaGettingReadyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWelviLiaGettingReadyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWelviLiaGettingReadyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelviLiaGettingReadyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed, so every factory and bind overload pairs this binding with that one
    // resource.
    return ViewDataBinding.<FragmentWelviLiaGettingReadyBinding>inflateInternal(inflater, R.layout.fragment_micro_mobile_insights_getting_ready, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWelviLiaGettingReadyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentWelviLiaGettingReadyBinding>inflateInternal(inflater, R.layout.fragment_micro_mobile_insights_getting_ready, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWelviLiaGettingReadyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base bind result to this binding type.
    return (FragmentWelviLiaGettingReadyBinding)bind(component, view, R.layout.fragment_micro_mobile_insights_getting_ready);
  }
}
