/*
 * Declares the view handles and model slot for the verify-me confirmation layout and offers static
 * ways to create the binding. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload either
 * inflates fragment_systemaccess_verifyme_confirmation through inflateInternal or binds an
 * existing view against that layout id. The view fields are final and set once by the constructor,
 * while the model lives in mModel, which the subclass writes in setModel and getModel reads back.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.verifyme.VerifyMeConfirmationFragment;

public abstract class FragmentSystemaccessVerifymeConfirmationBinding extends ViewDataBinding {

  @NonNull
  public final ImageView confirmationImage;
  @NonNull
  public final ProgressBar progress;
  @NonNull
  public final TextView subtitle;
  @NonNull
  public final TextView title;
  /**
   * Bindable property; FragmentSystemaccessVerifymeConfirmationBindingImpl writes it in setModel
   * before requesting a rebind.
   */
  @Bindable
  protected VerifyMeConfirmationFragment.ConfirmationModel mModel;

  /**
   * The views arrive already looked up by the subclass; _localFieldCount is the number of
   * observable fields the subclass watches, 0 for the one in this package.
   */
  public FragmentSystemaccessVerifymeConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView confirmationImage, ProgressBar progress, TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmationImage = confirmationImage;
    this.progress = progress;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * The implementation stores the model in mModel, marks it dirty and requests a rebind; null is
   * accepted and leaves the bound views with an image id of 0 and null texts.
   */
  public abstract void setModel(
      @Nullable VerifyMeConfirmationFragment.ConfirmationModel model);

  /**
   * Returns the model last passed to setModel, or null before any call.
   */
  @Nullable
  public VerifyMeConfirmationFragment.ConfirmationModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSystemaccessVerifymeConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSystemaccessVerifymeConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflated layout is attached nowhere, and the caller must add getRoot() to
    // a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSystemaccessVerifymeConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<FragmentSystemaccessVerifymeConfirmationBinding>inflateInternal(inflater, R.layout.fragment_systemaccess_verifyme_confirmation, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSystemaccessVerifymeConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above with no parent and no attaching.
    return ViewDataBinding.<FragmentSystemaccessVerifymeConfirmationBinding>inflateInternal(inflater, R.layout.fragment_systemaccess_verifyme_confirmation, null, false, component);
  }

  public static FragmentSystemaccessVerifymeConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentSystemaccessVerifymeConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_systemaccess_verifyme_confirmation.
    return (FragmentSystemaccessVerifymeConfirmationBinding)bind(component, view, R.layout.fragment_systemaccess_verifyme_confirmation);
  }
}
