/*
 * Holds typed references to the views of the reset-password step-two layout: current, new and
 * re-entered password inputs, a password-strength area, four validation views, an error banner, a
 * header and a toolbar. inflate builds the layout and passes its root to bind. bind looks up each
 * required view by resource id in a fixed order and hands the results to the private constructor.
 * The first id not found ends the lookups with a NullPointerException naming its resource entry,
 * so any returned instance has every field set. The included button bar and loader are kept as
 * their own binding objects.
 */
package com.norledex.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.databinding.LayoutLoaderBinding;
import com.norledex.framework.views.component.SimpleComponentView;
import com.norledex.password.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The constructor is private, so bind is the only way to get an instance, and each final field is
 * set exactly once.
 */
public final class FragmentResetPasswordStepTwoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root view to CoordinatorLayout, so a layout with a
   * different root class fails with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A binding of the included button-bar layout rather than a View; reach its buttons through this
   * object.
   */
  @NonNull
  public final LayoutPasswordButtonbarBinding buttons;

  /**
   * Each password entry is held twice: as its TextInputLayout, which carries the hint and error
   * display, and as its TextInputEditText, which holds the typed text. The same pairing applies to
   * newPassword and reEnterNewPassword.
   */
  @NonNull
  public final TextInputLayout currentPassword;

  @NonNull
  public final TextInputEditText currentPasswordEditText;

  /**
   * A plain TextView; nothing in this class sets its text or visibility, so that is left to the
   * code holding the binding.
   */
  @NonNull
  public final TextView errorBanner;

  @NonNull
  public final TextView heading;

  /**
   * A binding of the included loader layout, built from the view found under R.id.loadingView.
   */
  @NonNull
  public final LayoutLoaderBinding loadingView;

  /**
   * Bound from R.id.navigation_title; the resource name uses an underscore, unlike the field.
   */
  @NonNull
  public final TextView navigationTitle;

  @NonNull
  public final TextInputLayout newPassword;

  @NonNull
  public final TextInputEditText newPasswordEditText;

  @NonNull
  public final TextView passwordStrengthIndicator;

  /**
   * Typed as ImageButton, which is clickable and focusable by default, unlike the TextView fields
   * next to it.
   */
  @NonNull
  public final ImageButton passwordStrengthInfo;

  @NonNull
  public final TextView passwordStrengthTitle;

  /**
   * Looked up by its own id like the other views, so bind fails if it is missing even when the
   * validation views below are present.
   */
  @NonNull
  public final ConstraintLayout passwordValidationContainer;

  @NonNull
  public final TextView passwordValidationHeading;

  /**
   * The first of four SimpleComponentView fields, each with its own id; bind checks them in the
   * order length, lowercase, special character or symbol, uppercase.
   */
  @NonNull
  public final SimpleComponentView passwordValidationLength;

  @NonNull
  public final SimpleComponentView passwordValidationLowercaseLetter;

  @NonNull
  public final SimpleComponentView passwordValidationSpecialCharOrSymbol;

  @NonNull
  public final SimpleComponentView passwordValidationUppercaseLetter;

  @NonNull
  public final TextInputLayout reEnterNewPassword;

  @NonNull
  public final TextInputEditText reEnterNewPasswordEditText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind after all lookups are non-null; the argument order in that call must
   * follow this parameter list exactly.
   */
  private FragmentResetPasswordStepTwoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LayoutPasswordButtonbarBinding buttons,
      @NonNull TextInputLayout currentPassword,
      @NonNull TextInputEditText currentPasswordEditText, @NonNull TextView errorBanner,
      @NonNull TextView heading, @NonNull LayoutLoaderBinding loadingView,
      @NonNull TextView navigationTitle, @NonNull TextInputLayout newPassword,
      @NonNull TextInputEditText newPasswordEditText,
      @NonNull TextView passwordStrengthIndicator, @NonNull ImageButton passwordStrengthInfo,
      @NonNull TextView passwordStrengthTitle,
      @NonNull ConstraintLayout passwordValidationContainer,
      @NonNull TextView passwordValidationHeading,
      @NonNull SimpleComponentView passwordValidationLength,
      @NonNull SimpleComponentView passwordValidationLowercaseLetter,
      @NonNull SimpleComponentView passwordValidationSpecialCharOrSymbol,
      @NonNull SimpleComponentView passwordValidationUppercaseLetter,
      @NonNull TextInputLayout reEnterNewPassword,
      @NonNull TextInputEditText reEnterNewPasswordEditText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttons = buttons;
    this.currentPassword = currentPassword;
    this.currentPasswordEditText = currentPasswordEditText;
    this.errorBanner = errorBanner;
    this.heading = heading;
    this.loadingView = loadingView;
    this.navigationTitle = navigationTitle;
    this.newPassword = newPassword;
    this.newPasswordEditText = newPasswordEditText;
    this.passwordStrengthIndicator = passwordStrengthIndicator;
    this.passwordStrengthInfo = passwordStrengthInfo;
    this.passwordStrengthTitle = passwordStrengthTitle;
    this.passwordValidationContainer = passwordValidationContainer;
    this.passwordValidationHeading = passwordValidationHeading;
    this.passwordValidationLength = passwordValidationLength;
    this.passwordValidationLowercaseLetter = passwordValidationLowercaseLetter;
    this.passwordValidationSpecialCharOrSymbol = passwordValidationSpecialCharOrSymbol;
    this.passwordValidationUppercaseLetter = passwordValidationUppercaseLetter;
    this.reEnterNewPassword = reEnterNewPassword;
    this.reEnterNewPasswordEditText = reEnterNewPasswordEditText;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root passed to bind, typed as CoordinatorLayout so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not applied and the view is
   * returned detached.
   */
  @NonNull
  public static FragmentResetPasswordStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false builds LayoutParams for parent without adding the
    // view, so the returned view is the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_reset_password_step_two, parent, false);
    // parent must be non-null when this is true, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordStepTwoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource id.
    int id;
    // id is set before each lookup, so on a break it names the first view not found, and no later
    // lookups run. Example: if errorBanner is missing, appBarLayout, buttons, currentPassword and
    // currentPasswordEditText are found, id stays R.id.errorBanner, and the exception names that
    // entry.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buttons;
      View buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }
      // The button-bar binding is built as soon as its root is found, before later lookups, so it
      // exists even if bind then throws.
      LayoutPasswordButtonbarBinding buttonsBinding = LayoutPasswordButtonbarBinding.bind(buttons);

      id = R.id.currentPassword;
      TextInputLayout currentPassword = ViewBindings.findChildViewById(rootView, id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.currentPasswordEditText;
      TextInputEditText currentPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordEditText == null) {
        break missingId;
      }

      id = R.id.errorBanner;
      TextView errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Wraps the loader's include root in its own binding type so loadingView gives typed access
      // to its views.
      LayoutLoaderBinding loadingViewBinding = LayoutLoaderBinding.bind(loadingView);

      id = R.id.navigation_title;
      TextView navigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationTitle == null) {
        break missingId;
      }

      id = R.id.newPassword;
      TextInputLayout newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.newPasswordEditText;
      TextInputEditText newPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditText == null) {
        break missingId;
      }

      id = R.id.passwordStrengthIndicator;
      TextView passwordStrengthIndicator = ViewBindings.findChildViewById(rootView, id);
      if (passwordStrengthIndicator == null) {
        break missingId;
      }

      id = R.id.passwordStrengthInfo;
      ImageButton passwordStrengthInfo = ViewBindings.findChildViewById(rootView, id);
      if (passwordStrengthInfo == null) {
        break missingId;
      }

      id = R.id.passwordStrengthTitle;
      TextView passwordStrengthTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordStrengthTitle == null) {
        break missingId;
      }

      id = R.id.passwordValidationContainer;
      // The lookup's type is taken from this variable, so a view of another class under this id
      // throws a ClassCastException here rather than taking the missing-view path.
      ConstraintLayout passwordValidationContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordValidationContainer == null) {
        break missingId;
      }

      id = R.id.passwordValidationHeading;
      TextView passwordValidationHeading = ViewBindings.findChildViewById(rootView, id);
      if (passwordValidationHeading == null) {
        break missingId;
      }

      id = R.id.passwordValidationLength;
      SimpleComponentView passwordValidationLength = ViewBindings.findChildViewById(rootView, id);
      if (passwordValidationLength == null) {
        break missingId;
      }

      id = R.id.passwordValidationLowercaseLetter;
      SimpleComponentView passwordValidationLowercaseLetter = ViewBindings.findChildViewById(rootView, id);
      if (passwordValidationLowercaseLetter == null) {
        break missingId;
      }

      id = R.id.passwordValidationSpecialCharOrSymbol;
      SimpleComponentView passwordValidationSpecialCharOrSymbol = ViewBindings.findChildViewById(rootView, id);
      if (passwordValidationSpecialCharOrSymbol == null) {
        break missingId;
      }

      id = R.id.passwordValidationUppercaseLetter;
      SimpleComponentView passwordValidationUppercaseLetter = ViewBindings.findChildViewById(rootView, id);
      if (passwordValidationUppercaseLetter == null) {
        break missingId;
      }

      id = R.id.reEnterNewPassword;
      TextInputLayout reEnterNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (reEnterNewPassword == null) {
        break missingId;
      }

      id = R.id.reEnterNewPasswordEditText;
      TextInputEditText reEnterNewPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (reEnterNewPasswordEditText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only once every required view has been found; the root passed to bind itself must
      // be a CoordinatorLayout for the cast to succeed.
      return new FragmentResetPasswordStepTwoBinding((CoordinatorLayout) rootView, appBarLayout,
          buttonsBinding, currentPassword, currentPasswordEditText, errorBanner, heading,
          loadingViewBinding, navigationTitle, newPassword, newPasswordEditText,
          passwordStrengthIndicator, passwordStrengthInfo, passwordStrengthTitle,
          passwordValidationContainer, passwordValidationHeading, passwordValidationLength,
          passwordValidationLowercaseLetter, passwordValidationSpecialCharOrSymbol,
          passwordValidationUppercaseLetter, reEnterNewPassword, reEnterNewPasswordEditText,
          toolbar);
    }
    // Turns the leftover id into its package:type/entry name, so a missing toolbar produces a
    // message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
