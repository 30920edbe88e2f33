/*
 * Inflates or wraps the fragment_oao_login_fullscreen layout. Its RelativeLayout root holds
 * card-number fields, a password field and its TextInputLayout, sign-on buttons, a profile image,
 * a remember-card checkbox, and several groups and dividers. inflate builds the tree and always
 * finishes in bind. bind looks up each child by id in a fixed order, aborts at the first gap with
 * a NullPointerException naming that id, and otherwise passes every view to the private
 * constructor. Callers read the public final fields, which are never reassigned after
 * construction.
 */
package com.norledex.android.mobi.openaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.openaccount.R;
import com.norledex.component.button.PrimaryButtonComponent;
import com.norledex.component.button.SecondaryButtonComponent;
import com.norledex.framework.views.ClearableEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentOaoLoginFullscreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cardNumber;

  /**
   * This is the editable TextInputEditText. The field named password below is the TextInputLayout,
   * not the text itself.
   */
  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final ClearableEditText newCardNumber;

  @NonNull
  public final RelativeLayout newCardNumberGroup;

  @NonNull
  public final TextView nickname;

  /**
   * Two sign-on buttons are PrimaryButtonComponent and one is SecondaryButtonComponent. If the
   * layout changes a button's class, this field type must change with it, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final PrimaryButtonComponent oaoPrefillBiometricSignOn;

  @NonNull
  public final SecondaryButtonComponent oaoPrefillPasswordSignOn;

  @NonNull
  public final PrimaryButtonComponent oaoPrefillSignOn;

  @NonNull
  public final TextInputLayout password;

  /**
   * Declared as plain View, so any view class at this id satisfies bind; only its absence fails.
   */
  @NonNull
  public final View passwordBottomDivider;

  @NonNull
  public final FrameLayout passwordContainer;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final CheckBox rememberCard;

  @NonNull
  public final ImageButton savedButton;

  @NonNull
  public final View savedDivider;

  @NonNull
  public final RelativeLayout useNewCard;

  @NonNull
  public final RelativeLayout useSelectCard;

  /**
   * Arguments follow bind's lookup order. All are non-null because bind checks each one before
   * calling.
   */
  private FragmentOaoLoginFullscreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cardNumber, @NonNull TextInputEditText etPassword,
      @NonNull ClearableEditText newCardNumber, @NonNull RelativeLayout newCardNumberGroup,
      @NonNull TextView nickname, @NonNull PrimaryButtonComponent oaoPrefillBiometricSignOn,
      @NonNull SecondaryButtonComponent oaoPrefillPasswordSignOn,
      @NonNull PrimaryButtonComponent oaoPrefillSignOn, @NonNull TextInputLayout password,
      @NonNull View passwordBottomDivider, @NonNull FrameLayout passwordContainer,
      @NonNull ImageView profileImage, @NonNull CheckBox rememberCard,
      @NonNull ImageButton savedButton, @NonNull View savedDivider,
      @NonNull RelativeLayout useNewCard, @NonNull RelativeLayout useSelectCard) {
    this.rootView = rootView;
    this.cardNumber = cardNumber;
    this.etPassword = etPassword;
    this.newCardNumber = newCardNumber;
    this.newCardNumberGroup = newCardNumberGroup;
    this.nickname = nickname;
    this.oaoPrefillBiometricSignOn = oaoPrefillBiometricSignOn;
    this.oaoPrefillPasswordSignOn = oaoPrefillPasswordSignOn;
    this.oaoPrefillSignOn = oaoPrefillSignOn;
    this.password = password;
    this.passwordBottomDivider = passwordBottomDivider;
    this.passwordContainer = passwordContainer;
    this.profileImage = profileImage;
    this.rememberCard = rememberCard;
    this.savedButton = savedButton;
    this.savedDivider = savedDivider;
    this.useNewCard = useNewCard;
    this.useSelectCard = useSelectCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOaoLoginFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOaoLoginFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself. When attachToParent is true, the
    // addView below does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_oao_login_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOaoLoginFullscreenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The order of these checks decides which id a broken layout reports. With both card_number
      // and use_select_card missing, the loop of checks stops here and the message names
      // card_number.
      id = R.id.card_number;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.new_card_number;
      ClearableEditText newCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (newCardNumber == null) {
        break missingId;
      }

      id = R.id.new_card_number_group;
      RelativeLayout newCardNumberGroup = ViewBindings.findChildViewById(rootView, id);
      if (newCardNumberGroup == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.oao_prefill_biometric_sign_on;
      // The generic lookup result is cast to the declared type on assignment. A view under this id
      // of another class throws ClassCastException instead of reaching the null check.
      PrimaryButtonComponent oaoPrefillBiometricSignOn = ViewBindings.findChildViewById(rootView, id);
      if (oaoPrefillBiometricSignOn == null) {
        break missingId;
      }

      id = R.id.oao_prefill_password_sign_on;
      SecondaryButtonComponent oaoPrefillPasswordSignOn = ViewBindings.findChildViewById(rootView, id);
      if (oaoPrefillPasswordSignOn == null) {
        break missingId;
      }

      id = R.id.oao_prefill_sign_on;
      PrimaryButtonComponent oaoPrefillSignOn = ViewBindings.findChildViewById(rootView, id);
      if (oaoPrefillSignOn == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputLayout password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // This id and passwordContainer are camelCase in the resource, unlike the snake_case ids
      // around them, so each field name equals its id name as written.
      id = R.id.passwordBottomDivider;
      // Typed as plain View, this lookup accepts any view class, so only the null check below can
      // fail.
      View passwordBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (passwordBottomDivider == null) {
        break missingId;
      }

      id = R.id.passwordContainer;
      FrameLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.remember_card;
      CheckBox rememberCard = ViewBindings.findChildViewById(rootView, id);
      if (rememberCard == null) {
        break missingId;
      }

      id = R.id.saved_button;
      ImageButton savedButton = ViewBindings.findChildViewById(rootView, id);
      if (savedButton == null) {
        break missingId;
      }

      id = R.id.saved_divider;
      View savedDivider = ViewBindings.findChildViewById(rootView, id);
      if (savedDivider == null) {
        break missingId;
      }

      id = R.id.use_new_card;
      RelativeLayout useNewCard = ViewBindings.findChildViewById(rootView, id);
      if (useNewCard == null) {
        break missingId;
      }

      id = R.id.use_select_card;
      RelativeLayout useSelectCard = ViewBindings.findChildViewById(rootView, id);
      if (useSelectCard == null) {
        break missingId;
      }

      // The root cast runs last, after every lookup succeeded. A root that is not a RelativeLayout
      // therefore surfaces as ClassCastException only in an otherwise complete tree.
      return new FragmentOaoLoginFullscreenBinding((RelativeLayout) rootView, cardNumber, etPassword,
          newCardNumber, newCardNumberGroup, nickname, oaoPrefillBiometricSignOn,
          oaoPrefillPasswordSignOn, oaoPrefillSignOn, password, passwordBottomDivider,
          passwordContainer, profileImage, rememberCard, savedButton, savedDivider, useNewCard,
          useSelectCard);
    }
    // Reached only through a break, with id still holding the last id assigned, which is the one
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
