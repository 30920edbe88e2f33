/*
 * Declares the binding for the email address editing layout, holding a customer, a presenter and
 * the single text field component the layout exposes. Its static bind and inflate methods pass the
 * layout resource to ViewDataBinding, which returns the concrete binding. The abstract setters
 * leave it to that subclass to decide how assigning each variable triggers a rebind.
 */
package com.norledex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.common.profile.presenters.EmailAddressPresenter;

import com.norledex.android.mobi.R;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.ebanking.models.systemaccess.cdi.Customer;

public abstract class FragmentSystemaccessMyprofileEditEmailAddressBinding extends ViewDataBinding {
  /**
   * Both variables are marked bindable so property change notifications can name them; the getters
   * below only return these fields.
   */
  @Bindable
  public Customer mCustomer;

  @Bindable
  public EmailAddressPresenter mPresenter;

  public final TextFieldComponent componentEmailAddress;

  /**
   * The text field arrives already collected from the inflated layout and stays fixed for the
   * binding's life.
   */
  public FragmentSystemaccessMyprofileEditEmailAddressBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextFieldComponent componentEmailAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentEmailAddress = componentEmailAddress;
  }

  public static FragmentSystemaccessMyprofileEditEmailAddressBinding bind(View view) {
    // Delegates with the default binding component registered through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSystemaccessMyprofileEditEmailAddressBinding bind(View view,
      Object bindingComponent) {
    // The result of ViewDataBinding.bind for this layout id is cast to this type.
    return (FragmentSystemaccessMyprofileEditEmailAddressBinding) ViewDataBinding.bind(bindingComponent, view,
        R.layout.fragment_systemaccess_myprofile_edit_email_address);
  }

  public static FragmentSystemaccessMyprofileEditEmailAddressBinding inflate(
      LayoutInflater inflater) {
    // Delegates with the default binding component and no parent, so the root gets no container
    // layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSystemaccessMyprofileEditEmailAddressBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSystemaccessMyprofileEditEmailAddressBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
      Object bindingComponent) {
    return (FragmentSystemaccessMyprofileEditEmailAddressBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_systemaccess_myprofile_edit_email_address, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  public static FragmentSystemaccessMyprofileEditEmailAddressBinding inflate(
      LayoutInflater inflater, Object bindingComponent) {
    return (FragmentSystemaccessMyprofileEditEmailAddressBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_systemaccess_myprofile_edit_email_address, null, false, bindingComponent);
  }

  public Customer getCustomer() {
    return mCustomer;
  }

  public EmailAddressPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Implementations decide whether setting the customer schedules a rebind.
   */
  public abstract void setCustomer(Customer Customer);

  public abstract void setPresenter(EmailAddressPresenter Presenter);
}
