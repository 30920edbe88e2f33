/*
 * Holds typed references to the views of the reset-password step-one layout, so callers reach the
 * card-number, card-expiry and phone inputs without their own id lookups. Either inflate method
 * builds the layout and hands its root to bind. bind finds each required view by resource id in a
 * fixed order and, once all are found, passes them to the private constructor. The first id not
 * found stops bind with a NullPointerException naming that id's resource entry, so any returned
 * instance has every field set. The included button bar and loader are exposed as their own
 * binding objects rather than as plain views.
 */
package com.norledex.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.databinding.LayoutLoaderBinding;
import com.norledex.password.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Only bind can create instances, because the constructor is private, and every field is final and
 * assigned once.
 */
public final class FragmentResetPasswordStepOneBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a CoordinatorLayout; bind casts the root to that
   * class, so a layout whose root is another class fails with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A binding of the included button-bar layout, not a View; its inner views are reached through
   * this object.
   */
  @NonNull
  public final LayoutPasswordButtonbarBinding buttons;

  /**
   * A ConstraintLayout Group, which applies its own visibility to all the views it references,
   * overriding the visibility set on them one by one.
   */
  @NonNull
  public final Group cardExpiryGroup;

  @NonNull
  public final TextInputEditText cardExpiryMonthEditText;

  @NonNull
  public final TextInputLayout cardExpiryMonthInput;

  @NonNull
  public final TextView cardExpiryTextView;

  @NonNull
  public final TextInputEditText cardExpiryYearEditText;

  @NonNull
  public final TextInputLayout cardExpiryYearInput;

  @NonNull
  public final TextInputEditText cardNumberEditText;

  @NonNull
  public final TextInputLayout cardNumberInput;

  @NonNull
  public final TextView cardNumberTextView;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final TextView heading;

  @NonNull
  public final SwitchMaterial internationPhoneSwitch;

  /**
   * A binding of the included loader layout, wrapped by LayoutLoaderBinding.bind from the view
   * found under R.id.loadingView.
   */
  @NonNull
  public final LayoutLoaderBinding loadingView;

  /**
   * The resource id is R.id.navigation_title, not a camel-case name like the field, so search the
   * layout for navigation_title.
   */
  @NonNull
  public final TextView navigationTitle;

  @NonNull
  public final TextInputEditText phoneNumberEditText;

  @NonNull
  public final TextInputLayout phoneNumberInput;

  @NonNull
  public final TextView phoneNumberTextView;

  @NonNull
  public final TextView resetPasswordFaq;

  @NonNull
  public final View switchDivider;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only at the end of bind, after every lookup returned non-null, so no argument is null
   * here; the parameter order must match that call.
   */
  private FragmentResetPasswordStepOneBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LayoutPasswordButtonbarBinding buttons,
      @NonNull Group cardExpiryGroup, @NonNull TextInputEditText cardExpiryMonthEditText,
      @NonNull TextInputLayout cardExpiryMonthInput, @NonNull TextView cardExpiryTextView,
      @NonNull TextInputEditText cardExpiryYearEditText,
      @NonNull TextInputLayout cardExpiryYearInput, @NonNull TextInputEditText cardNumberEditText,
      @NonNull TextInputLayout cardNumberInput, @NonNull TextView cardNumberTextView,
      @NonNull View headerDivider, @NonNull TextView heading,
      @NonNull SwitchMaterial internationPhoneSwitch, @NonNull LayoutLoaderBinding loadingView,
      @NonNull TextView navigationTitle, @NonNull TextInputEditText phoneNumberEditText,
      @NonNull TextInputLayout phoneNumberInput, @NonNull TextView phoneNumberTextView,
      @NonNull TextView resetPasswordFaq, @NonNull View switchDivider, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttons = buttons;
    this.cardExpiryGroup = cardExpiryGroup;
    this.cardExpiryMonthEditText = cardExpiryMonthEditText;
    this.cardExpiryMonthInput = cardExpiryMonthInput;
    this.cardExpiryTextView = cardExpiryTextView;
    this.cardExpiryYearEditText = cardExpiryYearEditText;
    this.cardExpiryYearInput = cardExpiryYearInput;
    this.cardNumberEditText = cardNumberEditText;
    this.cardNumberInput = cardNumberInput;
    this.cardNumberTextView = cardNumberTextView;
    this.headerDivider = headerDivider;
    this.heading = heading;
    this.internationPhoneSwitch = internationPhoneSwitch;
    this.loadingView = loadingView;
    this.navigationTitle = navigationTitle;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberInput = phoneNumberInput;
    this.phoneNumberTextView = phoneNumberTextView;
    this.resetPasswordFaq = resetPasswordFaq;
    this.switchDivider = switchDivider;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root that bind received; after the one-argument inflate it has no parent until the
   * caller adds it somewhere.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not turned into
   * LayoutParams and the view stays detached.
   */
  @NonNull
  public static FragmentResetPasswordStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams suited to parent without
    // attaching, so inflate returns the layout's own root and bind always receives that root.
    View root = inflater.inflate(R.layout.fragment_reset_password_step_one, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordStepOneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource id.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that was not
    // found, and later ids are never checked. Example: if cardExpiryGroup is absent, appBarLayout
    // and buttons are found first, id is left at R.id.cardExpiryGroup, and the message names that
    // entry.
    missingId: {
      id = R.id.appBarLayout;
      // The lookup's return type is taken from the variable, so a view of another class under this
      // id fails with a ClassCastException instead of being reported as missing.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buttons;
      View buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }
      // Wrapped right after it is found, so this bind runs even when a later lookup then fails.
      LayoutPasswordButtonbarBinding buttonsBinding = LayoutPasswordButtonbarBinding.bind(buttons);

      id = R.id.cardExpiryGroup;
      Group cardExpiryGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiryGroup == null) {
        break missingId;
      }

      id = R.id.cardExpiryMonthEditText;
      TextInputEditText cardExpiryMonthEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiryMonthEditText == null) {
        break missingId;
      }

      id = R.id.cardExpiryMonthInput;
      TextInputLayout cardExpiryMonthInput = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiryMonthInput == null) {
        break missingId;
      }

      id = R.id.cardExpiryTextView;
      TextView cardExpiryTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiryTextView == null) {
        break missingId;
      }

      id = R.id.cardExpiryYearEditText;
      TextInputEditText cardExpiryYearEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiryYearEditText == null) {
        break missingId;
      }

      id = R.id.cardExpiryYearInput;
      TextInputLayout cardExpiryYearInput = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiryYearInput == null) {
        break missingId;
      }

      id = R.id.cardNumberEditText;
      TextInputEditText cardNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEditText == null) {
        break missingId;
      }

      id = R.id.cardNumberInput;
      TextInputLayout cardNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInput == null) {
        break missingId;
      }

      id = R.id.cardNumberTextView;
      TextView cardNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTextView == null) {
        break missingId;
      }

      id = R.id.headerDivider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.internationPhoneSwitch;
      SwitchMaterial internationPhoneSwitch = ViewBindings.findChildViewById(rootView, id);
      if (internationPhoneSwitch == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Same as buttons: the include root found here is wrapped so loadingView exposes the
      // loader's own views.
      LayoutLoaderBinding loadingViewBinding = LayoutLoaderBinding.bind(loadingView);

      id = R.id.navigation_title;
      TextView navigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationTitle == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      TextInputEditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.phoneNumberInput;
      TextInputLayout phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextView;
      TextView phoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.resetPasswordFaq;
      TextView resetPasswordFaq = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordFaq == null) {
        break missingId;
      }

      id = R.id.switchDivider;
      View switchDivider = ViewBindings.findChildViewById(rootView, id);
      if (switchDivider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires the root passed to bind to be a
      // CoordinatorLayout itself.
      return new FragmentResetPasswordStepOneBinding((CoordinatorLayout) rootView, appBarLayout,
          buttonsBinding, cardExpiryGroup, cardExpiryMonthEditText, cardExpiryMonthInput,
          cardExpiryTextView, cardExpiryYearEditText, cardExpiryYearInput, cardNumberEditText,
          cardNumberInput, cardNumberTextView, headerDivider, heading, internationPhoneSwitch,
          loadingViewBinding, navigationTitle, phoneNumberEditText, phoneNumberInput,
          phoneNumberTextView, resetPasswordFaq, switchDivider, toolbar);
    }
    // getResourceName returns the full package:type/entry name, so a missing toolbar gives a
    // message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
