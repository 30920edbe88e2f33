/*
 * Holds typed references to every child view the transaction confirmation layout exposes, found
 * once in a single inflated tree: amount, source account and balance, receiver, date, frequency,
 * ending, reference number, an icon and two buttons. Callers get an instance from either inflate
 * overload, which inflates the layout and passes its root to bind, or by calling bind on a root
 * they already hold. bind checks thirty-three ids in a fixed order and throws on the first absent
 * one, naming it. Only when all are present does it cast the root to ConstraintLayout and build
 * the holder.
 */
package com.norledex.upcomingtransactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

public final class FragmentTransactionConfirmationBinding implements ViewBinding {
  /**
   * The inflated layout root; getRoot returns it, and the constructor receives it already cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View amountDivider;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final View background;

  @NonNull
  public final ScrollView cardContainer;

  @NonNull
  public final ImageView confirmationIcon;

  @NonNull
  public final TextView confirmationLabel;

  @NonNull
  public final TextView confirmationTitle;

  /**
   * Declared with a custom ConstraintLayoutAccessibilityHelper type, so the view found under this
   * id must be that class for bind to succeed.
   */
  @NonNull
  public final ConstraintLayoutAccessibilityHelper endingAccessibility;

  @NonNull
  public final View endingDivider;

  @NonNull
  public final TextView endingLabel;

  @NonNull
  public final TextView endingText;

  /**
   * As a ConstraintLayout Group, setting its visibility applies to all the views it references
   * together.
   */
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

  /**
   * Like the other two ConstraintLayoutAccessibilityHelper fields, it is required: a missing view
   * under this id makes bind throw.
   */
  @NonNull
  public final ConstraintLayoutAccessibilityHelper howOftenAccessibility;

  @NonNull
  public final View howOftenDivider;

  @NonNull
  public final Button myAccountsButton;

  @NonNull
  public final TextView referenceNumber;

  @NonNull
  public final TextView toNickNameText;

  @NonNull
  public final TextView toReceiver;

  @NonNull
  public final TextView toTextLabel;

  @NonNull
  public final ConstraintLayoutAccessibilityHelper transferDateAccessibility;

  /**
   * A ConstraintLayout Group, so a visibility change on it carries over to every view it
   * references.
   */
  @NonNull
  public final Group transferDateGroup;

  @NonNull
  public final TextView transferDateLabel;

  @NonNull
  public final TextView transferDateText;

  @NonNull
  public final Button upComingTransactionsButton;

