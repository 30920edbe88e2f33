/*
 * Declares the view fields and bindable variables for the send-money verification layout, plus the
 * static ways to obtain a binding for it. The inflate overloads inflate
 * fragment_rallaren_send_money_verification through ViewDataBinding.inflateInternal, and bind
 * wraps an already inflated view of that layout. The variants without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The button bar model, view model and presenter sit in
 * protected fields that the getters return, while their setters are abstract.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.datadisplay.DataDisplayComponent;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.rallaren.R;
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel;
import com.norledex.rallaren.tools.RallarenMoveMoneyPresenter;
import com.norledex.framework.ui.binding.BindingButtonbarModel;
import com.norledex.framework.ui.views.ButtonBar;

/**
 * Abstract, so an instance is only ever a subclass, obtained here through inflate or bind. The
 * view fields are final and set once in the constructor.
 */
public abstract class FragmentRallarenSendMoneyVerificationBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBar buttonbar;

  @NonNull
  public final TextView confirmationText;

  @NonNull
  public final DataDisplayComponent rallarenSendMoneyVerificationAccount;

  @NonNull
  public final StateContainerComponent rallarenSendMoneyVerificationAccountContainer;

  @NonNull
  public final DataDisplayComponent rallarenSendMoneyVerificationAmount;

  @NonNull
  public final DataDisplayRowComponent rallarenSendMoneyVerificationBankAccountTransferMethodInformationBanner;

  @NonNull
  public final DataDisplayRowComponent rallarenSendMoneyVerificationDirectDepositEnabledInformationMessage;

  @NonNull
  public final DataDisplayComponent rallarenSendMoneyVerificationEnds;

  @NonNull
  public final DataDisplayComponent rallarenSendMoneyVerificationFrequency;

  @NonNull
  public final DataDisplayComponent rallarenSendMoneyVerificationRecipient;

  @NonNull
  public final DataDisplayComponent rallarenSendMoneyVerificationStartingOn;

  @NonNull
  public final DataDisplayRowComponent rallarenSendMoneyVerificationStopServiceFeeInformationMessage;

  @NonNull
  public final DataDisplayRowComponent rallarenSendMoneyVerificationStopServiceFeeInformationMessageCibc;

  @NonNull
  public final LinearLayout feeInformationLayout;

  @NonNull
  public final TextView title;

  @Bindable
  protected BindingButtonbarModel mButtonBar;

  @Bindable
  protected RallarenMoveMoneyViewModel mModel;

  @Bindable
  protected RallarenMoveMoneyPresenter mPresenter;

  /**
   * Takes each view already resolved by the caller, plus the number of local observable slots the
   * subclass uses, and passes the root and that count to ViewDataBinding.
   */
  public FragmentRallarenSendMoneyVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBar buttonbar, TextView confirmationText,
      DataDisplayComponent rallarenSendMoneyVerificationAccount,
      StateContainerComponent rallarenSendMoneyVerificationAccountContainer,
      DataDisplayComponent rallarenSendMoneyVerificationAmount,
      DataDisplayRowComponent rallarenSendMoneyVerificationBankAccountTransferMethodInformationBanner,
      DataDisplayRowComponent rallarenSendMoneyVerificationDirectDepositEnabledInformationMessage,
      DataDisplayComponent rallarenSendMoneyVerificationEnds,
      DataDisplayComponent rallarenSendMoneyVerificationFrequency,
      DataDisplayComponent rallarenSendMoneyVerificationRecipient,
      DataDisplayComponent rallarenSendMoneyVerificationStartingOn,
      DataDisplayRowComponent rallarenSendMoneyVerificationStopServiceFeeInformationMessage,
      DataDisplayRowComponent rallarenSendMoneyVerificationStopServiceFeeInformationMessageCibc,
      LinearLayout feeInformationLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonbar = buttonbar;
    this.confirmationText = confirmationText;
    this.rallarenSendMoneyVerificationAccount = rallarenSendMoneyVerificationAccount;
    this.rallarenSendMoneyVerificationAccountContainer = rallarenSendMoneyVerificationAccountContainer;
    this.rallarenSendMoneyVerificationAmount = rallarenSendMoneyVerificationAmount;
    this.rallarenSendMoneyVerificationBankAccountTransferMethodInformationBanner = rallarenSendMoneyVerificationBankAccountTransferMethodInformationBanner;
    this.rallarenSendMoneyVerificationDirectDepositEnabledInformationMessage = rallarenSendMoneyVerificationDirectDepositEnabledInformationMessage;
    this.rallarenSendMoneyVerificationEnds = rallarenSendMoneyVerificationEnds;
    this.rallarenSendMoneyVerificationFrequency = rallarenSendMoneyVerificationFrequency;
    this.rallarenSendMoneyVerificationRecipient = rallarenSendMoneyVerificationRecipient;
    this.rallarenSendMoneyVerificationStartingOn = rallarenSendMoneyVerificationStartingOn;
    this.rallarenSendMoneyVerificationStopServiceFeeInformationMessage = rallarenSendMoneyVerificationStopServiceFeeInformationMessage;
    this.rallarenSendMoneyVerificationStopServiceFeeInformationMessageCibc = rallarenSendMoneyVerificationStopServiceFeeInformationMessageCibc;
    this.feeInformationLayout = feeInformationLayout;
    this.title = title;
  }

  /**
   * A plain accessor with no fallback, so it returns null when no button bar model was set.
   */
  @Nullable
  public BindingButtonbarModel getButtonBar() {
    return mButtonBar;
  }

  @Nullable
  public RallarenMoveMoneyViewModel getModel() {
    return mModel;
  }

  @Nullable
  public RallarenMoveMoneyPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * The setters are abstract, so each subclass decides how a new value is stored and when views
   * are rebound.
   */
  public abstract void setButtonBar(@Nullable BindingButtonbarModel buttonBar);

  public abstract void setModel(@Nullable RallarenMoveMoneyViewModel model);

  public abstract void setPresenter(@Nullable RallarenMoveMoneyPresenter presenter);

  /**
   * Inflates with no parent, so the returned root is not attached anywhere and gets no layout
   * params from a parent.
   */
  @NonNull
  public static FragmentRallarenSendMoneyVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRallarenSendMoneyVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that inflates with no parent and passes on the given component, which may
   * be null.
   */
  @Deprecated
  @NonNull
  public static FragmentRallarenSendMoneyVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRallarenSendMoneyVerificationBinding>inflateInternal(inflater, R.layout.fragment_rallaren_send_money_verification, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRallarenSendMoneyVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRallarenSendMoneyVerificationBinding>inflateInternal(inflater, R.layout.fragment_rallaren_send_money_verification, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static FragmentRallarenSendMoneyVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenSendMoneyVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind is given the layout id, and its result is cast to this
    // binding type.
    return (FragmentRallarenSendMoneyVerificationBinding)bind(component, view, R.layout.fragment_rallaren_send_money_verification);
  }
}
