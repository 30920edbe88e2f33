/*
 * Declares the typed binding for the verification contact information layout. It holds public
 * references to three phone text fields, an extension field, the business phone container and the
 * coordinator layout, plus two bindable variables, a view model and a presenter, whose setters a
 * subclass implements. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_securityhub_verification_contact_information, and both bind overloads use that
 * same id. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.settings.contactinformation.viewmodel.EditVerificationContactInformationViewModel;
import com.norledex.cdi.presenters.MyProfileBasePresenter;
import com.norledex.component.textfield.TextFieldComponent;

public abstract class FragmentSecurityhubVerificationContactInformationBinding extends ViewDataBinding {



  // variables
  @Bindable
  protected EditVerificationContactInformationViewModel mModel;
  /**
   * Written by the subclass's setPresenter and returned unchanged by getPresenter.
   */
  @Bindable
  protected MyProfileBasePresenter mPresenter;

  // views
  @NonNull
  public final TextFieldComponent businessPhone;
  @NonNull
  public final LinearLayout businessPhoneContainer;
  @NonNull
  public final TextFieldComponent businessPhoneExt;
  @NonNull
  public final CoordinatorLayout coordinateLayout;
  @NonNull
  public final TextFieldComponent homePhone;
  @NonNull
  public final TextFieldComponent mobilePhone;

  /**
   * The subclass passes views it has already mapped; _localFieldCount is forwarded to
   * ViewDataBinding as the number of observable slots.
   */
  public FragmentSecurityhubVerificationContactInformationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextFieldComponent businessPhone,
      LinearLayout businessPhoneContainer, TextFieldComponent businessPhoneExt,
      CoordinatorLayout coordinateLayout, TextFieldComponent homePhone,
      TextFieldComponent mobilePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessPhone = businessPhone;
    this.businessPhoneContainer = businessPhoneContainer;
    this.businessPhoneExt = businessPhoneExt;
    this.coordinateLayout = coordinateLayout;
    this.homePhone = homePhone;
    this.mobilePhone = mobilePhone;
  }

  /**
   * Left to the subclass, which stores the value in mModel; null is accepted.
   */
  public abstract void setModel(
      @Nullable EditVerificationContactInformationViewModel model);

  @Nullable
  public EditVerificationContactInformationViewModel getModel() {
    // Returns the last model set, or null before any.
    return mModel;
  }

  /**
   * Left to the subclass, which stores the value in mPresenter; null is accepted.
   */
  public abstract void setPresenter(
      @Nullable MyProfileBasePresenter presenter);

  @Nullable
  public MyProfileBasePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentSecurityhubVerificationContactInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSecurityhubVerificationContactInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates a detached layout with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSecurityhubVerificationContactInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view is built without a container's layout parameters; the cast
    // holds because the library creates the binding registered for this layout id.
    return (FragmentSecurityhubVerificationContactInformationBinding)inflateInternal(inflater, R.layout.fragment_securityhub_verification_contact_information, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSecurityhubVerificationContactInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // attachToParent true adds the root to parent; otherwise parent only supplies layout
    // parameters.
    return (FragmentSecurityhubVerificationContactInformationBinding)inflateInternal(inflater, R.layout.fragment_securityhub_verification_contact_information, parent, attachToParent, component);
  }

  public static FragmentSecurityhubVerificationContactInformationBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecurityhubVerificationContactInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view, which is then
    // cast.
    return (FragmentSecurityhubVerificationContactInformationBinding)bind(component, view, R.layout.fragment_securityhub_verification_contact_information);
  }
}
