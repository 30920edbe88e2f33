/*
 * Declares the typed binding for the security hub landing layout: public final references to its
 * named views, one bindable view-model variable with an abstract setter, and static factories.
 * Every inflate overload ends in inflateInternal with R.layout.fragment_security_hub_landing, and
 * both bind overloads end in the library's bind with that same id. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). A concrete subclass locates the views, passes
 * them through the constructor and implements setViewModel.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.settings.SecurityHubLandingPageViewModel;
import com.norledex.component.button.TertiaryButtonComponent;
import com.norledex.component.datadisplay.row.DataDisplayMultipleRowComponent;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;

public abstract class FragmentSecurityHubLandingBinding extends ViewDataBinding {



  // variables
  @Bindable
  protected SecurityHubLandingPageViewModel mViewModel;

  // views
  @NonNull
  public final CoordinatorLayout coordinateLayout;
  @NonNull
  public final DataDisplayMultipleRowComponent securityHubBiometricsSetup;
  @NonNull
  public final DataDisplayRowComponent securityHubChangePassword;
  @NonNull
  public final DataDisplayRowComponent securityHubChoosePin;
  @NonNull
  public final DataDisplayMultipleRowComponent securityHubFraudPrevention;
  @NonNull
  public final TextView securityHubFraudPreventionHeader;
  @NonNull
  public final TextView securityHubGuaranteeHeader;
  @NonNull
  public final ImageView securityHubGuaranteeImage;
  @NonNull
  public final LinearLayout securityHubGuaranteeInternalContainer;
  @NonNull
  public final TertiaryButtonComponent securityHubGuaranteeLink;
  @NonNull
  public final TextView securityHubGuaranteeMessage;
  @NonNull
  public final TertiaryButtonComponent securityHubPrivacyAndSecurityLink;
  @NonNull
  public final DataDisplayRowComponent securityHubVerificationContactInformation;
  @NonNull
  public final DataDisplayRowComponent securityHubVerificationViaPush;

  /**
   * The subclass supplies views it has already pulled from the mapped bindings array.
   * _localFieldCount, the number of observable slots the subclass registers, is forwarded
   * unchanged to ViewDataBinding.
   */
  public FragmentSecurityHubLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinateLayout,
      DataDisplayMultipleRowComponent securityHubBiometricsSetup,
      DataDisplayRowComponent securityHubChangePassword,
      DataDisplayRowComponent securityHubChoosePin,
      DataDisplayMultipleRowComponent securityHubFraudPrevention,
      TextView securityHubFraudPreventionHeader, TextView securityHubGuaranteeHeader,
      ImageView securityHubGuaranteeImage, LinearLayout securityHubGuaranteeInternalContainer,
      TertiaryButtonComponent securityHubGuaranteeLink, TextView securityHubGuaranteeMessage,
      TertiaryButtonComponent securityHubPrivacyAndSecurityLink,
      DataDisplayRowComponent securityHubVerificationContactInformation,
      DataDisplayRowComponent securityHubVerificationViaPush) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinateLayout = coordinateLayout;
    this.securityHubBiometricsSetup = securityHubBiometricsSetup;
    this.securityHubChangePassword = securityHubChangePassword;
    this.securityHubChoosePin = securityHubChoosePin;
    this.securityHubFraudPrevention = securityHubFraudPrevention;
    this.securityHubFraudPreventionHeader = securityHubFraudPreventionHeader;
    this.securityHubGuaranteeHeader = securityHubGuaranteeHeader;
    this.securityHubGuaranteeImage = securityHubGuaranteeImage;
    this.securityHubGuaranteeInternalContainer = securityHubGuaranteeInternalContainer;
    this.securityHubGuaranteeLink = securityHubGuaranteeLink;
    this.securityHubGuaranteeMessage = securityHubGuaranteeMessage;
    this.securityHubPrivacyAndSecurityLink = securityHubPrivacyAndSecurityLink;
    this.securityHubVerificationContactInformation = securityHubVerificationContactInformation;
    this.securityHubVerificationViaPush = securityHubVerificationViaPush;
  }

  /**
   * The Impl class stores the value, sets its dirty bit and requests a rebind; null is accepted.
   */
  public abstract void setViewModel(
      @Nullable SecurityHubLandingPageViewModel viewModel);

  @Nullable
  public SecurityHubLandingPageViewModel getViewModel() {
    // Returns the last value given to setViewModel, or null before any.
    return mViewModel;
  }

  @NonNull
  public static FragmentSecurityHubLandingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates a detached layout: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSecurityHubLandingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSecurityHubLandingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The cast holds because the library creates the binding registered for this layout id. With
    // attachToParent true the root is added to parent; otherwise parent only supplies layout
    // parameters.
    return (FragmentSecurityHubLandingBinding)inflateInternal(inflater, R.layout.fragment_security_hub_landing, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSecurityHubLandingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view is built without a container's layout parameters and stays
    // detached.
    return (FragmentSecurityHubLandingBinding)inflateInternal(inflater, R.layout.fragment_security_hub_landing, null, false, component);
  }

  public static FragmentSecurityHubLandingBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecurityHubLandingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to create for the given view, which is
    // then cast.
    return (FragmentSecurityHubLandingBinding)bind(component, view, R.layout.fragment_security_hub_landing);
  }
}
