/*
 * Gives typed access to the views of the fragment_rallaren_receive_money layout and holds four
 * data-binding variables: the active transfer, the screen model, the presenter and the remittance
 * info. An instance comes from one of the static inflate methods or from bind on an existing view.
 * The non-deprecated overloads add the library's default binding component and forward to the
 * deprecated ones, which call into ViewDataBinding with this layout's id. After that, code reads
 * views through the public fields and passes data in through the setters, whose work lives in the
 * implementing subclass, while the getters only return the stored values.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.component.datadisplay.DataDisplayComponent;
import com.norledex.component.datadisplay.lite.DataDisplayLiteComponent;
import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.ebanking.models.EmtTransfer;
import com.norledex.rallaren.R;
import com.norledex.rallaren.models.RallarenRemittanceInfoViewModel;
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyPresenter;
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyViewModel;

/**
 * Abstract base for the layout fragment_rallaren_receive_money; the concrete subclass implements
 * the four setters and pushes variable changes into the views. Each public field refers to a view
 * from that layout and is fixed once the constructor runs.
 */
public abstract class FragmentRallarenReceiveMoneyBinding extends ViewDataBinding {
  /**
   * The view fields are annotated NonNull, so callers can read any of them without a null check.
   * The constructor stores each argument as given and checks none of them itself.
   */
  @NonNull
  public final DataDisplayLiteComponent rallarenReceiveMoneyAmount;

  @NonNull
  public final ScrollView rallarenReceiveMoneyContainer;

  @NonNull
  public final DataDisplayComponent rallarenReceiveMoneyDepositAccount;

  @NonNull
  public final StateContainerComponent rallarenReceiveMoneyDepositAccountContainer;

  @NonNull
  public final DataDisplayComponent rallarenReceiveMoneyDetailsDeclineReason;

  @NonNull
  public final TextFieldComponent rallarenReceiveMoneyDetailsSecurityAnswer;

  @NonNull
  public final StateContainerComponent rallarenReceiveMoneyDetailsSecurityAnswerContainer;

  @NonNull
  public final DataDisplayLiteComponent rallarenReceiveMoneyDetailsSecurityQuestion;

  @NonNull
  public final DataDisplayLiteComponent rallarenReceiveMoneyFromData;

  @NonNull
  public final DataDisplayLiteComponent rallarenReceiveMoneyMessage;

  @NonNull
  public final CardView rallarenReceiveMoneyMessageCardView;

  @NonNull
  public final LinearLayout rallarenReceiveMoneyMessageContainer;

  @NonNull
  public final CardView rallarenReceiveMoneyRemittanceInfo;

  @NonNull
  public final CardView rallarenReceiveMoneySecurityQuestionCardView;

  @NonNull
  public final LinearLayout rallarenReceiveMoneySecurityQuestionContainer;

  @NonNull
  public final TextView rallarenReceiveMoneyTitle;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The four protected Bindable fields hold the current variable values. Nothing in this class
   * assigns them, so each getter returns null until a subclass setter stores a value.
   */
  @Bindable
  protected EmtTransfer mActiveTransfer;

  @Bindable
  protected RallarenReceiveMoneyViewModel mModel;

  @Bindable
  protected RallarenReceiveMoneyPresenter mPresenter;

  @Bindable
  protected RallarenRemittanceInfoViewModel mRemittanceInfoModel;

