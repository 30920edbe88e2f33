/*
 * Gives typed access to the redeem-points section: balance and cash-back values, gift-certificate
 * and offer views, and the redeem button. Both inflate overloads finish in bind. bind resolves
 * each child ID in a fixed order, aborts at the first required one that is absent, and reports it
 * through a NullPointerException carrying its resource name. Only redeemPointsAdapta may be null;
 * every other field is non-null once construction succeeds. The root LinearLayout is stored twice,
 * as rootView and as redeemPointsGroup.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class StubAccountDetailsRedeemPointsBinding implements ViewBinding {
  /**
   * Holds the same object as redeemPointsGroup, because bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView availableCashBackValue;

  @NonNull
  public final TextView availablePointsLabel;

  @NonNull
  public final TextView availablePointsValue;

  @NonNull
  public final RelativeLayout balanceGroup;

  @NonNull
  public final Button giftCertificateAvailableCta;

  @NonNull
  public final LinearLayout giftCertificateCtaContainer;

  @NonNull
  public final LinearLayout giftCertificateCtaDescContainer;

  @NonNull
  public final ImageView giftCertificateCtaDescImageview;

  @NonNull
  public final TextView giftCertificateCtaDescTextview;

  @NonNull
  public final ImageView imgPwpOffer;

  @NonNull
  public final LinearLayout offerAvailable;

  @NonNull
  public final Button redeemPoints;

  /**
   * The only optional child. bind stores the lookup result without checking it, so callers must
   * null-check this field before use.
   */
  @Nullable
  public final TextView redeemPointsAdapta;

  @NonNull
  public final ImageView redeemPointsBalanceInfoButton;

  /**
   * Not looked up by ID: bind assigns the root itself here, so this is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout redeemPointsGroup;

  @NonNull
  public final TextView txtPwpOffer;

  @NonNull
  public static StubAccountDetailsRedeemPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubAccountDetailsRedeemPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the section root. When attachToParent is
    // true, a non-null parent is required for addView.
    View root = inflater.inflate(R.layout.stub_account_details_redeem_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private, and bind is its only caller, passing arguments in declaration order. Adding a field
   * means changing this signature, the assignments and the bind call together.
   */
  private StubAccountDetailsRedeemPointsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView availableCashBackValue, @NonNull TextView availablePointsLabel,
      @NonNull TextView availablePointsValue, @NonNull RelativeLayout balanceGroup,
      @NonNull Button giftCertificateAvailableCta,
      @NonNull LinearLayout giftCertificateCtaContainer,
      @NonNull LinearLayout giftCertificateCtaDescContainer,
      @NonNull ImageView giftCertificateCtaDescImageview,
      @NonNull TextView giftCertificateCtaDescTextview, @NonNull ImageView imgPwpOffer,
      @NonNull LinearLayout offerAvailable, @NonNull Button redeemPoints,
      @Nullable TextView redeemPointsAdapta, @NonNull ImageView redeemPointsBalanceInfoButton,
      @NonNull LinearLayout redeemPointsGroup, @NonNull TextView txtPwpOffer) {
    this.rootView = rootView;
    this.availableCashBackValue = availableCashBackValue;
    this.availablePointsLabel = availablePointsLabel;
    this.availablePointsValue = availablePointsValue;
    this.balanceGroup = balanceGroup;
    this.giftCertificateAvailableCta = giftCertificateAvailableCta;
    this.giftCertificateCtaContainer = giftCertificateCtaContainer;
    this.giftCertificateCtaDescContainer = giftCertificateCtaDescContainer;
    this.giftCertificateCtaDescImageview = giftCertificateCtaDescImageview;
    this.giftCertificateCtaDescTextview = giftCertificateCtaDescTextview;
    this.imgPwpOffer = imgPwpOffer;
    this.offerAvailable = offerAvailable;
    this.redeemPoints = redeemPoints;
    this.redeemPointsAdapta = redeemPointsAdapta;
    this.redeemPointsBalanceInfoButton = redeemPointsBalanceInfoButton;
    this.redeemPointsGroup = redeemPointsGroup;
    this.txtPwpOffer = txtPwpOffer;
  }

  @NonNull
  public static StubAccountDetailsRedeemPointsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its ID can be reported;
    // optional views may stay null.
    int id;
    missingId: {
      // id is reassigned before every lookup, so at any break it still holds the ID that failed.
      id = R.id.available_cash_back_value;
      TextView availableCashBackValue = ViewBindings.findChildViewById(rootView, id);
      if (availableCashBackValue == null) {
        break missingId;
      }

      id = R.id.available_points_label;
      TextView availablePointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (availablePointsLabel == null) {
        break missingId;
      }

      id = R.id.available_points_value;
      TextView availablePointsValue = ViewBindings.findChildViewById(rootView, id);
      if (availablePointsValue == null) {
        break missingId;
      }

      id = R.id.balance_group;
      RelativeLayout balanceGroup = ViewBindings.findChildViewById(rootView, id);
      if (balanceGroup == null) {
        break missingId;
      }

      // Assigning the lookup to Button casts it. A view with this ID but of an unrelated class
      // fails with ClassCastException, not with the missing-view message.
      id = R.id.gift_certificate_available_cta;
      Button giftCertificateAvailableCta = ViewBindings.findChildViewById(rootView, id);
      if (giftCertificateAvailableCta == null) {
        break missingId;
      }

      id = R.id.gift_certificate_cta_container;
      LinearLayout giftCertificateCtaContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftCertificateCtaContainer == null) {
        break missingId;
      }

      id = R.id.gift_certificate_cta_desc_container;
      LinearLayout giftCertificateCtaDescContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftCertificateCtaDescContainer == null) {
        break missingId;
      }

      id = R.id.gift_certificate_cta_desc_imageview;
      ImageView giftCertificateCtaDescImageview = ViewBindings.findChildViewById(rootView, id);
      if (giftCertificateCtaDescImageview == null) {
        break missingId;
      }

      id = R.id.gift_certificate_cta_desc_textview;
      TextView giftCertificateCtaDescTextview = ViewBindings.findChildViewById(rootView, id);
      if (giftCertificateCtaDescTextview == null) {
        break missingId;
      }

      id = R.id.img_pwp_offer;
      ImageView imgPwpOffer = ViewBindings.findChildViewById(rootView, id);
      if (imgPwpOffer == null) {
        break missingId;
      }

      id = R.id.offer_available;
      LinearLayout offerAvailable = ViewBindings.findChildViewById(rootView, id);
      if (offerAvailable == null) {
        break missingId;
      }

      id = R.id.redeem_points;
      Button redeemPoints = ViewBindings.findChildViewById(rootView, id);
      if (redeemPoints == null) {
        break missingId;
      }

      // Optional: no null check follows, and the next required lookup overwrites id before any
      // break, so this ID is never reported.
      id = R.id.redeem_points_adapta;
      TextView redeemPointsAdapta = ViewBindings.findChildViewById(rootView, id);

      id = R.id.redeem_points_balance_info_button;
      ImageView redeemPointsBalanceInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemPointsBalanceInfoButton == null) {
        break missingId;
      }

      // The root itself serves as redeemPointsGroup instead of being searched for, so no ID is set
      // here. A root that is not a LinearLayout throws ClassCastException at this cast.
      LinearLayout redeemPointsGroup = (LinearLayout) rootView;

      id = R.id.txt_pwp_offer;
      TextView txtPwpOffer = ViewBindings.findChildViewById(rootView, id);
      if (txtPwpOffer == null) {
        break missingId;
      }

      // Reached only when all fourteen required lookups succeeded. The root is passed both as
      // rootView and as redeemPointsGroup.
      return new StubAccountDetailsRedeemPointsBinding((LinearLayout) rootView,
          availableCashBackValue, availablePointsLabel, availablePointsValue, balanceGroup,
          giftCertificateAvailableCta, giftCertificateCtaContainer,
          giftCertificateCtaDescContainer, giftCertificateCtaDescImageview,
          giftCertificateCtaDescTextview, imgPwpOffer, offerAvailable, redeemPoints,
          redeemPointsAdapta, redeemPointsBalanceInfoButton, redeemPointsGroup, txtPwpOffer);
    }
    // Example: if img_pwp_offer and txt_pwp_offer are both absent, the break at img_pwp_offer
    // comes first. id then holds R.id.img_pwp_offer, and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
