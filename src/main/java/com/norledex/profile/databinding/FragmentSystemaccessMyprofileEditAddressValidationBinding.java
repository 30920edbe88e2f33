/*
 * Declares the binding for the address validation layout, holding the presenter and the two views
 * the layout exposes. Its static bind and inflate methods pass the layout resource to
 * ViewDataBinding, which creates the concrete binding. Callers set the presenter through the
 * abstract setPresenter, and its implementation schedules the rebinding.
 */
package com.norledex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.common.profile.presenters.AddressValidationPresenter;

import com.norledex.android.mobi.R;

public abstract class FragmentSystemaccessMyprofileEditAddressValidationBinding extends ViewDataBinding {
  /**
   * Marked bindable so a property change notification can name it; subclasses assign it in
   * setPresenter.
   */
  @Bindable
  public AddressValidationPresenter mPresenter;

  public final RecyclerView editAddressValidationAddressList;
  public final TextView editAddressValidationMessage;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves; the views arrive
   * already collected from the layout.
   */
  public FragmentSystemaccessMyprofileEditAddressValidationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RecyclerView editAddressValidationAddressList,
      TextView editAddressValidationMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAddressValidationAddressList = editAddressValidationAddressList;
    this.editAddressValidationMessage = editAddressValidationMessage;
  }

  public static FragmentSystemaccessMyprofileEditAddressValidationBinding bind(View view) {
    // Delegates with the default DataBindingComponent registered through DataBindingUtil, which is
    // null when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSystemaccessMyprofileEditAddressValidationBinding bind(View view,
      Object bindingComponent) {
    // The cast relies on this layout id resolving to a subclass of this type.
    return (FragmentSystemaccessMyprofileEditAddressValidationBinding) ViewDataBinding.bind(bindingComponent, view,
        R.layout.fragment_systemaccess_myprofile_edit_address_validation);
  }

  public static FragmentSystemaccessMyprofileEditAddressValidationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSystemaccessMyprofileEditAddressValidationBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent has LayoutInflater's meaning: parent supplies layout params, and the root is
    // added to it only when the flag is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSystemaccessMyprofileEditAddressValidationBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
      Object bindingComponent) {
    return (FragmentSystemaccessMyprofileEditAddressValidationBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_systemaccess_myprofile_edit_address_validation, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  public static FragmentSystemaccessMyprofileEditAddressValidationBinding inflate(
      LayoutInflater inflater, Object bindingComponent) {
    // With no parent, the root is inflated without container layout params and is left unattached.
    return (FragmentSystemaccessMyprofileEditAddressValidationBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_systemaccess_myprofile_edit_address_validation, null, false, bindingComponent);
  }

  public AddressValidationPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(AddressValidationPresenter Presenter);
}
