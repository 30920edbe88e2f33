/*
 * Binds the upcoming-transaction details layout, rooted in a ConstraintLayout, to 28 typed, final
 * view fields. A caller either calls inflate, which builds the layout and passes its root to bind,
 * or passes an existing root straight to bind. bind looks up each required ID in the same order as
 * the fields and stops at the first one it cannot find, then throws with that ID's resource name.
 * When every view is found, bind casts the root and hands all views to the private constructor, so
 * an instance built here never holds a null field.
 */
package com.norledex.upcomingtransactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.tools.accessibility.ConstraintLayoutAccessibilityHelper;
import com.norledex.upcomingtransactions.R;

/**
 * Instances come only from bind, because the constructor is private, and no field can be
 * reassigned after construction.
 */
public final class FragmentUpcomingTransactionDetailsBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; its type is ConstraintLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView amountText;

  /**
   * Filled from R.id.card_container, so the field name and the resource ID are spelled
   * differently.
   */
  @NonNull
  public final ScrollView cardContainer;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final Button deleteButton;

  /**
   * Declared with the project's ConstraintLayoutAccessibilityHelper type, so the layout must use
   * that class (or a subclass) under this ID.
   */
  @NonNull
  public final ConstraintLayoutAccessibilityHelper frequencyAccessibility;

  @NonNull
  public final Group frequencyGroup;

  @NonNull
  public final TextView frequencyLabel;

  @NonNull
  public final TextView frequencyText;

  @NonNull
  public final TextView fromBalance;

  @NonNull
  public final TextView fromLabel;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final TextView fromTextDetails;

  @NonNull
  public final View howOftenDivider;

  @NonNull
  public final TextView labelMessage;

  @NonNull
  public final ConstraintLayoutAccessibilityHelper messageAccessibility;

  @NonNull
  public final Group messageGroup;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView toBalance;

  @NonNull
  public final TextView toNickNameText;

  @NonNull
  public final TextView toReceiver;

  @NonNull
  public final TextView toTextLabel;

  @NonNull
  public final TextView transferMessage;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view7;

  /**
   * Only stores its arguments and checks none of them; bind, its only caller, has already rejected
   * every null before it gets here.
   */
  private FragmentUpcomingTransactionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountLabel, @NonNull TextView amountText, @NonNull ScrollView cardContainer,
      @NonNull TextView dateLabel, @NonNull TextView dateText, @NonNull Button deleteButton,
      @NonNull ConstraintLayoutAccessibilityHelper frequencyAccessibility,
      @NonNull Group frequencyGroup, @NonNull TextView frequencyLabel,
      @NonNull TextView frequencyText, @NonNull TextView fromBalance, @NonNull TextView fromLabel,
      @NonNull TextView fromText, @NonNull TextView fromTextDetails, @NonNull View howOftenDivider,
      @NonNull TextView labelMessage,
      @NonNull ConstraintLayoutAccessibilityHelper messageAccessibility,
      @NonNull Group messageGroup, @NonNull TextView messageText, @NonNull TextView toBalance,
      @NonNull TextView toNickNameText, @NonNull TextView toReceiver,
      @NonNull TextView toTextLabel, @NonNull TextView transferMessage, @NonNull View view,
      @NonNull View view2, @NonNull View view3, @NonNull View view7) {
    this.rootView = rootView;
    this.amountLabel = amountLabel;
    this.amountText = amountText;
    this.cardContainer = cardContainer;
    this.dateLabel = dateLabel;
    this.dateText = dateText;
    this.deleteButton = deleteButton;
    this.frequencyAccessibility = frequencyAccessibility;
    this.frequencyGroup = frequencyGroup;
    this.frequencyLabel = frequencyLabel;
    this.frequencyText = frequencyText;
    this.fromBalance = fromBalance;
    this.fromLabel = fromLabel;
    this.fromText = fromText;
    this.fromTextDetails = fromTextDetails;
    this.howOftenDivider = howOftenDivider;
    this.labelMessage = labelMessage;
    this.messageAccessibility = messageAccessibility;
    this.messageGroup = messageGroup;
    this.messageText = messageText;
    this.toBalance = toBalance;
    this.toNickNameText = toNickNameText;
    this.toReceiver = toReceiver;
    this.toTextLabel = toTextLabel;
    this.transferMessage = transferMessage;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind received, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static FragmentUpcomingTransactionDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but false
    // stops the inflater from attaching it; attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_upcoming_transaction_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null for this call to work.
      parent.addView(root);
    }
    // Whether attached or not, the new root goes through the same checks as a root passed in
    // directly.
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingTransactionDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break from this labelled block skips the return at its end and falls through to the throw
    // below, with id still holding the ID that failed.
    missingId: {
      id = R.id.amountLabel;
      // findChildViewById returns null when no view with this ID exists under rootView. A view of
      // the wrong class makes this assignment throw ClassCastException instead.
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.card_container;
      ScrollView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.frequencyAccessibility;
      // The lookup is generic, so the cast to the custom helper type happens at this assignment,
      // not inside findChildViewById.
      ConstraintLayoutAccessibilityHelper frequencyAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (frequencyAccessibility == null) {
        break missingId;
      }

      id = R.id.frequencyGroup;
      // Group is a ConstraintLayout helper widget, but it still needs its own ID under the root to
      // be found here.
      Group frequencyGroup = ViewBindings.findChildViewById(rootView, id);
      if (frequencyGroup == null) {
        break missingId;
      }

      id = R.id.frequencyLabel;
      TextView frequencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (frequencyLabel == null) {
        break missingId;
      }

      id = R.id.frequencyText;
      TextView frequencyText = ViewBindings.findChildViewById(rootView, id);
      if (frequencyText == null) {
        break missingId;
      }

      id = R.id.fromBalance;
      TextView fromBalance = ViewBindings.findChildViewById(rootView, id);
      if (fromBalance == null) {
        break missingId;
      }

      id = R.id.fromLabel;
      TextView fromLabel = ViewBindings.findChildViewById(rootView, id);
      if (fromLabel == null) {
        break missingId;
      }

      id = R.id.fromText;
      TextView fromText = ViewBindings.findChildViewById(rootView, id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.fromTextDetails;
      TextView fromTextDetails = ViewBindings.findChildViewById(rootView, id);
      if (fromTextDetails == null) {
        break missingId;
      }

      id = R.id.howOftenDivider;
      View howOftenDivider = ViewBindings.findChildViewById(rootView, id);
      if (howOftenDivider == null) {
        break missingId;
      }

      id = R.id.labelMessage;
      TextView labelMessage = ViewBindings.findChildViewById(rootView, id);
      if (labelMessage == null) {
        break missingId;
      }

      id = R.id.messageAccessibility;
      ConstraintLayoutAccessibilityHelper messageAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (messageAccessibility == null) {
        break missingId;
      }

      id = R.id.messageGroup;
      Group messageGroup = ViewBindings.findChildViewById(rootView, id);
      if (messageGroup == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.toBalance;
      TextView toBalance = ViewBindings.findChildViewById(rootView, id);
      if (toBalance == null) {
        break missingId;
      }

      id = R.id.toNickNameText;
      TextView toNickNameText = ViewBindings.findChildViewById(rootView, id);
      if (toNickNameText == null) {
        break missingId;
      }

      id = R.id.toReceiver;
      TextView toReceiver = ViewBindings.findChildViewById(rootView, id);
      if (toReceiver == null) {
        break missingId;
      }

      id = R.id.toTextLabel;
      TextView toTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (toTextLabel == null) {
        break missingId;
      }

      id = R.id.transferMessage;
      TextView transferMessage = ViewBindings.findChildViewById(rootView, id);
      if (transferMessage == null) {
        break missingId;
      }

      // view, view2, view3 and view7 are typed as plain View, so any widget class in the layout
      // satisfies these lookups.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // The cast runs only after every child lookup has succeeded. A root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view error.
      return new FragmentUpcomingTransactionDetailsBinding((ConstraintLayout) rootView, amountLabel,
          amountText, cardContainer, dateLabel, dateText, deleteButton, frequencyAccessibility,
          frequencyGroup, frequencyLabel, frequencyText, fromBalance, fromLabel, fromText,
          fromTextDetails, howOftenDivider, labelMessage, messageAccessibility, messageGroup,
          messageText, toBalance, toNickNameText, toReceiver, toTextLabel, transferMessage, view,
          view2, view3, view7);
    }
    // For example, if every view up to dateText is found but deleteButton is missing, id still
    // holds R.id.deleteButton, and getResourceName turns it into a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported; later IDs are never checked, so
    // fixing one may reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
