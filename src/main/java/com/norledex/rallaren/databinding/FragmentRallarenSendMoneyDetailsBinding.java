/*
 * Holds view references and three bindable values for the fragment_rallaren_send_money_details
 * layout, so screen code can reach each input, container and display view without looking them up
 * by id. Instances come from the static inflate or bind methods, which hand this layout id to
 * ViewDataBinding; it builds or reads the view tree and returns the binding. The constructor only
 * stores the views it is given, while the model, presenter and button model start null and are set
 * through abstract setters that a concrete subclass implements. The getters return the protected
 * fields directly, so they report null until those fields are assigned.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.datadisplay.DataDisplayComponent;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.component.date.DateComponent;
import com.norledex.component.frequency.FrequencyComponent;
import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.component.textbox.TextBoxComponent;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.rallaren.R;
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel;
import com.norledex.rallaren.tools.RallarenMoveMoneyPresenter;
import com.norledex.framework.ui.binding.BindingDialogHeaderModel;
import com.norledex.framework.ui.views.ButtonBar;
import com.norledex.framework.ui.views.state.StateComponent;
import com.norledex.framework.views.component.CurrencyComponent;

/**
 * Abstract, so it cannot be instantiated directly; inflate and bind return a concrete subtype that
 * the data binding library resolves for this layout.
 */
public abstract class FragmentRallarenSendMoneyDetailsBinding extends ViewDataBinding {
  /**
   * Button bar view; like every view field here it is final and assigned once in the constructor,
   * so pointing at a different view needs a new binding instance.
   */
  @NonNull
  public final ButtonBar buttonbar;

  /**
   * Account number input; its confirmation counterpart is the next field, and this class holds
   * both references without comparing their contents.
   */
  @NonNull
  public final TextFieldComponent rallarenAddBankAccountAccountNumber;

  @NonNull
  public final TextFieldComponent rallarenAddBankAccountAccountNumberConfirmation;

  /**
   * State containers such as this one are held only as references; this class never sets or reads
   * what they display.
   */
  @NonNull
  public final StateContainerComponent rallarenAddBankAccountBankNumberConfirmationState;

  @NonNull
  public final StateContainerComponent rallarenAddBankAccountBankNumberState;

  /**
   * Error banner row, held as a DataDisplayRowComponent like the information, language preference
   * and fraud message rows further down.
   */
  @NonNull
  public final DataDisplayRowComponent rallarenAddBankAccountErrorBanner;

  @NonNull
  public final TextFieldComponent rallarenAddBankAccountInstitutionNumber;

  @NonNull
  public final StateContainerComponent rallarenAddBankAccountInstitutionNumberState;

  @NonNull
  public final TextFieldComponent rallarenAddBankAccountTransitNumber;

  @NonNull
  public final StateContainerComponent rallarenAddBankAccountTransitNumberState;

  /**
   * Plain ImageView; this class attaches no click handling to it.
   */
  @NonNull
  public final ImageView rallarenBankAccountHeaderInfoButton;

  /**
   * ComposeView hosts Jetpack Compose content inside this view tree; only the reference is kept
   * here, so its content has to be supplied on the view separately.
   */
  @NonNull
  public final ComposeView rallarenDynamicLimitAlert;

  /**
   * Frequency shown as a DataDisplayComponent; distinct from the FrequencyComponent field named
   * frequency below, and both references are kept.
   */
  @NonNull
  public final DataDisplayComponent rallarenFrequency;

  /**
   * CardView container held by reference only.
   */
  @NonNull
  public final CardView rallarenFutureDatedTransferCardview;

  @NonNull
  public final StateContainerComponent rallarenRecurringUnavailableStateComponent;

  @NonNull
  public final DataDisplayComponent rallarenSendMoneyDetailsAccount;

  @NonNull
  public final StateContainerComponent rallarenSendMoneyDetailsAccountContainer;

