/*
 * Declares the binding for the sign-on frame layout. It exposes eight views and a bindable
 * presenter of type SignOnFormFragmentPresenter, which drives their visibility. The subclasses
 * implement setPresenter to store the presenter, observe it, and schedule a rebind, while
 * getPresenter simply returns the stored value. forgotPassword and registerButton are typed as
 * plain View, and each implementation casts them to its own widget class before setting
 * visibility. The inflate and bind overloads substitute DataBindingUtil.getDefaultComponent() when
 * no component is given and build from R.layout.fragment_sign_on_frame.
 */
package com.norledex.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.button.PrimaryButtonComponent;
import com.norledex.component.button.SecondaryButtonComponent;
import com.norledex.component.button.TertiaryButtonComponent;
import com.norledex.welcome.R;
import com.norledex.welcome.presenter.SignOnFormFragmentPresenter;

public abstract class FragmentSignOnFrameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * This field is declared as View, not as a button type, and each implementation casts it to the
   * class its layout actually uses.
   */
  @NonNull
  public final View forgotPassword;

  @NonNull
  public final View registerButton;

  @NonNull
  public final PrimaryButtonComponent signOnButton;

  @NonNull
  public final PrimaryButtonComponent signOnWithBiometricsButton;

  @NonNull
  public final SecondaryButtonComponent switchSignonBiometricsButton;

  @NonNull
  public final TertiaryButtonComponent usePasswordInstead;

  @NonNull
  public final TertiaryButtonComponent verifyMeSignOnCancel;

  /**
   * Only the subclasses' setPresenter writes this field, so it stays null until a presenter is
   * assigned.
   */
  @Bindable
  protected SignOnFormFragmentPresenter mPresenter;

  /**
   * The implementations pass 1 as _localFieldCount, which reserves slot 0 for observing the
   * presenter.
   */
  public FragmentSignOnFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, View forgotPassword, View registerButton,
      PrimaryButtonComponent signOnButton, PrimaryButtonComponent signOnWithBiometricsButton,
      SecondaryButtonComponent switchSignonBiometricsButton,
      TertiaryButtonComponent usePasswordInstead, TertiaryButtonComponent verifyMeSignOnCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.forgotPassword = forgotPassword;
    this.registerButton = registerButton;
    this.signOnButton = signOnButton;
    this.signOnWithBiometricsButton = signOnWithBiometricsButton;
    this.switchSignonBiometricsButton = switchSignonBiometricsButton;
    this.usePasswordInstead = usePasswordInstead;
    this.verifyMeSignOnCancel = verifyMeSignOnCancel;
  }

  /**
   * This method is abstract so that each implementation can register the presenter in its own
   * observable slot and set its own dirty bit.
   */
  public abstract void setPresenter(@Nullable SignOnFormFragmentPresenter presenter);

  @Nullable
  public SignOnFormFragmentPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentSignOnFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignOnFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignOnFrameBinding>inflateInternal(inflater, R.layout.fragment_sign_on_frame, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignOnFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignOnFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent or attachment, so the caller must add the returned
    // root to a container.
    return ViewDataBinding.<FragmentSignOnFrameBinding>inflateInternal(inflater, R.layout.fragment_sign_on_frame, null, false, component);
  }

  public static FragmentSignOnFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignOnFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_sign_on_frame, and the result is cast to this abstract
    // type whichever implementation the lookup returns.
    return (FragmentSignOnFrameBinding)bind(component, view, R.layout.fragment_sign_on_frame);
  }
}
