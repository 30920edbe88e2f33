/*
 * Declares the binding for the transactions-questions layout. It holds four view references fixed
 * at construction, a bindable dialogMode flag whose setter a subclass supplies, and static
 * factories. The inflate overloads without a component argument forward to the component-taking
 * ones, using DataBindingUtil's default component. Those then inflate
 * R.layout.fragment_transactions_questions through ViewDataBinding, while bind wraps an already
 * inflated view of that layout the same way.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.R;
import com.norledex.component.button.PrimaryButtonComponent;

public abstract class FragmentTransactionsQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dragBar;

  @NonNull
  public final PrimaryButtonComponent merchantInfoCloseButton;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  /**
   * getDialogMode reads this field. Changes should go through setDialogMode, which also marks the
   * binding dirty and schedules a rebind; assigning the field directly would leave the views
   * unchanged.
   */
  @Bindable
  protected boolean mDialogMode;

  public FragmentTransactionsQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dragBar, PrimaryButtonComponent merchantInfoCloseButton,
      RecyclerView recycler, TextView title) {
    // The third argument is the number of observable local fields the binding tracks, which the
    // subclass passes as zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.dragBar = dragBar;
    this.merchantInfoCloseButton = merchantInfoCloseButton;
    this.recycler = recycler;
    this.title = title;
  }

  public abstract void setDialogMode(boolean dialogMode);

  public boolean getDialogMode() {
    return mDialogMode;
  }

  @NonNull
  public static FragmentTransactionsQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated view takes layout params from root but is not added to
    // it, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTransactionsQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransactionsQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionsQuestionsBinding>inflateInternal(inflater, R.layout.fragment_transactions_questions, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTransactionsQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view sized only by its own layout
    // params.
    return ViewDataBinding.<FragmentTransactionsQuestionsBinding>inflateInternal(inflater, R.layout.fragment_transactions_questions, null, false, component);
  }

  public static FragmentTransactionsQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionsQuestionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_transactions_questions, because
    // ViewDataBinding.bind chooses the binding class from that layout id.
    return (FragmentTransactionsQuestionsBinding)bind(component, view, R.layout.fragment_transactions_questions);
  }
}
