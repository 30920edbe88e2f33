/*
 * Typed view holder for the fragment_credit_card_management layout, plus the factory methods that
 * inflate or bind it. Besides the close button, drag bar and recycler, it carries one bindable
 * variable, an AccountDetailsViewModel. The subclass supplies that variable's setter so it can
 * mark the binding dirty and schedule a rebind. Each inflate and bind overload resolves through
 * ViewDataBinding with this layout's id, using DataBindingUtil's default component when none is
 * passed.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.AccountDetailsViewModel;

public abstract class FragmentCreditCardManagementBinding extends ViewDataBinding {
  
  @NonNull
  public final ImageView cardManagementCloseButton;
  
  @NonNull
  public final ImageView cardManagementDragBar;
  
  @NonNull
  public final RecyclerView recycler;
  
  @Bindable
  protected AccountDetailsViewModel mDataModel;
  
  /**
   * Views arrive already located and cast by the subclass; the parent keeps only the root and the
   * field count.
   */
  public FragmentCreditCardManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cardManagementCloseButton, ImageView cardManagementDragBar,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardManagementCloseButton = cardManagementCloseButton;
    this.cardManagementDragBar = cardManagementDragBar;
    this.recycler = recycler;
  }
  
  /**
   * An implementation must store the model and request a rebind; storing the field alone would
   * leave the views unchanged.
   */
  public abstract void setDataModel(@Nullable AccountDetailsViewModel dataModel);
  
  @Nullable
  public AccountDetailsViewModel getDataModel() {
    return mDataModel;
  }
  
  @NonNull
  public static FragmentCreditCardManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so a binding component
    // set app-wide applies here as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static FragmentCreditCardManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static FragmentCreditCardManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This and the overload below are where each inflate path names the layout id.
    return ViewDataBinding.<FragmentCreditCardManagementBinding>inflateInternal(inflater, R.layout.fragment_credit_card_management, root, attachToRoot, component);
  }
  
  @NonNull
  @Deprecated
  public static FragmentCreditCardManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditCardManagementBinding>inflateInternal(inflater, R.layout.fragment_credit_card_management, null, false, component);
  }
  
  public static FragmentCreditCardManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static FragmentCreditCardManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from fragment_credit_card_management; the cast relies on that
    // layout id mapping to this binding type.
    return (FragmentCreditCardManagementBinding)bind(component, view, R.layout.fragment_credit_card_management);
  }
}
