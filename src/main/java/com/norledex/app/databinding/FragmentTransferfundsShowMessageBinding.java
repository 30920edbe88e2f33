/*
 * Declares the binding type for the fragment_transferfunds_show_message layout: public references
 * to its nine views plus a bindable presenter. Subclasses fill the views from the inflated layout
 * and implement setPresenter. The static inflate and bind methods create the binding from the
 * layout resource and cast it to this type, so callers use it without naming a subclass.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import internal.app.banking.feature.movemoney.transfer.presenter.TransferMessagePresenter;

import com.norledex.android.mobi.R;

/**
 * Abstract so that each layout implementation in this document can supply its own setPresenter and
 * binding logic.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentTransferfundsShowMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout billPaymentContainer;

  @NonNull
  public final TextView billPaymentLink;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView rallaRenLink;

  @NonNull
  public final LinearLayout rallarenContainer;

  @NonNull
  public final TextView labelSecondaryOptions;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView smallBusinessText;

  @NonNull
  public final TextView title;

  /**
   * Written only through the subclass setPresenter, which also raises the dirty flag that drives a
   * rebind.
   */
  @Bindable
  public TransferMessagePresenter mPresenter;

  /**
   * The local field count says how many observables the subclass watches; the implementations here
   * pass 0.
   */
  public FragmentTransferfundsShowMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout billPaymentContainer, TextView billPaymentLink,
      FrameLayout container, TextView rallaRenLink, LinearLayout rallarenContainer,
      TextView labelSecondaryOptions, TextView linkText, TextView smallBusinessText,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billPaymentContainer = billPaymentContainer;
    this.billPaymentLink = billPaymentLink;
    this.container = container;
    this.rallaRenLink = rallaRenLink;
    this.rallarenContainer = rallarenContainer;
    this.labelSecondaryOptions = labelSecondaryOptions;
    this.linkText = linkText;
    this.smallBusinessText = smallBusinessText;
    this.title = title;
  }

  /**
   * Implementations store the presenter and schedule a rebind; the new value shows only after the
   * next executeBindings pass.
   */
  public abstract void setPresenter(@Nullable TransferMessagePresenter presenter);

  @Nullable
  public TransferMessagePresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component, the one set app-wide through DataBindingUtil.
   */
  @NonNull
  public static FragmentTransferfundsShowMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the root view itself.
   */
  @NonNull
  public static FragmentTransferfundsShowMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here, inflating the layout resource and returning its binding cast
   * to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentTransferfundsShowMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferfundsShowMessageBinding>inflateInternal(inflater, R.layout.fragment_transferfunds_show_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTransferfundsShowMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferfundsShowMessageBinding>inflateInternal(inflater, R.layout.fragment_transferfunds_show_message, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from this layout, or the cast below fails.
   */
  public static FragmentTransferfundsShowMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransferfundsShowMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTransferfundsShowMessageBinding)bind(component, view, R.layout.fragment_transferfunds_show_message);
  }
}
