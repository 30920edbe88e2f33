/*
 * Gives typed access to the views of the fragment_rallaren_settings_registration layout and holds
 * five bindable variables (button bar model, presenter, profile, user and view model) that a
 * concrete subclass supplies to the layout. Callers get an instance from the static inflate or
 * bind factories. Each factory resolves a binding component, which is DataBindingUtil's default
 * when none is passed, then calls ViewDataBinding's inflateInternal or bind with this layout id
 * and casts the result. View fields are set once in the constructor and are final, while the
 * bindable variables change only through the abstract setters.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.datadisplay.lite.DataDisplayLiteComponent;
import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.ebanking.models.EmtProfile;
import com.norledex.ebanking.models.User;
import com.norledex.rallaren.R;
import com.norledex.rallaren.settings.RallarenSettingsPresenter;
import com.norledex.rallaren.settings.RallarenSettingsViewModel;
import com.norledex.framework.ui.binding.BindingButtonbarModel;

/**
 * Abstract because the setters are left to a subclass, while view lookup and the factories live
 * here; every factory returns this supertype.
 */
public abstract class FragmentRallarenSettingsRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final TextView disclaimerQc;

  @NonNull
  public final LinearLayout disclaimerQcContainer;

  @NonNull
  public final TextFieldComponent rallarenRegistrationEmail;

  @NonNull
  public final StateContainerComponent rallarenRegistrationEmailContainer;

  @NonNull
  public final SwitchCompat rallarenRegistrationEnableTextNotifications;

  @NonNull
  public final DataDisplayLiteComponent rallarenRegistrationLegalName;

  @NonNull
  public final TextFieldComponent rallarenRegistrationMobileNumber;

  @NonNull
  public final StateContainerComponent rallarenRegistrationMobileNumberInnerContainer;

  @NonNull
  public final LinearLayout rallarenRegistrationMobileNumberOuterContainer;

  @NonNull
  public final TextFieldComponent rallarenRegistrationNickname;

  @NonNull
  public final StateContainerComponent rallarenRegistrationNicknameContainer;

  @NonNull
  public final CheckBox rallarenRegistrationTermsAndConditionsCheckbox;

  @NonNull
  public final LinearLayout rallarenSettingsBox;

  @NonNull
  public final TextView rallarenSettingsRegistrationReviewTermsAndConditions;

  @NonNull
  public final TextView rallarenSettingsRegistrationReviewTermsAndConditionsFr;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Protected so a subclass's setter implementations can assign them; each stays null until
   * assigned, and the getters below return them directly.
   */
  @Bindable
  protected BindingButtonbarModel mButtonBarModel;

  @Bindable
  protected RallarenSettingsPresenter mPresenter;

  @Bindable
  protected EmtProfile mProfile;

  @Bindable
  protected User mUser;

  @Bindable
  protected RallarenSettingsViewModel mViewModel;

  /**
   * _bindingComponent and _localFieldCount go unchanged to ViewDataBinding, which uses the count
   * to size its table of observed fields; each view argument is stored exactly as passed, with no
   * null checks here.
   */
  public FragmentRallarenSettingsRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView disclaimerQc, LinearLayout disclaimerQcContainer,
      TextFieldComponent rallarenRegistrationEmail,
      StateContainerComponent rallarenRegistrationEmailContainer,
      SwitchCompat rallarenRegistrationEnableTextNotifications,
      DataDisplayLiteComponent rallarenRegistrationLegalName,
      TextFieldComponent rallarenRegistrationMobileNumber,
      StateContainerComponent rallarenRegistrationMobileNumberInnerContainer,
      LinearLayout rallarenRegistrationMobileNumberOuterContainer,
      TextFieldComponent rallarenRegistrationNickname,
      StateContainerComponent rallarenRegistrationNicknameContainer,
      CheckBox rallarenRegistrationTermsAndConditionsCheckbox,
      LinearLayout rallarenSettingsBox,
      TextView rallarenSettingsRegistrationReviewTermsAndConditions,
      TextView rallarenSettingsRegistrationReviewTermsAndConditionsFr, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disclaimerQc = disclaimerQc;
    this.disclaimerQcContainer = disclaimerQcContainer;
    this.rallarenRegistrationEmail = rallarenRegistrationEmail;
    this.rallarenRegistrationEmailContainer = rallarenRegistrationEmailContainer;
    this.rallarenRegistrationEnableTextNotifications = rallarenRegistrationEnableTextNotifications;
    this.rallarenRegistrationLegalName = rallarenRegistrationLegalName;
    this.rallarenRegistrationMobileNumber = rallarenRegistrationMobileNumber;
    this.rallarenRegistrationMobileNumberInnerContainer = rallarenRegistrationMobileNumberInnerContainer;
    this.rallarenRegistrationMobileNumberOuterContainer = rallarenRegistrationMobileNumberOuterContainer;
    this.rallarenRegistrationNickname = rallarenRegistrationNickname;
    this.rallarenRegistrationNicknameContainer = rallarenRegistrationNicknameContainer;
    this.rallarenRegistrationTermsAndConditionsCheckbox = rallarenRegistrationTermsAndConditionsCheckbox;
    this.rallarenSettingsBox = rallarenSettingsBox;
    this.rallarenSettingsRegistrationReviewTermsAndConditions = rallarenSettingsRegistrationReviewTermsAndConditions;
    this.rallarenSettingsRegistrationReviewTermsAndConditionsFr = rallarenSettingsRegistrationReviewTermsAndConditionsFr;
    this.scrollView = scrollView;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil, so it behaves like the
   * two-argument bind below with that component.
   */
  public static FragmentRallarenSettingsRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRallarenSettingsRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: when attachToRoot is true the inflated tree is added to root,
    // and a non-null root also supplies the layout params for the top view even when it is not
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenSettingsRegistrationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view's root belongs to
    // fragment_rallaren_settings_registration; binding a view from another layout gives a
    // different binding type and throws ClassCastException.
    return (FragmentRallarenSettingsRegistrationBinding)bind(bindingComponent, view, R.layout.fragment_rallaren_settings_registration);
  }

  @Deprecated
  @NonNull
  public static FragmentRallarenSettingsRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and builds the binding in one step, so the returned
    // object already holds every view field above.
    return (FragmentRallarenSettingsRegistrationBinding)inflateInternal(inflater, R.layout.fragment_rallaren_settings_registration, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRallarenSettingsRegistrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The simplest entry point, for callers that attach the returned root view to a parent
    // themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRallarenSettingsRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passing a null root and false means the inflated tree has no parent, so layout params
    // declared on its top element are not applied until a caller adds it to a container.
    return (FragmentRallarenSettingsRegistrationBinding)inflateInternal(inflater, R.layout.fragment_rallaren_settings_registration, null, false, bindingComponent);
  }

  /**
   * Returns whatever the subclass last stored, or null before any assignment; callers that chain
   * calls on it must handle that case.
   */
  @Nullable
  public BindingButtonbarModel getButtonBarModel() {
    return mButtonBarModel;
  }

  @Nullable
  public RallarenSettingsPresenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public EmtProfile getProfile() {
    return mProfile;
  }

  @Nullable
  public User getUser() {
    return mUser;
  }

  @Nullable
  public RallarenSettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The setters are abstract, so how a new value is stored and whether the bound views refresh
   * depends entirely on the implementing subclass.
   */
  public abstract void setButtonBarModel(@Nullable BindingButtonbarModel buttonBarModel);

  public abstract void setPresenter(@Nullable RallarenSettingsPresenter presenter);

  public abstract void setProfile(@Nullable EmtProfile profile);

  public abstract void setUser(@Nullable User user);

  /**
   * Each setter accepts null, so clearing a variable is allowed here; the getters then return null
   * again.
   */
  public abstract void setViewModel(@Nullable RallarenSettingsViewModel viewModel);
}
