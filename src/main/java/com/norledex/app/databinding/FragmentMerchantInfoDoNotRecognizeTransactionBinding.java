/*
 * Declares the typed binding for the merchant-info layout. It exposes the two text views as final
 * fields and a bindable dialog-header model. Static factories either inflate
 * R.layout.fragment_merchant_info_do_not_recognize_transaction or attach to a view already
 * inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the work through
 * ViewDataBinding.inflateInternal or bind. The concrete subclass supplies setModel, and getModel
 * returns whatever that subclass last stored in mModel.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderModel;

public abstract class FragmentMerchantInfoDoNotRecognizeTransactionBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView infoTextLink;

  @Bindable
  protected BindingDialogHeaderModel mModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track; the two views
   * arrive already located in the inflated layout.
   */
  public FragmentMerchantInfoDoNotRecognizeTransactionBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView infoText, TextView infoTextLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoText = infoText;
    this.infoTextLink = infoTextLink;
  }

  /**
   * Abstract, so the concrete binding decides whether storing a model also schedules a rebind.
   */
  public abstract void setModel(@Nullable BindingDialogHeaderModel model);

  @Nullable
  public BindingDialogHeaderModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMerchantInfoDoNotRecognizeTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMerchantInfoDoNotRecognizeTransactionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMerchantInfoDoNotRecognizeTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMerchantInfoDoNotRecognizeTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed here, so this binding always pairs with that one resource.
    return ViewDataBinding.<FragmentMerchantInfoDoNotRecognizeTransactionBinding>inflateInternal(inflater, R.layout.fragment_merchant_info_do_not_recognize_transaction, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMerchantInfoDoNotRecognizeTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the root's layout params from a parent are not applied, and the
    // caller must add the returned root view itself.
    return ViewDataBinding.<FragmentMerchantInfoDoNotRecognizeTransactionBinding>inflateInternal(inflater, R.layout.fragment_merchant_info_do_not_recognize_transaction, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMerchantInfoDoNotRecognizeTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base bind result to this binding type for a view inflated from the same
    // layout.
    return (FragmentMerchantInfoDoNotRecognizeTransactionBinding)bind(component, view, R.layout.fragment_merchant_info_do_not_recognize_transaction);
  }
}
