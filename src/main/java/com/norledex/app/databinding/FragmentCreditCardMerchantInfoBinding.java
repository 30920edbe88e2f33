/*
 * Gives typed access to the views of the fragment_credit_card_merchant_info layout, together with
 * the factory methods that inflate or bind it. It holds nineteen views and two bindable variables:
 * a MerchantInfoPresenter and an AccountDetailsViewModel. Their setters are abstract so a concrete
 * subclass can mark its dirty flags and request a rebind. Inflating and binding go through
 * ViewDataBinding with this layout's id, and fall back to DataBindingUtil's default component.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.AccountDetailsViewModel;
import com.norledex.app.modules.accounts.tools.MerchantInfoPresenter;

public abstract class FragmentCreditCardMerchantInfoBinding extends ViewDataBinding {
  
  @NonNull
  public final View divider;
  
  @NonNull
  public final TextView doesNotRecognizeTransaction;
  
  @NonNull
  public final ImageView extraDescriptionIcon;
  
  @NonNull
  public final RelativeLayout extraDescriptionSection;
  
  @NonNull
  public final TextView extraDescriptionTitle;
  
  @NonNull
  public final ImageView imageStar;
  
  @NonNull
  public final TextView merchantAddress;
  
  @NonNull
  public final TextView merchantAmount;
  
  @NonNull
  public final TextView merchantCategory;
  
  @NonNull
  public final TextView merchantDispute;
  
  @NonNull
  public final TextView merchantDisputeDisabledInfoText;
  
  @NonNull
  public final ImageButton merchantInfoCloseButton;
  
  @NonNull
  public final ImageView merchantInfoDragBar;
  
  @NonNull
  public final LinearLayout merchantInfoHelp;
  
  @NonNull
  public final TextView merchantNameTitle;
  
  @NonNull
  public final TextView merchantPhone;
  
  @NonNull
  public final TextView redeemedWithPoints;
  
  @NonNull
  public final RelativeLayout relRedeemWithPoints;
  
  @NonNull
  public final TextView transactionStatusPending;
  
  @Bindable
  protected MerchantInfoPresenter mPresenter;
  
  @Bindable
  protected AccountDetailsViewModel mDataModel;
  
  /**
   * The parameter order must match the order in which the subclass passes views from its bindings
   * array. Swapping two views of the same type, such as two TextViews, would still compile but
   * would wire up the wrong view.
   */
  public FragmentCreditCardMerchantInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TextView doesNotRecognizeTransaction,
      ImageView extraDescriptionIcon, RelativeLayout extraDescriptionSection,
      TextView extraDescriptionTitle, ImageView imageStar, TextView merchantAddress,
      TextView merchantAmount, TextView merchantCategory, TextView merchantDispute,
      TextView merchantDisputeDisabledInfoText, ImageButton merchantInfoCloseButton,
      ImageView merchantInfoDragBar, LinearLayout merchantInfoHelp, TextView merchantNameTitle,
      TextView merchantPhone, TextView redeemedWithPoints, RelativeLayout relRedeemWithPoints,
      TextView transactionStatusPending) {
    // The parent is set up before any field is assigned. This follows Java's rule that the
    // superclass constructor comes first.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.doesNotRecognizeTransaction = doesNotRecognizeTransaction;
    this.extraDescriptionIcon = extraDescriptionIcon;
    this.extraDescriptionSection = extraDescriptionSection;
    this.extraDescriptionTitle = extraDescriptionTitle;
    this.imageStar = imageStar;
    this.merchantAddress = merchantAddress;
    this.merchantAmount = merchantAmount;
    this.merchantCategory = merchantCategory;
    this.merchantDispute = merchantDispute;
    this.merchantDisputeDisabledInfoText = merchantDisputeDisabledInfoText;
    this.merchantInfoCloseButton = merchantInfoCloseButton;
    this.merchantInfoDragBar = merchantInfoDragBar;
    this.merchantInfoHelp = merchantInfoHelp;
    this.merchantNameTitle = merchantNameTitle;
    this.merchantPhone = merchantPhone;
    this.redeemedWithPoints = redeemedWithPoints;
    this.relRedeemWithPoints = relRedeemWithPoints;
    this.transactionStatusPending = transactionStatusPending;
  }
  
  /**
   * An implementation is expected to store the presenter, set its dirty bit and request a rebind,
   * in the same way as the data-model setter.
   */
  public abstract void setPresenter(@Nullable MerchantInfoPresenter presenter);
  
  @Nullable
  public MerchantInfoPresenter getPresenter() {
    // Returns the stored presenter, or null if none has been set.
    return mPresenter;
  }
  
  /**
   * Has the same contract as setPresenter. Each variable is set on its own, so a rebind may run
   * while only one of the two is present.
   */
  public abstract void setDataModel(@Nullable AccountDetailsViewModel dataModel);
  
  @Nullable
  public AccountDetailsViewModel getDataModel() {
    // Returns the stored model, or null if none has been set.
    return mDataModel;
  }
  
  @NonNull
  public static FragmentCreditCardMerchantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a component set app-wide applies without being
    // passed in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static FragmentCreditCardMerchantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static FragmentCreditCardMerchantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root at once; the binding still refers to
    // the layout's own root view.
    return ViewDataBinding.<FragmentCreditCardMerchantInfoBinding>inflateInternal(inflater, R.layout.fragment_credit_card_merchant_info, root, attachToRoot, component);
  }
  
  @NonNull
  @Deprecated
  public static FragmentCreditCardMerchantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentCreditCardMerchantInfoBinding>inflateInternal(inflater, R.layout.fragment_credit_card_merchant_info, null, false, component);
  }
  
  public static FragmentCreditCardMerchantInfoBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static FragmentCreditCardMerchantInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have come from fragment_credit_card_merchant_info; the cast relies on that
    // layout id resolving to this binding type.
    return (FragmentCreditCardMerchantInfoBinding)bind(component, view, R.layout.fragment_credit_card_merchant_info);
  }
}