  /**
   * Because the class is abstract, only a subclass can call this constructor. The first three
   * arguments go to ViewDataBinding unchanged, and the remaining seventeen views are stored in the
   * same order as the field declarations.
   */
  public FragmentRallarenReceiveMoneyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DataDisplayLiteComponent rallarenReceiveMoneyAmount,
      ScrollView rallarenReceiveMoneyContainer, DataDisplayComponent rallarenReceiveMoneyDepositAccount,
      StateContainerComponent rallarenReceiveMoneyDepositAccountContainer,
      DataDisplayComponent rallarenReceiveMoneyDetailsDeclineReason,
      TextFieldComponent rallarenReceiveMoneyDetailsSecurityAnswer,
      StateContainerComponent rallarenReceiveMoneyDetailsSecurityAnswerContainer,
      DataDisplayLiteComponent rallarenReceiveMoneyDetailsSecurityQuestion,
      DataDisplayLiteComponent rallarenReceiveMoneyFromData,
      DataDisplayLiteComponent rallarenReceiveMoneyMessage,
      CardView rallarenReceiveMoneyMessageCardView, LinearLayout rallarenReceiveMoneyMessageContainer,
      CardView rallarenReceiveMoneyRemittanceInfo,
      CardView rallarenReceiveMoneySecurityQuestionCardView,
      LinearLayout rallarenReceiveMoneySecurityQuestionContainer,
      TextView rallarenReceiveMoneyTitle, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rallarenReceiveMoneyAmount = rallarenReceiveMoneyAmount;
    this.rallarenReceiveMoneyContainer = rallarenReceiveMoneyContainer;
    this.rallarenReceiveMoneyDepositAccount = rallarenReceiveMoneyDepositAccount;
    this.rallarenReceiveMoneyDepositAccountContainer = rallarenReceiveMoneyDepositAccountContainer;
    this.rallarenReceiveMoneyDetailsDeclineReason = rallarenReceiveMoneyDetailsDeclineReason;
    this.rallarenReceiveMoneyDetailsSecurityAnswer = rallarenReceiveMoneyDetailsSecurityAnswer;
    this.rallarenReceiveMoneyDetailsSecurityAnswerContainer = rallarenReceiveMoneyDetailsSecurityAnswerContainer;
    this.rallarenReceiveMoneyDetailsSecurityQuestion = rallarenReceiveMoneyDetailsSecurityQuestion;
    this.rallarenReceiveMoneyFromData = rallarenReceiveMoneyFromData;
    this.rallarenReceiveMoneyMessage = rallarenReceiveMoneyMessage;
    this.rallarenReceiveMoneyMessageCardView = rallarenReceiveMoneyMessageCardView;
    this.rallarenReceiveMoneyMessageContainer = rallarenReceiveMoneyMessageContainer;
    this.rallarenReceiveMoneyRemittanceInfo = rallarenReceiveMoneyRemittanceInfo;
    this.rallarenReceiveMoneySecurityQuestionCardView = rallarenReceiveMoneySecurityQuestionCardView;
    this.rallarenReceiveMoneySecurityQuestionContainer = rallarenReceiveMoneySecurityQuestionContainer;
    this.rallarenReceiveMoneyTitle = rallarenReceiveMoneyTitle;
    this.recycler = recycler;
  }

  /**
   * Accepts null, as annotated. What a null or a new transfer does to the views is decided by the
   * implementing class; this base only exposes the stored value through the getter.
   */
  public abstract void setActiveTransfer(@Nullable EmtTransfer activeTransfer);

  @Nullable
  public EmtTransfer getActiveTransfer() {
    return mActiveTransfer;
  }

  /**
   * Same contract as the other setters: nullable, with the effect on the views left to the
   * subclass.
   */
  public abstract void setModel(@Nullable RallarenReceiveMoneyViewModel model);

  @Nullable
  public RallarenReceiveMoneyViewModel getModel() {
    return mModel;
  }

  public abstract void setPresenter(@Nullable RallarenReceiveMoneyPresenter presenter);

  @Nullable
  public RallarenReceiveMoneyPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setRemittanceInfoModel(
      @Nullable RallarenRemittanceInfoViewModel remittanceInfoModel);

  @Nullable
  public RallarenRemittanceInfoViewModel getRemittanceInfoModel() {
    return mRemittanceInfoModel;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters,
   * and the caller must add the returned root view to a parent itself.
   */
  @NonNull
  public static FragmentRallarenReceiveMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRallarenReceiveMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id through the data binding library and returns the
    // binding it creates. The explicit type argument fixes the return type so that no cast is
    // needed.
    return ViewDataBinding.<FragmentRallarenReceiveMoneyBinding>inflateInternal(inflater, R.layout.fragment_rallaren_receive_money, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no parent layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentRallarenReceiveMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRallarenReceiveMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what makes both single-inflater forms parentless. Apart from
    // that, it matches the four-argument overload.
    return ViewDataBinding.<FragmentRallarenReceiveMoneyBinding>inflateInternal(inflater, R.layout.fragment_rallaren_receive_money, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_rallaren_receive_money. Any other layout
   * fails inside bind because the layout id is checked.
   */
  public static FragmentRallarenReceiveMoneyBinding bind(@NonNull View view) {
    // Supplies the default component, like the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenReceiveMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns the base ViewDataBinding type, so the cast narrows it.
    // With this layout id passed, the result is the concrete binding for this layout.
    return (FragmentRallarenReceiveMoneyBinding)bind(component, view, R.layout.fragment_rallaren_receive_money);
  }
}
