/*
 * Binds the savings progress layout. inflate builds the tree from
 * R.layout.esaving_progress_layout, and bind collects six children: an amount TextView, an info
 * ImageButton, a learn-more label, a Material LinearProgressIndicator, another TextView and a
 * divider. Five of these are required, and any that is absent ends binding with a
 * NullPointerException naming its id. The divider may be null. The ConstraintLayout root is kept
 * for getRoot.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class EsavingProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountText;

  /**
   * bind stores this lookup result without validation, so callers must null-check it before use.
   */
  @Nullable
  public final View availableFundsDividerTwo;

  @NonNull
  public final ImageButton infoInterest;

  @NonNull
  public final TextView learnMoreLabel;

  @NonNull
  public final LinearProgressIndicator progressBarSavings;

  @NonNull
  public final TextView textView2;

  @NonNull
  public static EsavingProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EsavingProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.esaving_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private EsavingProgressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountText, @Nullable View availableFundsDividerTwo,
      @NonNull ImageButton infoInterest, @NonNull TextView learnMoreLabel,
      @NonNull LinearProgressIndicator progressBarSavings, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.availableFundsDividerTwo = availableFundsDividerTwo;
    this.infoInterest = infoInterest;
    this.learnMoreLabel = learnMoreLabel;
    this.progressBarSavings = progressBarSavings;
    this.textView2 = textView2;
  }

  @NonNull
  public static EsavingProgressLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first, so the throw after this block reports whichever required
    // view was found missing.
    missingId: {
      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants
      id = R.id.available_funds_divider_two;
      // No check follows, and id is reassigned to info_interest before any break, so the divider's
      // id can never be the one reported by the throw.
      View availableFundsDividerTwo = ViewBindings.findChildViewById(rootView, id);

      id = R.id.info_interest;
      ImageButton infoInterest = ViewBindings.findChildViewById(rootView, id);
      if (infoInterest == null) {
        break missingId;
      }

      id = R.id.learn_more_label;
      TextView learnMoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreLabel == null) {
        break missingId;
      }

      id = R.id.progressBarSavings;
      // The assignment casts the lookup result, so progressBarSavings must be a
      // LinearProgressIndicator or subclass in the layout, else ClassCastException.
      LinearProgressIndicator progressBarSavings = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSavings == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // amountText, learnMoreLabel and textView2 are all TextViews, so their order here must match
      // the constructor exactly; a swap would compile and bind the wrong views.
      return new EsavingProgressLayoutBinding((ConstraintLayout) rootView, amountText,
          availableFundsDividerTwo, infoInterest, learnMoreLabel, progressBarSavings, textView2);
    }
    // Builds a readable package:type/entry name from the numeric id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
