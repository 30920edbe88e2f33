/*
 * Holds references to the scroll container and the security question, answer and
 * answer-confirmation views of the
 * fragment_rallaren_send_money_details_one_time_recipient_security_questions layout, plus a
 * bindable model and presenter. It follows the same pattern as
 * FragmentRallarenSendMoneyDetailsBinding: static inflate and bind methods pass this layout id to
 * ViewDataBinding, the constructor stores the given views, and the model and presenter stay null
 * until set through the abstract setters. Unlike that binding it has no button model.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.rallaren.R;
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel;
import com.norledex.rallaren.tools.RallarenMoveMoneyPresenter;

/**
 * Abstract; instances are obtained through inflate or bind, which return the concrete subtype for
 * this layout.
 */
public abstract class FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBinding extends ViewDataBinding {
  /**
   * ScrollView of this layout; it shares its name with a field of the larger details binding but
   * belongs to a separately inflated tree.
   */
  @NonNull
  public final ScrollView rallarenSendMoneyDetailsContainer;

  /**
   * Answer input; the confirmation input follows, and each has its own state container.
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

  /**
   * Bindable model, null until assigned, because the constructor does not set it.
   */
  @Bindable
  protected RallarenMoveMoneyViewModel mModel;

  @Bindable
  protected RallarenMoveMoneyPresenter mPresenter;

  /**
   * After the first three arguments, the parameters follow the field declaration order.
   */
  public FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBinding(
      Object _bindingComponent, View _root, int _localFieldCount, ScrollView rallarenSendMoneyDetailsContainer,
      TextFieldComponent rallarenSendMoneyDetailsSecurityAnswer,
      TextFieldComponent rallarenSendMoneyDetailsSecurityAnswerConfirmation,
      StateContainerComponent rallarenSendMoneyDetailsSecurityAnswerConfirmationContainer,
      StateContainerComponent rallarenSendMoneyDetailsSecurityAnswerContainer,
      TextFieldComponent rallarenSendMoneyDetailsSecurityQuestion,
      StateContainerComponent rallarenSendMoneyDetailsSecurityQuestionContainer) {
    // The superclass must be initialised before the view fields are stored; each view is then kept
    // as given, without a null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.rallarenSendMoneyDetailsContainer = rallarenSendMoneyDetailsContainer;
    this.rallarenSendMoneyDetailsSecurityAnswer = rallarenSendMoneyDetailsSecurityAnswer;
    this.rallarenSendMoneyDetailsSecurityAnswerConfirmation = rallarenSendMoneyDetailsSecurityAnswerConfirmation;
    this.rallarenSendMoneyDetailsSecurityAnswerConfirmationContainer = rallarenSendMoneyDetailsSecurityAnswerConfirmationContainer;
    this.rallarenSendMoneyDetailsSecurityAnswerContainer = rallarenSendMoneyDetailsSecurityAnswerContainer;
    this.rallarenSendMoneyDetailsSecurityQuestion = rallarenSendMoneyDetailsSecurityQuestion;
    this.rallarenSendMoneyDetailsSecurityQuestionContainer = rallarenSendMoneyDetailsSecurityQuestionContainer;
  }

  /**
   * Abstract setter; getModel returns mModel directly and does not call it.
   */
  public abstract void setModel(@Nullable RallarenMoveMoneyViewModel model);

  @Nullable
  public RallarenMoveMoneyViewModel getModel() {
    return mModel;
  }

  public abstract void setPresenter(@Nullable RallarenMoveMoneyPresenter presenter);

  @Nullable
  public RallarenMoveMoneyPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Forwards to the four-argument overload with the default component.
   */
  @NonNull
  public static FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the returned root is detached.
   */
  @NonNull
  public static FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses this binding's own layout id; mixing up the layout ids would produce a binding for a
    // different view tree.
    return ViewDataBinding.<FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBinding>inflateInternal(inflater, R.layout.fragment_rallaren_send_money_details_one_time_recipient_security_questions, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBinding>inflateInternal(inflater, R.layout.fragment_rallaren_send_money_details_one_time_recipient_security_questions, root, attachToRoot, component);
  }

  /**
   * Binds to an already inflated root view of this layout instead of inflating.
   */
  public static FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBinding bind(
      @NonNull View view, @Nullable Object component) {
    // Cast to this type, valid when the view was inflated from this layout.
    return (FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBinding)bind(component, view, R.layout.fragment_rallaren_send_money_details_one_time_recipient_security_questions);
  }
}
