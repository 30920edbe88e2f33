/*
 * Declares the typed handle for the address-validation layout: the two views it binds, the
 * presenter variable and the static factories. Every inflate overload ends in inflateInternal with
 * the same layout resource, and both bind overloads end in the superclass bind; overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
 */
package com.norledex.cdi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.cdi.R;
import com.norledex.cdi.presenters.EditAddressValidationPresenter;

public abstract class FragmentSystemaccessMyprofileEditAddressValidationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView editAddressValidationAddressList;

  @NonNull
  public final TextView editAddressValidationMessage;

  /**
   * Written by setPresenter in the concrete class, which also schedules a rebind; getPresenter
   * returns it as stored.
   */
  @Bindable
  protected EditAddressValidationPresenter mPresenter;

  /**
   * _localFieldCount is the number of observable values the subclass watches; the view arguments
   * come from the subclass's mapped binding array.
   */
  public FragmentSystemaccessMyprofileEditAddressValidationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RecyclerView editAddressValidationAddressList,
      TextView editAddressValidationMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAddressValidationAddressList = editAddressValidationAddressList;
    this.editAddressValidationMessage = editAddressValidationMessage;
  }

  public abstract void setPresenter(@Nullable EditAddressValidationPresenter presenter);

  @Nullable
  public EditAddressValidationPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentSystemaccessMyprofileEditAddressValidationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSystemaccessMyprofileEditAddressValidationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemaccessMyprofileEditAddressValidationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (FragmentSystemaccessMyprofileEditAddressValidationBinding)inflateInternal(inflater, R.layout.fragment_systemaccess_myprofile_edit_address_validation, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSystemaccessMyprofileEditAddressValidationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The parent, when given, supplies layout parameters for the root; attachToRoot decides
    // whether the root is also added to it.
    return (FragmentSystemaccessMyprofileEditAddressValidationBinding)inflateInternal(inflater, R.layout.fragment_systemaccess_myprofile_edit_address_validation, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static FragmentSystemaccessMyprofileEditAddressValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSystemaccessMyprofileEditAddressValidationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout resource ID tells the library which binding class to build for the view.
    return (FragmentSystemaccessMyprofileEditAddressValidationBinding)bind(component, view, R.layout.fragment_systemaccess_myprofile_edit_address_validation);
  }
}