  /**
   * Amount input as a CurrencyComponent, with rallarenSendMoneyDetailsAmountContainer as the state
   * container declared next to it.
   */
  @NonNull
  public final CurrencyComponent rallarenSendMoneyDetailsAmount;

  @NonNull
  public final StateContainerComponent rallarenSendMoneyDetailsAmountContainer;

  /**
   * ScrollView wrapping the details content; the security-questions binding declares a field with
   * the same name, but that one refers to a view from its own layout.
   */
  @NonNull
  public final ScrollView rallarenSendMoneyDetailsContainer;

  @NonNull
  public final DataDisplayRowComponent rallarenSendMoneyDetailsDirectDepositEnabledInformationMessage;

  /**
   * Email address input, followed by its state container; the phone number input further down has
   * the same pairing.
   */
  @NonNull
  public final TextFieldComponent rallarenSendMoneyDetailsEmailAddressComponent;

  @NonNull
  public final StateContainerComponent rallarenSendMoneyDetailsEmailAddressContainer;

  /**
   * Message input as a TextBoxComponent rather than a TextFieldComponent.
   */
  @NonNull
  public final TextBoxComponent rallarenSendMoneyDetailsMessage;

  @NonNull
  public final TextFieldComponent rallarenSendMoneyDetailsNotifyRecipientEmail;

  @NonNull
  public final DataDisplayRowComponent rallarenSendMoneyDetailsNotifyRecipientLanguagePreference;

  @NonNull
  public final TextFieldComponent rallarenSendMoneyDetailsNotifyRecipientPhoneNumber;

  /**
   * SwitchCompat toggle whose checked state this class neither reads nor writes; the recipient
   * email, phone number and language preference views around it are held independently.
   */
  @NonNull
  public final SwitchCompat rallarenSendMoneyDetailsNotifyRecipientToggle;

  @NonNull
  public final TextFieldComponent rallarenSendMoneyDetailsOneTimeRecipientName;

  @NonNull
  public final TextFieldComponent rallarenSendMoneyDetailsPhoneNumberComponent;

  @NonNull
  public final StateContainerComponent rallarenSendMoneyDetailsPhoneNunberContainer;

  @NonNull
  public final DataDisplayComponent rallarenSendMoneyDetailsRecipient;

  @NonNull
  public final StateContainerComponent rallarenSendMoneyDetailsRecipientContainer;

  /**
   * Security answer and its confirmation are separate TextFieldComponent fields, each with its own
   * state container declared below.
   */
  @NonNull
  public final TextFieldComponent rallarenSendMoneyDetailsSecurityAnswer;

  @NonNull
  public final TextFieldComponent rallarenSendMoneyDetailsSecurityAnswerConfirmation;

  @NonNull
  public final StateContainerComponent rallarenSendMoneyDetailsSecurityAnswerConfirmationContainer;

  @NonNull
  public final StateContainerComponent rallarenSendMoneyDetailsSecurityAnswerContainer;

  @NonNull
  public final TextFieldComponent rallarenSendMoneyDetailsSecurityQuestion;

  @NonNull
  public final StateContainerComponent rallarenSendMoneyDetailsSecurityQuestionContainer;

  @NonNull
  public final DataDisplayRowComponent rallarenSendMoneyDetailsSecurityQuestionFraudMessage;

  @NonNull
  public final DataDisplayComponent rallarenSendMoneyDetailsTransferMethod;

  @NonNull
  public final StateContainerComponent rallarenSendMoneyDetailsTransferMethodContainer;

  /**
   * LinearLayout around the security question area, separate from the per-field state containers
   * above it.
   */
  @NonNull
  public final LinearLayout rallarenSendMoneySecurityQuestionContainer;

  /**
   * Starting date input as a DateComponent.
   */
  @NonNull
  public final DateComponent rallarenStartingDateComponent;

  @NonNull
  public final FrequencyComponent frequency;

  /**
   * moreInfo is a plain TextView, unlike the component types used for most other fields.
   */
  @NonNull
  public final TextView moreInfo;

