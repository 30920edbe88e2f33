/*
 * Declares the typed view references and the model slot for the password-validation layout, along
 * with the static ways to obtain a binding for it. The inflate overloads create the layout's views
 * through ViewDataBinding.inflateInternal, while the bind overloads attach to a view that is
 * already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The resulting object holds the eight views as final
 * fields. setModel is abstract, and getModel returns whatever mModel holds.
 */
package com.norledex.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.common.password.models.PasswordValidationModel;

import com.norledex.android.mobi.R;
import com.norledex.framework.views.component.SimpleComponentView;

public abstract class StubPasswordValidationBinding extends ViewDataBinding {
  @NonNull
  public final TextView passwordStrengthIndicator;

  @NonNull
  public final ImageButton passwordStrengthInfo;

  @NonNull
  public final TextView passwordStrengthTitle;

  @NonNull
  public final SimpleComponentView passwordValidationLength;

  @NonNull
  public final SimpleComponentView passwordValidationLowercaseLetter;

  @NonNull
  public final SimpleComponentView passwordValidationNumberOrSymbol;

  @NonNull
  public final LinearLayout passwordValidationRoot;

  @NonNull
  public final SimpleComponentView passwordValidationUppercaseLetter;

  @Bindable
  public PasswordValidationModel mModel;

  public StubPasswordValidationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView passwordStrengthIndicator, ImageButton passwordStrengthInfo,
      TextView passwordStrengthTitle, SimpleComponentView passwordValidationLength,
      SimpleComponentView passwordValidationLowercaseLetter,
      SimpleComponentView passwordValidationNumberOrSymbol, LinearLayout passwordValidationRoot,
      SimpleComponentView passwordValidationUppercaseLetter) {
    // _localFieldCount tells the base class how many observed fields the concrete binding
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordStrengthIndicator = passwordStrengthIndicator;
    this.passwordStrengthInfo = passwordStrengthInfo;
    this.passwordStrengthTitle = passwordStrengthTitle;
    this.passwordValidationLength = passwordValidationLength;
    this.passwordValidationLowercaseLetter = passwordValidationLowercaseLetter;
    this.passwordValidationNumberOrSymbol = passwordValidationNumberOrSymbol;
    this.passwordValidationRoot = passwordValidationRoot;
    this.passwordValidationUppercaseLetter = passwordValidationUppercaseLetter;
  }

  public abstract void setModel(@Nullable PasswordValidationModel model);

  @Nullable
  public PasswordValidationModel getModel() {
    return mModel;
  }

  @NonNull
  public static StubPasswordValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is not attached to any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StubPasswordValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StubPasswordValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on R.layout.stub_password_validation mapping to this binding class.
    return (StubPasswordValidationBinding)ViewDataBinding.<StubPasswordValidationBinding>inflateInternal(inflater, R.layout.stub_password_validation, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static StubPasswordValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (StubPasswordValidationBinding)ViewDataBinding.<StubPasswordValidationBinding>inflateInternal(inflater, R.layout.stub_password_validation, null, false, bindingComponent);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default binding component.
   */
  public static StubPasswordValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StubPasswordValidationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes this layout's id to ViewDataBinding's static bind, so the returned binding belongs to
    // this layout.
    return (StubPasswordValidationBinding)bind(bindingComponent, view, R.layout.stub_password_validation);
  }
}
