/*
 * Declares the typed handle for the edit-email layout: its single text field component, the
 * customer and presenter variables, and the static factories. Both setters are abstract and left
 * to a concrete subclass, while the getters return the stored fields directly. The inflate
 * overloads all reach inflateInternal with the edit-email layout, and the bind overloads reach the
 * superclass bind, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.norledex.cdi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.cdi.R;
import com.norledex.cdi.presenters.EditEmailAddressPresenter;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.ebanking.models.systemaccess.cdi.Customer;

public abstract class FragmentSystemaccessMyprofileEditEmailAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextFieldComponent componentEmailAddress;

  @Bindable
  protected Customer mCustomer;

  @Bindable
  protected EditEmailAddressPresenter mPresenter;

  /**
   * The component arrives already located in the mapped view array; this class only stores it in a
   * final field.
   */
  public FragmentSystemaccessMyprofileEditEmailAddressBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextFieldComponent componentEmailAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentEmailAddress = componentEmailAddress;
  }

  public abstract void setCustomer(@Nullable Customer customer);

  @Nullable
  public Customer getCustomer() {
    return mCustomer;
  }

  public abstract void setPresenter(@Nullable EditEmailAddressPresenter presenter);

  @Nullable
  public EditEmailAddressPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentSystemaccessMyprofileEditEmailAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSystemaccessMyprofileEditEmailAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemaccessMyprofileEditEmailAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the caller must place the returned root view.
    return (FragmentSystemaccessMyprofileEditEmailAddressBinding)inflateInternal(inflater, R.layout.fragment_systemaccess_myprofile_edit_email_address, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSystemaccessMyprofileEditEmailAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a parent, its layout parameters apply to the root; attachToRoot decides whether the
    // root is added to it.
    return (FragmentSystemaccessMyprofileEditEmailAddressBinding)inflateInternal(inflater, R.layout.fragment_systemaccess_myprofile_edit_email_address, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view with the default component; the layout resource in the
   * two-argument overload decides which binding class the library builds.
   */
  public static FragmentSystemaccessMyprofileEditEmailAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSystemaccessMyprofileEditEmailAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSystemaccessMyprofileEditEmailAddressBinding)bind(component, view, R.layout.fragment_systemaccess_myprofile_edit_email_address);
  }
}
