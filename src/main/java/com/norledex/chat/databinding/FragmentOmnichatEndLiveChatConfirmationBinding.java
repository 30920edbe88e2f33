/*
 * Base binding for fragment_omnichat_end_live_chat_confirmation, holding a container, an image, a
 * title view, a message view and one bindable EndLiveChatPresenter. getPresenter reads the public
 * field. The subclass supplies setPresenter so that registering the presenter and scheduling a
 * rebind happen together. Every static inflate or bind overload ends in ViewDataBinding with this
 * layout's resource id. Forms without a component use DataBindingUtil's default one, and the
 * inflate forms without a parent pass a null root with attachToRoot false.
 */
package com.norledex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shared.core.chat.presenter.EndLiveChatPresenter;

import com.norledex.android.mobi.R;

public abstract class FragmentOmnichatEndLiveChatConfirmationBinding extends ViewDataBinding {
  /**
   * The LinearLayout whose gravity the subclass switches according to the presenter's survey
   * state.
   */
  public final LinearLayout endLiveChatConfirmationContainer;

  public final ImageView endLiveChatConfirmationImage;

  public final TextView endLiveChatConfirmationMessage;

  public final TextView endLiveChatConfirmationTitle;

  /**
   * Writing this field directly skips setPresenter, so no change listener is registered and no
   * rebind is queued.
   */
  @Bindable
  public EndLiveChatPresenter mPresenter;

  /**
   * The four views come from the subclass already located; the presenter stays null until
   * setPresenter runs.
   */
  public FragmentOmnichatEndLiveChatConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout endLiveChatConfirmationContainer,
      ImageView endLiveChatConfirmationImage, TextView endLiveChatConfirmationMessage,
      TextView endLiveChatConfirmationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endLiveChatConfirmationContainer = endLiveChatConfirmationContainer;
    this.endLiveChatConfirmationImage = endLiveChatConfirmationImage;
    this.endLiveChatConfirmationMessage = endLiveChatConfirmationMessage;
    this.endLiveChatConfirmationTitle = endLiveChatConfirmationTitle;
  }

  /**
   * Implementations store the presenter in mPresenter so that getPresenter returns it.
   */
  public abstract void setPresenter(EndLiveChatPresenter presenter);

  public EndLiveChatPresenter getPresenter() {
    return mPresenter;
  }

  public static FragmentOmnichatEndLiveChatConfirmationBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOmnichatEndLiveChatConfirmationBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOmnichatEndLiveChatConfirmationBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // root and attachToRoot pass through to inflation unchanged.
    return (FragmentOmnichatEndLiveChatConfirmationBinding) ViewDataBinding.<FragmentOmnichatEndLiveChatConfirmationBinding>inflateInternal(inflater, R.layout.fragment_omnichat_end_live_chat_confirmation, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static FragmentOmnichatEndLiveChatConfirmationBinding inflate(
      LayoutInflater inflater, Object bindingComponent) {
    // Inflates without a parent, so the result is detached.
    return (FragmentOmnichatEndLiveChatConfirmationBinding) ViewDataBinding.<FragmentOmnichatEndLiveChatConfirmationBinding>inflateInternal(inflater, R.layout.fragment_omnichat_end_live_chat_confirmation, null, false, bindingComponent);
  }

  public static FragmentOmnichatEndLiveChatConfirmationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOmnichatEndLiveChatConfirmationBinding bind(View view,
      Object bindingComponent) {
    // Wraps an existing view; the cast presumes it was inflated from this confirmation layout.
    return (FragmentOmnichatEndLiveChatConfirmationBinding)bind(bindingComponent, view, R.layout.fragment_omnichat_end_live_chat_confirmation);
  }
}
