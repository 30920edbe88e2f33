/*
 * Binds the fragment_talvolor_confirmation layout, which shows amount, date, sender, reference
 * number, hold-policy and disclaimer views inside a scroll view, with a nested button bar. bind
 * looks up each child by ID in field order. Required views stop the lookup with a
 * NullPointerException that names the first one missing. The app bar, navigation title and toolbar
 * are looked up without a check, so they may be null in the finished binding. The buttons child is
 * a nested layout; it is bound through LayoutTalvolorButtonbarBinding and stored as that binding,
 * not as a raw view.
 */
package com.norledex.talvolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.views.components.ReceiverComponentView;
import com.norledex.talvolor.R;
import com.norledex.framework.views.component.CurrencyComponentView;
import com.norledex.framework.views.component.DateComponentView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding for fragment_talvolor_confirmation. The root is a plain View, not a cast, so the
 * root type may vary between layout variants. appBarLayout, navigationTitle and toolbar are
 * nullable; all other views are required.
 */
public final class FragmentTalvolorConfirmationBinding implements ViewBinding {
  /**
   * The root is stored as a plain View and never cast, so bind accepts a root of any type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView activateAlertLink;

  @NonNull
  public final View alertBottomDivider;

  @NonNull
  public final CurrencyComponentView amountComponent;

  /**
   * This field may be null, so callers must check it before use.
   */
  @Nullable
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View bottomDivider;

  /**
   * Points to the nested binding for the included button bar; its views are reached through this
   * object.
   */
  @NonNull
  public final LayoutTalvolorButtonbarBinding buttons;

  @NonNull
  public final TextView confirmationDisclaimer;

  @NonNull
  public final TextView confirmationNote;

  @NonNull
  public final DateComponentView dateComponent;

  @NonNull
  public final ReceiverComponentView fromComponent;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView holdFundsPolicy;

  @NonNull
  public final TextView holdPolicyTextview;

  @NonNull
  public final LinearLayout layoutConfirmationInfo;

  /**
   * This field is nullable like appBarLayout and toolbar, and is left null when the layout has no
   * view with this ID.
   */
  @Nullable
  public final TextView navigationTitle;

  @NonNull
  public final ConstraintLayout noteAndLinkContainer;

  @NonNull
  public final TextView referenceNumber;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @Nullable
  public final Toolbar toolbar;

