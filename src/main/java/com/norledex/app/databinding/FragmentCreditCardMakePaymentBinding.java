/*
 * Gives typed access to the views of the fragment_credit_card_make_payment layout and the static
 * entry points that create its binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id, and fills a missing component
 * with DataBindingUtil's default. bind does the same for a view that is already inflated. A
 * concrete subclass finds the views and passes them through the constructor, which keeps them in
 * final fields for the binding's lifetime.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.R;
import com.norledex.framework.ui.views.LoadingAnimationView;

public abstract class FragmentCreditCardMakePaymentBinding extends ViewDataBinding {
  
  @NonNull
  public final RecyclerView creditCardPaymentOptionsList;
  
  @NonNull
  public final LoadingAnimationView merchantInfoDragBar;
  
  /**
   * The subclass locates the views before this runs. _localFieldCount goes to ViewDataBinding,
   * which sizes its tracking of observable fields from it.
   */
  public FragmentCreditCardMakePaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView creditCardPaymentOptionsList,
      LoadingAnimationView merchantInfoDragBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditCardPaymentOptionsList = creditCardPaymentOptionsList;
    this.merchantInfoDragBar = merchantInfoDragBar;
  }
  
  @NonNull
  public static FragmentCreditCardMakePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static FragmentCreditCardMakePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static FragmentCreditCardMakePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and a parent is given, the parent only supplies layout params.
    // The returned binding's root is still the newly inflated layout view.
    return ViewDataBinding.<FragmentCreditCardMakePaymentBinding>inflateInternal(inflater, R.layout.fragment_credit_card_make_payment, root, attachToRoot, component);
  }
  
  @NonNull
  @Deprecated
  public static FragmentCreditCardMakePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container until it is
    // added to one.
    return ViewDataBinding.<FragmentCreditCardMakePaymentBinding>inflateInternal(inflater, R.layout.fragment_credit_card_make_payment, null, false, component);
  }
  
  public static FragmentCreditCardMakePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static FragmentCreditCardMakePaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view inflated from fragment_credit_card_make_payment; the cast relies on that layout
    // id resolving to this binding type.
    return (FragmentCreditCardMakePaymentBinding)bind(component, view, R.layout.fragment_credit_card_make_payment);
  }
}
