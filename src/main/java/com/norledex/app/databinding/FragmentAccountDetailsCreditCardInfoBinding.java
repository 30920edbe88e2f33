/*
 * Declares the abstract data-binding type for the fragment_account_details_credit_card_info
 * layout, holding its root LinearLayout as mainContent. The overloads without a component argument
 * fill in DataBindingUtil's default component and delegate to the deprecated overloads. Those call
 * into ViewDataBinding to inflate or bind the layout and return the binding object it produces for
 * that layout id.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;

public abstract class FragmentAccountDetailsCreditCardInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainContent;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields with it;
   * the subclass below passes 0.
   */
  public FragmentAccountDetailsCreditCardInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mainContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContent = mainContent;
  }

  @NonNull
  public static FragmentAccountDetailsCreditCardInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountDetailsCreditCardInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountDetailsCreditCardInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and binds the result, with root and attachToRoot meaning
    // the same as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentAccountDetailsCreditCardInfoBinding>inflateInternal(inflater, R.layout.fragment_account_details_credit_card_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAccountDetailsCreditCardInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountDetailsCreditCardInfoBinding>inflateInternal(inflater, R.layout.fragment_account_details_credit_card_info, null, false, component);
  }

  public static FragmentAccountDetailsCreditCardInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountDetailsCreditCardInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the inherited static bind returning the binding that belongs to this
    // layout id; a view from another layout would not yield this type.
    return (FragmentAccountDetailsCreditCardInfoBinding)bind(component, view, R.layout.fragment_account_details_credit_card_info);
  }
}
