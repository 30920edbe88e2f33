/*
 * Gives typed access to thirteen child views of the fragment_login layout, rooted at a
 * RelativeLayout. It mixes platform widgets with a Material TextInputLayout and TextInputEditText
 * and with a ClearableEditText from the framework views package. Callers inflate through either
 * inflate overload or pass an existing root to bind. bind resolves every id in field order and
 * constructs the binding only when all thirteen are present, so every public field is non-null
 * afterwards; otherwise it throws, naming the first missing id.
 */
package com.norledex.android.mobi.banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.R;
import com.norledex.framework.views.ClearableEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cardNumber;

  /**
   * The editable TextInputEditText, found by its own id et_password and distinct from the
   * TextInputLayout held in password.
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
   * The TextInputLayout found under id password; bind checks it separately from etPassword, so
   * both must exist.
   */
  @NonNull
  public final TextInputLayout password;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final CheckBox rememberCard;

  @NonNull
  public final ImageButton savedButton;

  /**
   * savedDivider and tabletLine are typed as plain View, so bind only checks that they exist.
   */
  @NonNull
  public final View savedDivider;

  @NonNull
  public final View tabletLine;

  @NonNull
  public final RelativeLayout useNewCard;

  @NonNull
  public final RelativeLayout useSelectCard;

  private FragmentLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView cardNumber,
      @NonNull TextInputEditText etPassword, @NonNull ClearableEditText newCardNumber,
      @NonNull RelativeLayout newCardNumberGroup, @NonNull TextView nickname,
      @NonNull TextInputLayout password, @NonNull ImageView profileImage,
      @NonNull CheckBox rememberCard, @NonNull ImageButton savedButton,
      @NonNull View savedDivider, @NonNull View tabletLine, @NonNull RelativeLayout useNewCard,
      @NonNull RelativeLayout useSelectCard) {
    this.rootView = rootView;
    this.cardNumber = cardNumber;
    this.etPassword = etPassword;
    this.newCardNumber = newCardNumber;
    this.newCardNumberGroup = newCardNumberGroup;
    this.nickname = nickname;
    this.password = password;
    this.profileImage = profileImage;
    this.rememberCard = rememberCard;
    this.savedButton = savedButton;
    this.savedDivider = savedDivider;
    this.tabletLine = tabletLine;
    this.useNewCard = useNewCard;
    this.useSelectCard = useSelectCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RelativeLayout root comes back for bind to cast; parent then
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so breaking out on a null result carries the missing view's id
    // to the error path below.
    missingId: {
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
      // The assignment target is ClearableEditText, so the view with id new_card_number must be
      // that type or a subclass, else ClassCastException.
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

      id = R.id.password;
      TextInputLayout password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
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

      id = R.id.tablet_line;
      View tabletLine = ViewBindings.findChildViewById(rootView, id);
      if (tabletLine == null) {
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

      // Reached only when all thirteen lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new FragmentLoginBinding((RelativeLayout) rootView, cardNumber, etPassword,
          newCardNumber, newCardNumberGroup, nickname, password, profileImage, rememberCard,
          savedButton, savedDivider, tabletLine, useNewCard, useSelectCard);
    }
    // For example, if remember_card is absent, id holds R.id.remember_card, later ids are never
    // checked, and the exception reads "Missing required view with ID: " plus that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