  /**
   * Required like every other child here; a layout without view2 or view3 cannot be bound.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private, so instances come only from bind, where all thirty-three children have been checked
   * non-null before being passed in.
   */
  private FragmentTransactionConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View amountDivider, @NonNull TextView amountLabel, @NonNull TextView amountText,
      @NonNull View background, @NonNull ScrollView cardContainer,
      @NonNull ImageView confirmationIcon, @NonNull TextView confirmationLabel,
      @NonNull TextView confirmationTitle,
      @NonNull ConstraintLayoutAccessibilityHelper endingAccessibility,
      @NonNull View endingDivider, @NonNull TextView endingLabel, @NonNull TextView endingText,
      @NonNull Group frequencyGroup, @NonNull TextView frequencyLabel,
      @NonNull TextView frequencyText, @NonNull TextView fromBalance, @NonNull TextView fromLabel,
      @NonNull TextView fromText, @NonNull TextView fromTextDetails,
      @NonNull ConstraintLayoutAccessibilityHelper howOftenAccessibility,
      @NonNull View howOftenDivider, @NonNull Button myAccountsButton,
      @NonNull TextView referenceNumber, @NonNull TextView toNickNameText,
      @NonNull TextView toReceiver, @NonNull TextView toTextLabel,
      @NonNull ConstraintLayoutAccessibilityHelper transferDateAccessibility,
      @NonNull Group transferDateGroup, @NonNull TextView transferDateLabel,
      @NonNull TextView transferDateText, @NonNull Button upComingTransactionsButton,
      @NonNull View view2, @NonNull View view3) {
    // Each field is final and set once here, so a binding keeps pointing at the same views for its
    // whole life.
    this.rootView = rootView;
    this.amountDivider = amountDivider;
    this.amountLabel = amountLabel;
    this.amountText = amountText;
    this.background = background;
    this.cardContainer = cardContainer;
    this.confirmationIcon = confirmationIcon;
    this.confirmationLabel = confirmationLabel;
    this.confirmationTitle = confirmationTitle;
    this.endingAccessibility = endingAccessibility;
    this.endingDivider = endingDivider;
    this.endingLabel = endingLabel;
    this.endingText = endingText;
    this.frequencyGroup = frequencyGroup;
    this.frequencyLabel = frequencyLabel;
    this.frequencyText = frequencyText;
    this.fromBalance = fromBalance;
    this.fromLabel = fromLabel;
    this.fromText = fromText;
    this.fromTextDetails = fromTextDetails;
    this.howOftenAccessibility = howOftenAccessibility;
    this.howOftenDivider = howOftenDivider;
    this.myAccountsButton = myAccountsButton;
    this.referenceNumber = referenceNumber;
    this.toNickNameText = toNickNameText;
    this.toReceiver = toReceiver;
    this.toTextLabel = toTextLabel;
    this.transferDateAccessibility = transferDateAccessibility;
    this.transferDateGroup = transferDateGroup;
    this.transferDateLabel = transferDateLabel;
    this.transferDateText = transferDateText;
    this.upComingTransactionsButton = upComingTransactionsButton;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from any container until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating with attachToRoot false makes the call return the layout root itself instead of
    // the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_transaction_confirmation, parent, false);
    // With attachToRoot true the parent is dereferenced directly, so it must not be null in that
    // case.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block to the throw at the end, with id holding
    // the id that failed. The first missing id in this order is the one reported; for example,
    // with both endingText and view3 absent, the message names endingText.
    missingId: {
      id = R.id.amountDivider;
      View amountDivider = ViewBindings.findChildViewById(rootView, id);
      if (amountDivider == null) {
        break missingId;
      }

      id = R.id.amountLabel;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants by id and returns null when no view
      // matches, which is what drives the break.
      id = R.id.card_container;
      ScrollView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.confirmation_icon;
      ImageView confirmationIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmationIcon == null) {
        break missingId;
      }

      id = R.id.confirmationLabel;
      TextView confirmationLabel = ViewBindings.findChildViewById(rootView, id);
      if (confirmationLabel == null) {
        break missingId;
      }

      id = R.id.confirmationTitle;
      TextView confirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTitle == null) {
        break missingId;
      }

      id = R.id.endingAccessibility;
      // The result is cast to ConstraintLayoutAccessibilityHelper at this assignment, so a view of
      // another class under this id throws ClassCastException instead of taking the missing-view
      // path.
      ConstraintLayoutAccessibilityHelper endingAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (endingAccessibility == null) {
        break missingId;
      }

      id = R.id.endingDivider;
      View endingDivider = ViewBindings.findChildViewById(rootView, id);
      if (endingDivider == null) {
        break missingId;
      }

      id = R.id.endingLabel;
      TextView endingLabel = ViewBindings.findChildViewById(rootView, id);
      if (endingLabel == null) {
        break missingId;
      }

      id = R.id.endingText;
      TextView endingText = ViewBindings.findChildViewById(rootView, id);
      if (endingText == null) {
        break missingId;
      }

      id = R.id.frequencyGroup;
      // Assigning to Group casts here, so this id must belong to a ConstraintLayout Group in the
      // layout.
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

      id = R.id.howOftenAccessibility;
      ConstraintLayoutAccessibilityHelper howOftenAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (howOftenAccessibility == null) {
        break missingId;
      }

      id = R.id.howOftenDivider;
      View howOftenDivider = ViewBindings.findChildViewById(rootView, id);
      if (howOftenDivider == null) {
        break missingId;
      }

      id = R.id.myAccountsButton;
      // Assigning to Button casts here; a view of another class under this id throws
      // ClassCastException rather than breaking out.
      Button myAccountsButton = ViewBindings.findChildViewById(rootView, id);
      if (myAccountsButton == null) {
        break missingId;
      }

      id = R.id.referenceNumber;
      TextView referenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumber == null) {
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

      id = R.id.transferDateAccessibility;
      ConstraintLayoutAccessibilityHelper transferDateAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (transferDateAccessibility == null) {
        break missingId;
      }

      id = R.id.transferDateGroup;
      Group transferDateGroup = ViewBindings.findChildViewById(rootView, id);
      if (transferDateGroup == null) {
        break missingId;
      }

      id = R.id.transferDateLabel;
      TextView transferDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (transferDateLabel == null) {
        break missingId;
      }

      id = R.id.transferDateText;
      TextView transferDateText = ViewBindings.findChildViewById(rootView, id);
      if (transferDateText == null) {
        break missingId;
      }

      id = R.id.upComingTransactionsButton;
      Button upComingTransactionsButton = ViewBindings.findChildViewById(rootView, id);
      if (upComingTransactionsButton == null) {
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

      // The root is cast only after all thirty-three lookups pass, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new FragmentTransactionConfirmationBinding((ConstraintLayout) rootView, amountDivider,
          amountLabel, amountText, background, cardContainer, confirmationIcon, confirmationLabel,
          confirmationTitle, endingAccessibility, endingDivider, endingLabel, endingText,
          frequencyGroup, frequencyLabel, frequencyText, fromBalance, fromLabel, fromText,
          fromTextDetails, howOftenAccessibility, howOftenDivider, myAccountsButton,
          referenceNumber, toNickNameText, toReceiver, toTextLabel, transferDateAccessibility,
          transferDateGroup, transferDateLabel, transferDateText, upComingTransactionsButton, view2,
          view3);
    }
    // Converts the failing id into its full resource name, of the form package:id/entry, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