  /**
   * A StateComponent, which is a different type from the StateContainerComponent fields above.
   */
  @NonNull
  public final StateComponent stateContainerComponentState;

  @Bindable
  protected RallarenMoveMoneyViewModel mModel;

  /**
   * Presenter field, following the same pattern: null until assigned, read back through
   * getPresenter.
   */
  @Bindable
  protected RallarenMoveMoneyPresenter mPresenter;

  /**
   * Button model, also null until assigned; the security-questions binding has no counterpart to
   * it.
   */
  @Bindable
  protected BindingDialogHeaderModel mButtonModel;

  /**
   * Takes the binding component, the root view and the count of local observable fields, then one
   * argument per view field in the same order as the field declarations.
   */
  public FragmentRallarenSendMoneyDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBar buttonbar,
      TextFieldComponent rallarenAddBankAccountAccountNumber,
      TextFieldComponent rallarenAddBankAccountAccountNumberConfirmation,
      StateContainerComponent rallarenAddBankAccountBankNumberConfirmationState,
      StateContainerComponent rallarenAddBankAccountBankNumberState,
      DataDisplayRowComponent rallarenAddBankAccountErrorBanner,
      TextFieldComponent rallarenAddBankAccountInstitutionNumber,
      StateContainerComponent rallarenAddBankAccountInstitutionNumberState,
      TextFieldComponent rallarenAddBankAccountTransitNumber,
      StateContainerComponent rallarenAddBankAccountTransitNumberState,
      ImageView rallarenBankAccountHeaderInfoButton, ComposeView rallarenDynamicLimitAlert,
      DataDisplayComponent rallarenFrequency, CardView rallarenFutureDatedTransferCardview,
      StateContainerComponent rallarenRecurringUnavailableStateComponent,
      DataDisplayComponent rallarenSendMoneyDetailsAccount,
      StateContainerComponent rallarenSendMoneyDetailsAccountContainer,
      CurrencyComponent rallarenSendMoneyDetailsAmount,
      StateContainerComponent rallarenSendMoneyDetailsAmountContainer,
      ScrollView rallarenSendMoneyDetailsContainer,
      DataDisplayRowComponent rallarenSendMoneyDetailsDirectDepositEnabledInformationMessage,
      TextFieldComponent rallarenSendMoneyDetailsEmailAddressComponent,
      StateContainerComponent rallarenSendMoneyDetailsEmailAddressContainer,
      TextBoxComponent rallarenSendMoneyDetailsMessage,
      TextFieldComponent rallarenSendMoneyDetailsNotifyRecipientEmail,
      DataDisplayRowComponent rallarenSendMoneyDetailsNotifyRecipientLanguagePreference,
      TextFieldComponent rallarenSendMoneyDetailsNotifyRecipientPhoneNumber,
      SwitchCompat rallarenSendMoneyDetailsNotifyRecipientToggle,
      TextFieldComponent rallarenSendMoneyDetailsOneTimeRecipientName,
      TextFieldComponent rallarenSendMoneyDetailsPhoneNumberComponent,
      StateContainerComponent rallarenSendMoneyDetailsPhoneNunberContainer,
      DataDisplayComponent rallarenSendMoneyDetailsRecipient,
      StateContainerComponent rallarenSendMoneyDetailsRecipientContainer,
      TextFieldComponent rallarenSendMoneyDetailsSecurityAnswer,
      TextFieldComponent rallarenSendMoneyDetailsSecurityAnswerConfirmation,
      StateContainerComponent rallarenSendMoneyDetailsSecurityAnswerConfirmationContainer,
      StateContainerComponent rallarenSendMoneyDetailsSecurityAnswerContainer,
      TextFieldComponent rallarenSendMoneyDetailsSecurityQuestion,
      StateContainerComponent rallarenSendMoneyDetailsSecurityQuestionContainer,
      DataDisplayRowComponent rallarenSendMoneyDetailsSecurityQuestionFraudMessage,
      DataDisplayComponent rallarenSendMoneyDetailsTransferMethod,
      StateContainerComponent rallarenSendMoneyDetailsTransferMethodContainer,
      LinearLayout rallarenSendMoneySecurityQuestionContainer,
      DateComponent rallarenStartingDateComponent, FrequencyComponent frequency, TextView moreInfo,
      StateComponent stateContainerComponentState) {
    // Java requires the superclass constructor before any field assignment; ViewDataBinding keeps
    // the root view and component and uses the count to size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored as given with no null check, so the @NonNull on the fields relies on
    // the caller passing non-null views.
    this.buttonbar = buttonbar;
    this.rallarenAddBankAccountAccountNumber = rallarenAddBankAccountAccountNumber;
    this.rallarenAddBankAccountAccountNumberConfirmation = rallarenAddBankAccountAccountNumberConfirmation;
    this.rallarenAddBankAccountBankNumberConfirmationState = rallarenAddBankAccountBankNumberConfirmationState;
    this.rallarenAddBankAccountBankNumberState = rallarenAddBankAccountBankNumberState;
    this.rallarenAddBankAccountErrorBanner = rallarenAddBankAccountErrorBanner;
    this.rallarenAddBankAccountInstitutionNumber = rallarenAddBankAccountInstitutionNumber;
    this.rallarenAddBankAccountInstitutionNumberState = rallarenAddBankAccountInstitutionNumberState;
    this.rallarenAddBankAccountTransitNumber = rallarenAddBankAccountTransitNumber;
    this.rallarenAddBankAccountTransitNumberState = rallarenAddBankAccountTransitNumberState;
    this.rallarenBankAccountHeaderInfoButton = rallarenBankAccountHeaderInfoButton;
    this.rallarenDynamicLimitAlert = rallarenDynamicLimitAlert;
    this.rallarenFrequency = rallarenFrequency;
    this.rallarenFutureDatedTransferCardview = rallarenFutureDatedTransferCardview;
    this.rallarenRecurringUnavailableStateComponent = rallarenRecurringUnavailableStateComponent;
    this.rallarenSendMoneyDetailsAccount = rallarenSendMoneyDetailsAccount;
    this.rallarenSendMoneyDetailsAccountContainer = rallarenSendMoneyDetailsAccountContainer;
    this.rallarenSendMoneyDetailsAmount = rallarenSendMoneyDetailsAmount;
    this.rallarenSendMoneyDetailsAmountContainer = rallarenSendMoneyDetailsAmountContainer;
    this.rallarenSendMoneyDetailsContainer = rallarenSendMoneyDetailsContainer;
    this.rallarenSendMoneyDetailsDirectDepositEnabledInformationMessage = rallarenSendMoneyDetailsDirectDepositEnabledInformationMessage;
    this.rallarenSendMoneyDetailsEmailAddressComponent = rallarenSendMoneyDetailsEmailAddressComponent;
    this.rallarenSendMoneyDetailsEmailAddressContainer = rallarenSendMoneyDetailsEmailAddressContainer;
    this.rallarenSendMoneyDetailsMessage = rallarenSendMoneyDetailsMessage;
    this.rallarenSendMoneyDetailsNotifyRecipientEmail = rallarenSendMoneyDetailsNotifyRecipientEmail;
    this.rallarenSendMoneyDetailsNotifyRecipientLanguagePreference = rallarenSendMoneyDetailsNotifyRecipientLanguagePreference;
    this.rallarenSendMoneyDetailsNotifyRecipientPhoneNumber = rallarenSendMoneyDetailsNotifyRecipientPhoneNumber;
    this.rallarenSendMoneyDetailsNotifyRecipientToggle = rallarenSendMoneyDetailsNotifyRecipientToggle;
    this.rallarenSendMoneyDetailsOneTimeRecipientName = rallarenSendMoneyDetailsOneTimeRecipientName;
    this.rallarenSendMoneyDetailsPhoneNumberComponent = rallarenSendMoneyDetailsPhoneNumberComponent;
    this.rallarenSendMoneyDetailsPhoneNunberContainer = rallarenSendMoneyDetailsPhoneNunberContainer;
    this.rallarenSendMoneyDetailsRecipient = rallarenSendMoneyDetailsRecipient;
    this.rallarenSendMoneyDetailsRecipientContainer = rallarenSendMoneyDetailsRecipientContainer;
    this.rallarenSendMoneyDetailsSecurityAnswer = rallarenSendMoneyDetailsSecurityAnswer;
    this.rallarenSendMoneyDetailsSecurityAnswerConfirmation = rallarenSendMoneyDetailsSecurityAnswerConfirmation;
    this.rallarenSendMoneyDetailsSecurityAnswerConfirmationContainer = rallarenSendMoneyDetailsSecurityAnswerConfirmationContainer;
    this.rallarenSendMoneyDetailsSecurityAnswerContainer = rallarenSendMoneyDetailsSecurityAnswerContainer;
    this.rallarenSendMoneyDetailsSecurityQuestion = rallarenSendMoneyDetailsSecurityQuestion;
    this.rallarenSendMoneyDetailsSecurityQuestionContainer = rallarenSendMoneyDetailsSecurityQuestionContainer;
    this.rallarenSendMoneyDetailsSecurityQuestionFraudMessage = rallarenSendMoneyDetailsSecurityQuestionFraudMessage;
    this.rallarenSendMoneyDetailsTransferMethod = rallarenSendMoneyDetailsTransferMethod;
    this.rallarenSendMoneyDetailsTransferMethodContainer = rallarenSendMoneyDetailsTransferMethodContainer;
    this.rallarenSendMoneySecurityQuestionContainer = rallarenSendMoneySecurityQuestionContainer;
    this.rallarenStartingDateComponent = rallarenStartingDateComponent;
    this.frequency = frequency;
    this.moreInfo = moreInfo;
    this.stateContainerComponentState = stateContainerComponentState;
  }

  /**
   * Abstract setter; getModel does not call it and returns mModel, so the two agree only when the
   * implementation stores the argument in that field.
   */
  public abstract void setModel(@Nullable RallarenMoveMoneyViewModel model);

  @Nullable
  public RallarenMoveMoneyViewModel getModel() {
    // Returns the field directly, which is null until it has been assigned.
    return mModel;
  }

  public abstract void setPresenter(@Nullable RallarenMoveMoneyPresenter presenter);

  @Nullable
  public RallarenMoveMoneyPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Same contract as setModel, paired with the mButtonModel field read by getButtonModel.
   */
  public abstract void setButtonModel(@Nullable BindingDialogHeaderModel buttonModel);

  @Nullable
  public BindingDialogHeaderModel getButtonModel() {
    return mButtonModel;
  }

  /**
   * Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent(); when
   * attachToRoot is true the inflated root is added to root, otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentRallarenSendMoneyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent given: delegates with a null root and attachToRoot false, so the layout's root view
   * comes back detached.
   */
  @NonNull
  public static FragmentRallarenSendMoneyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenSendMoneyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding; with a null root and
    // false, the root view's layout parameters have no parent to resolve against.
    return ViewDataBinding.<FragmentRallarenSendMoneyDetailsBinding>inflateInternal(inflater, R.layout.fragment_rallaren_send_money_details, null, false, component);
  }

  /**
   * Deprecated, like the other overload that takes an explicit component; the non-deprecated forms
   * call these with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentRallarenSendMoneyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRallarenSendMoneyDetailsBinding>inflateInternal(inflater, R.layout.fragment_rallaren_send_money_details, root, attachToRoot, component);
  }

  /**
   * Binds to an already inflated view instead of inflating; the view should be the root of
   * fragment_rallaren_send_money_details.
   */
  public static FragmentRallarenSendMoneyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenSendMoneyDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding result to this type, which holds when the view came
    // from this layout.
    return (FragmentRallarenSendMoneyDetailsBinding)bind(component, view, R.layout.fragment_rallaren_send_money_details);
  }
}