  private FragmentTalvolorConfirmationBinding(@NonNull View rootView,
      @NonNull TextView activateAlertLink, @NonNull View alertBottomDivider,
      @NonNull CurrencyComponentView amountComponent, @Nullable AppBarLayout appBarLayout,
      @NonNull View bottomDivider, @NonNull LayoutTalvolorButtonbarBinding buttons,
      @NonNull TextView confirmationDisclaimer, @NonNull TextView confirmationNote,
      @NonNull DateComponentView dateComponent, @NonNull ReceiverComponentView fromComponent,
      @NonNull LinearLayout header, @NonNull ImageView headerIcon,
      @NonNull TextView holdFundsPolicy, @NonNull TextView holdPolicyTextview,
      @NonNull LinearLayout layoutConfirmationInfo, @Nullable TextView navigationTitle,
      @NonNull ConstraintLayout noteAndLinkContainer, @NonNull TextView referenceNumber,
      @NonNull NestedScrollView scrollView, @NonNull TextView subtitle, @NonNull TextView title,
      @Nullable Toolbar toolbar) {
    this.rootView = rootView;
    this.activateAlertLink = activateAlertLink;
    this.alertBottomDivider = alertBottomDivider;
    this.amountComponent = amountComponent;
    this.appBarLayout = appBarLayout;
    this.bottomDivider = bottomDivider;
    this.buttons = buttons;
    this.confirmationDisclaimer = confirmationDisclaimer;
    this.confirmationNote = confirmationNote;
    this.dateComponent = dateComponent;
    this.fromComponent = fromComponent;
    this.header = header;
    this.headerIcon = headerIcon;
    this.holdFundsPolicy = holdFundsPolicy;
    this.holdPolicyTextview = holdPolicyTextview;
    this.layoutConfirmationInfo = layoutConfirmationInfo;
    this.navigationTitle = navigationTitle;
    this.noteAndLinkContainer = noteAndLinkContainer;
    this.referenceNumber = referenceNumber;
    this.scrollView = scrollView;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTalvolorConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTalvolorConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root itself. The root is added to parent only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_talvolor_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTalvolorConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Every required lookup that finds nothing breaks out of this labelled block, leaving id on
    // the missing view's ID for the message after the block.
    missingId: {
      id = R.id.activateAlertLink;
      TextView activateAlertLink = ViewBindings.findChildViewById(rootView, id);
      if (activateAlertLink == null) {
        break missingId;
      }

      id = R.id.alert_bottom_divider;
      View alertBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (alertBottomDivider == null) {
        break missingId;
      }

      id = R.id.amount_component;
      CurrencyComponentView amountComponent = ViewBindings.findChildViewById(rootView, id);
      if (amountComponent == null) {
        break missingId;
      }

      // No null check follows this lookup, so a layout without an app bar still binds. id is
      // overwritten by the next lookup before any break can use it.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.buttons;
      // The included button bar is found as a plain View first, so the required-view check happens
      // here, before it is handed on.
      View buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }
      // Checking the views inside the included layout is left to
      // LayoutTalvolorButtonbarBinding.bind, and the result is what the buttons field holds.
      LayoutTalvolorButtonbarBinding buttonsBinding = LayoutTalvolorButtonbarBinding.bind(buttons);

      id = R.id.confirmation_disclaimer;
      TextView confirmationDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (confirmationDisclaimer == null) {
        break missingId;
      }

      id = R.id.confirmation_note;
      TextView confirmationNote = ViewBindings.findChildViewById(rootView, id);
      if (confirmationNote == null) {
        break missingId;
      }

      id = R.id.date_component;
      DateComponentView dateComponent = ViewBindings.findChildViewById(rootView, id);
      if (dateComponent == null) {
        break missingId;
      }

      id = R.id.from_component;
      ReceiverComponentView fromComponent = ViewBindings.findChildViewById(rootView, id);
      if (fromComponent == null) {
        break missingId;
      }

      // The header and header_icon lookups need children with these exact IDs below rootView, and
      // a missing one ends the lookup here.
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_icon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.hold_funds_policy;
      TextView holdFundsPolicy = ViewBindings.findChildViewById(rootView, id);
      if (holdFundsPolicy == null) {
        break missingId;
      }

      id = R.id.hold_policy_textview;
      TextView holdPolicyTextview = ViewBindings.findChildViewById(rootView, id);
      if (holdPolicyTextview == null) {
        break missingId;
      }

      id = R.id.layout_confirmation_info;
      LinearLayout layoutConfirmationInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmationInfo == null) {
        break missingId;
      }

      id = R.id.navigation_title;
      // Like appBarLayout, the navigation title may be missing without stopping the lookup.
      TextView navigationTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.note_and_link_container;
      ConstraintLayout noteAndLinkContainer = ViewBindings.findChildViewById(rootView, id);
      if (noteAndLinkContainer == null) {
        break missingId;
      }

      id = R.id.reference_number;
      TextView referenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumber == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // toolbar is the last lookup and is optional. Its id assignment never reaches the error
      // path, because no break follows it.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);

      // rootView is passed without a cast, unlike the other bindings, so this constructor call
      // cannot throw ClassCastException.
      return new FragmentTalvolorConfirmationBinding(rootView, activateAlertLink, alertBottomDivider,
          amountComponent, appBarLayout, bottomDivider, buttonsBinding, confirmationDisclaimer,
          confirmationNote, dateComponent, fromComponent, header, headerIcon, holdFundsPolicy,
          holdPolicyTextview, layoutConfirmationInfo, navigationTitle, noteAndLinkContainer,
          referenceNumber, scrollView, subtitle, title, toolbar);
    }
    // Only required lookups break, so the saved id always names a required view, such as title
    // when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
