/*
 * Holds typed references to the sign-on form's card number field, password container, password
 * field and remember-card toggle, plus the presenter variable that drives them. Every inflate
 * overload ends in inflateInternal with the sign-on content layout, and both bind overloads go
 * through the library's bind with that same layout. The shorter overloads fill in
 * DataBindingUtil's default component. The concrete subclass supplies setPresenter and the
 * rebinding logic, so callers set the presenter after inflating and the views update when bindings
 * run.
 */
package com.norledex.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.component.toggle.ToggleComponent;
import com.norledex.welcome.R;
import com.norledex.welcome.presenter.SignOnFormFragmentPresenter;

public abstract class LayoutSignOnContentBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextFieldComponent cardNumberTextField;

  @NonNull
  public final LinearLayout passwordContainer;

  @NonNull
  public final TextFieldComponent passwordTextField;

  @NonNull
  public final ToggleComponent rememberCard;

  @Bindable
  protected SignOnFormFragmentPresenter mPresenter;

  public LayoutSignOnContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextFieldComponent cardNumberTextField, LinearLayout passwordContainer,
      TextFieldComponent passwordTextField, ToggleComponent rememberCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNumberTextField = cardNumberTextField;
    this.passwordContainer = passwordContainer;
    this.passwordTextField = passwordTextField;
    this.rememberCard = rememberCard;
  }

  /**
   * Implementations store the presenter in mPresenter and schedule a rebind; null is allowed and
   * makes the next pass push default values into the views.
   */
  public abstract void setPresenter(@Nullable SignOnFormFragmentPresenter presenter);

  @Nullable
  public SignOnFormFragmentPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static LayoutSignOnContentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSignOnContentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSignOnContentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSignOnContentBaseBinding>inflateInternal(inflater, R.layout.layout_sign_on_content_base, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSignOnContentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout params declared for the root in XML are not applied until the
    // caller adds the view to a container.
    return ViewDataBinding.<LayoutSignOnContentBaseBinding>inflateInternal(inflater, R.layout.layout_sign_on_content_base, null, false, component);
  }

  public static LayoutSignOnContentBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSignOnContentBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSignOnContentBaseBinding)bind(component, view, R.layout.layout_sign_on_content_base);
  }
}
