/*
 * Holds typed references to the views of the fragment_accounts_details_credit_card layout so
 * callers can reach them without repeated lookups. Callers get an instance either by inflating
 * through one of the two inflate overloads or by passing an already inflated view to bind. Both
 * paths end in bind, which looks up each child id once and hands the results to the private
 * constructor. Every child reference may be null and bind never throws for a missing view, so each
 * use of a field needs its own null check. The root is kept as a plain View.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class FragmentAccountsDetailsCreditCardBinding implements ViewBinding {
  /**
   * Declared as a plain View rather than a layout subclass, so bind accepts a root of any type
   * without a cast.
   */
  @NonNull
  private final View rootView;

  @Nullable
  public final LinearLayout cardContainer;

  @Nullable
  public final LinearLayout cardGroup;

  @Nullable
  public final ImageView cardImage;

  /**
   * The four cardLocked references are looked up independently, so any one of them can be null
   * while the others are set.
   */
  @Nullable
  public final View cardLockedBlackBackground;

  @Nullable
  public final ImageView cardLockedLockIcon;

  @Nullable
  public final RelativeLayout cardLockedMask;

  @Nullable
  public final ImageView cardLockedWhiteCircle;

  @Nullable
  public final TextView cardName;

  @Nullable
  public final LinearLayout ciView;

  @Nullable
  public final ComposeView contextualInsightsComposable;

  @Nullable
  public final View divider;

  @Nullable
  public final TextView lockCreditCard;

  @Nullable
  public final RelativeLayout parentLayout;

  @Nullable
  public final TextView title;

  @Nullable
  public final LinearLayout titleContainer;

  /**
   * Private, so every instance comes from bind and its fields are exactly that method's lookup
   * results, nulls included.
   */
  private FragmentAccountsDetailsCreditCardBinding(@NonNull View rootView,
      @Nullable LinearLayout cardContainer, @Nullable LinearLayout cardGroup,
      @Nullable ImageView cardImage, @Nullable View cardLockedBlackBackground,
      @Nullable ImageView cardLockedLockIcon, @Nullable RelativeLayout cardLockedMask,
      @Nullable ImageView cardLockedWhiteCircle, @Nullable TextView cardName,
      @Nullable LinearLayout ciView, @Nullable ComposeView contextualInsightsComposable,
      @Nullable View divider, @Nullable TextView lockCreditCard,
      @Nullable RelativeLayout parentLayout, @Nullable TextView title,
      @Nullable LinearLayout titleContainer) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.cardGroup = cardGroup;
    this.cardImage = cardImage;
    this.cardLockedBlackBackground = cardLockedBlackBackground;
    this.cardLockedLockIcon = cardLockedLockIcon;
    this.cardLockedMask = cardLockedMask;
    this.cardLockedWhiteCircle = cardLockedWhiteCircle;
    this.cardName = cardName;
    this.ciView = ciView;
    this.contextualInsightsComposable = contextualInsightsComposable;
    this.divider = divider;
    this.lockCreditCard = lockCreditCard;
    this.parentLayout = parentLayout;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountsDetailsCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountsDetailsCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than the
    // parent, while the parent still supplies the root's layout params; attaching by hand below
    // keeps bind receiving the layout root.
    View root = inflater.inflate(R.layout.fragment_accounts_details_credit_card, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountsDetailsCreditCardBinding bind(@NonNull View rootView) {
    // All views are optional in this layout, so missing ones stay null.
    LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, R.id.card_container);
    // Each result is assigned to its declared type, so a view with this id but a different class
    // throws ClassCastException here instead of staying null.
    LinearLayout cardGroup = ViewBindings.findChildViewById(rootView, R.id.card_group);
    ImageView cardImage = ViewBindings.findChildViewById(rootView, R.id.card_image);
    View cardLockedBlackBackground = ViewBindings.findChildViewById(rootView, R.id.card_locked_black_background);
    ImageView cardLockedLockIcon = ViewBindings.findChildViewById(rootView, R.id.card_locked_lock_icon);
    RelativeLayout cardLockedMask = ViewBindings.findChildViewById(rootView, R.id.card_locked_mask);
    ImageView cardLockedWhiteCircle = ViewBindings.findChildViewById(rootView, R.id.card_locked_white_circle);
    TextView cardName = ViewBindings.findChildViewById(rootView, R.id.card_name);
    LinearLayout ciView = ViewBindings.findChildViewById(rootView, R.id.ci_view);
    ComposeView contextualInsightsComposable = ViewBindings.findChildViewById(rootView, R.id.contextual_insights_composable);
    View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
    TextView lockCreditCard = ViewBindings.findChildViewById(rootView, R.id.lockCreditCard);
    RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, R.id.parentLayout);
    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, R.id.title_container);

    // Arguments must follow the constructor's parameter order; the compiler only catches swaps
    // between differing types, so two LinearLayout or TextView arguments could be exchanged
    // without an error.
    return new FragmentAccountsDetailsCreditCardBinding(rootView, cardContainer, cardGroup,
        cardImage, cardLockedBlackBackground, cardLockedLockIcon, cardLockedMask,
        cardLockedWhiteCircle, cardName, ciView, contextualInsightsComposable, divider,
        lockCreditCard, parentLayout, title, titleContainer);
  }
}
