/*
 * Declares the view fields and the presenter variable for the fragment_pelnodex_merchant_details
 * layout, and offers static entry points to inflate or bind it. Each entry point hands the work to
 * ViewDataBinding, which builds the concrete subclass. Callers get this abstract type back and
 * feed it data through setPresenter.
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
import com.norledex.app.modules.accounts.pelnodex.presenters.PelnoDexMerchantDetailsPresenter;

public abstract class FragmentPelnodexMerchantDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView pelnoDexMerchantDetailsLearnMore;

  @NonNull
  public final TextView merchantLastTransactionDate;

  @NonNull
  public final TextView merchantLastTransactionPlaceholder;

  @NonNull
  public final TextView merchantPhone;

  @NonNull
  public final TextView merchantTitle;

  @NonNull
  public final TextView merchantWebsite;

  /**
   * Holds the last presenter handed to setPresenter. It is null until one is set, and getPresenter
   * reads it back.
   */
  @Bindable
  protected PelnoDexMerchantDetailsPresenter mPresenter;

  /**
   * The subclass locates the views before passing them here; _localFieldCount is the number of
   * observable objects the binding tracks.
   */
  public FragmentPelnodexMerchantDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView pelnoDexMerchantDetailsLearnMore,
      TextView merchantLastTransactionDate, TextView merchantLastTransactionPlaceholder,
      TextView merchantPhone, TextView merchantTitle, TextView merchantWebsite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pelnoDexMerchantDetailsLearnMore = pelnoDexMerchantDetailsLearnMore;
    this.merchantLastTransactionDate = merchantLastTransactionDate;
    this.merchantLastTransactionPlaceholder = merchantLastTransactionPlaceholder;
    this.merchantPhone = merchantPhone;
    this.merchantTitle = merchantTitle;
    this.merchantWebsite = merchantWebsite;
  }

  /**
   * The subclass implements this; it also registers the presenter for change notifications and
   * schedules a rebind.
   */
  public abstract void setPresenter(
      @Nullable PelnoDexMerchantDetailsPresenter presenter);

  @Nullable
  public PelnoDexMerchantDetailsPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the app-wide default binding component; the deprecated overload below lets a caller
   * supply one explicitly.
   */
  @NonNull
  public static FragmentPelnodexMerchantDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPelnodexMerchantDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaching it only when attachToRoot is
    // true, and returns the binding for it.
    return ViewDataBinding.<FragmentPelnodexMerchantDetailsBinding>inflateInternal(inflater, R.layout.fragment_pelnodex_merchant_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPelnodexMerchantDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPelnodexMerchantDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentPelnodexMerchantDetailsBinding>inflateInternal(inflater, R.layout.fragment_pelnodex_merchant_details, null, false, component);
  }

  public static FragmentPelnodexMerchantDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPelnodexMerchantDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated and casts the result to this type; the view must come
    // from fragment_pelnodex_merchant_details.
    return (FragmentPelnodexMerchantDetailsBinding)bind(component, view, R.layout.fragment_pelnodex_merchant_details);
  }
}
