/*
 * Gives typed access to the add-debit-card fragment's layout: a ConstraintLayout root with a
 * LinearLayout container, one ImageView and five TextViews. inflate builds the tree from
 * fragment_google_pay_add_debit and passes it to bind. bind resolves each view by ID in a fixed
 * order, and the first one not found raises NullPointerException naming that ID. A binding object
 * is created only when all seven child views are found.
 */
package com.norledex.googlepushpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.googlepushpay.R;

public final class FragmentGooglePayAddDebitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ImageView googlePayDebitCardImage;

  @NonNull
  public final TextView googlePayDebitCardName;

  @NonNull
  public final TextView googlePayDebitCardSubtitle;

  @NonNull
  public final TextView googlePayDebitCardSuffix;

  @NonNull
  public final TextView googlePayDebitCardTitle;

  @NonNull
  public final TextView googlePayInteracDebitStatusBanner;

  private FragmentGooglePayAddDebitBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull ImageView googlePayDebitCardImage,
      @NonNull TextView googlePayDebitCardName, @NonNull TextView googlePayDebitCardSubtitle,
      @NonNull TextView googlePayDebitCardSuffix, @NonNull TextView googlePayDebitCardTitle,
      @NonNull TextView googlePayInteracDebitStatusBanner) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.googlePayDebitCardImage = googlePayDebitCardImage;
    this.googlePayDebitCardName = googlePayDebitCardName;
    this.googlePayDebitCardSubtitle = googlePayDebitCardSubtitle;
    this.googlePayDebitCardSuffix = googlePayDebitCardSuffix;
    this.googlePayDebitCardTitle = googlePayDebitCardTitle;
    this.googlePayInteracDebitStatusBanner = googlePayInteracDebitStatusBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGooglePayAddDebitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGooglePayAddDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching happens only through the explicit addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_google_pay_add_debit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGooglePayAddDebitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and each failure jumps straight out, so only the first
    // absent view is reported. For example, if both the image and the banner are missing, the
    // message names google_pay_debit_card_image.
    missingId: {
      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.google_pay_debit_card_image;
      ImageView googlePayDebitCardImage = ViewBindings.findChildViewById(rootView, id);
      if (googlePayDebitCardImage == null) {
        break missingId;
      }

      id = R.id.google_pay_debit_card_name;
      TextView googlePayDebitCardName = ViewBindings.findChildViewById(rootView, id);
      if (googlePayDebitCardName == null) {
        break missingId;
      }

      id = R.id.google_pay_debit_card_subtitle;
      TextView googlePayDebitCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (googlePayDebitCardSubtitle == null) {
        break missingId;
      }

      id = R.id.google_pay_debit_card_suffix;
      TextView googlePayDebitCardSuffix = ViewBindings.findChildViewById(rootView, id);
      if (googlePayDebitCardSuffix == null) {
        break missingId;
      }

      id = R.id.google_pay_debit_card_title;
      TextView googlePayDebitCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (googlePayDebitCardTitle == null) {
        break missingId;
      }

      id = R.id.google_pay_interac_debit_status_banner;
      TextView googlePayInteracDebitStatusBanner = ViewBindings.findChildViewById(rootView, id);
      if (googlePayInteracDebitStatusBanner == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. The seven found views are
      // passed in the constructor's parameter order.
      return new FragmentGooglePayAddDebitBinding((ConstraintLayout) rootView, contentContainer,
          googlePayDebitCardImage, googlePayDebitCardName, googlePayDebitCardSubtitle,
          googlePayDebitCardSuffix, googlePayDebitCardTitle, googlePayInteracDebitStatusBanner);
    }
    // id still holds the last ID tried, which is the one that failed, and getResourceName gives
    // its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
