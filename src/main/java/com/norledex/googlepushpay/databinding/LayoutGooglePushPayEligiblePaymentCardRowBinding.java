/*
 * Wraps the payment card row layout in an object whose public final fields point at its eight
 * child views, from the CardContainerComponent to the PrimaryButtonComponent named
 * googlePaySetAsDefaultButton. Callers either inflate through the overloads or bind an existing
 * view, and both paths end in bind. bind looks up each id under the root in declaration order. An
 * instance exists only after every lookup succeeds, so its fields are never null. Otherwise the
 * first missing id is resolved to its resource name and thrown as a NullPointerException.
 */
package com.norledex.googlepushpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.component.button.PrimaryButtonComponent;
import com.norledex.component.card.CardContainerComponent;
import com.norledex.googlepushpay.R;

public final class LayoutGooglePushPayEligiblePaymentCardRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Uses the same id as the debit card row's container. That is harmless, because each binding
     * searches only beneath its own root.
     */
    @NonNull
    public final CardContainerComponent container;

    @NonNull
    public final ImageView googlePayAddCard;

    /**
     * google_pay_credit_card_image is also an id in the footer layout, and each binding resolves
     * it within its own root only.
     */
    @NonNull
    public final ImageView googlePayCreditCardImage;

    @NonNull
    public final TextView googlePayCreditCardName;

    @NonNull
    public final TextView googlePayCreditCardSuffix;

    @NonNull
    public final TextView googlePayDefaultCardStatus;

    /**
     * Typed as PrimaryButtonComponent, so the element with this id must be that component. A plain
     * button with this id would fail the cast inside bind.
     */
    @NonNull
    public final PrimaryButtonComponent googlePaySetAsDefaultButton;

    @NonNull
    public final TextView googlePayStatusIndicator;

    /**
     * Private, so instances come only from bind, after all eight views have been checked for null.
     */
    private LayoutGooglePushPayEligiblePaymentCardRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardContainerComponent container, @NonNull ImageView googlePayAddCard,
            @NonNull ImageView googlePayCreditCardImage, @NonNull TextView googlePayCreditCardName,
            @NonNull TextView googlePayCreditCardSuffix, @NonNull TextView googlePayDefaultCardStatus,
            @NonNull PrimaryButtonComponent googlePaySetAsDefaultButton,
            @NonNull TextView googlePayStatusIndicator) {
        this.rootView = rootView;
        this.container = container;
        this.googlePayAddCard = googlePayAddCard;
        this.googlePayCreditCardImage = googlePayCreditCardImage;
        this.googlePayCreditCardName = googlePayCreditCardName;
        this.googlePayCreditCardSuffix = googlePayCreditCardSuffix;
        this.googlePayDefaultCardStatus = googlePayDefaultCardStatus;
        this.googlePaySetAsDefaultButton = googlePaySetAsDefaultButton;
        this.googlePayStatusIndicator = googlePayStatusIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGooglePushPayEligiblePaymentCardRowBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the root's layout params unresolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGooglePushPayEligiblePaymentCardRowBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the row's own root. When
        // attachToParent is true, parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.layout_google_push_pay_eligible_payment_card_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already attached when bind runs, so a missing id leaves it inside parent
        // when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static LayoutGooglePushPayEligiblePaymentCardRowBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is not found.
        int id;
        // Each failed lookup breaks out with id still set, sending every failure to the one error
        // path after the block.
        missingId: {
            id = R.id.container;
            CardContainerComponent container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.google_pay_add_card;
            ImageView googlePayAddCard = ViewBindings.findChildViewById(rootView, id);
            if (googlePayAddCard == null) {
                break missingId;
            }

            id = R.id.google_pay_credit_card_image;
            ImageView googlePayCreditCardImage = ViewBindings.findChildViewById(rootView, id);
            if (googlePayCreditCardImage == null) {
                break missingId;
            }

            id = R.id.google_pay_credit_card_name;
            TextView googlePayCreditCardName = ViewBindings.findChildViewById(rootView, id);
            if (googlePayCreditCardName == null) {
                break missingId;
            }

            id = R.id.google_pay_credit_card_suffix;
            TextView googlePayCreditCardSuffix = ViewBindings.findChildViewById(rootView, id);
            if (googlePayCreditCardSuffix == null) {
                break missingId;
            }

            id = R.id.google_pay_default_card_status;
            TextView googlePayDefaultCardStatus = ViewBindings.findChildViewById(rootView, id);
            if (googlePayDefaultCardStatus == null) {
                break missingId;
            }

            // Lookup order decides which id is reported. If google_pay_set_as_default_button and
            // google_pay_status_indicator are both absent, the message names the button, because
            // it is checked first.
            id = R.id.google_pay_set_as_default_button;
            PrimaryButtonComponent googlePaySetAsDefaultButton = ViewBindings.findChildViewById(rootView, id);
            if (googlePaySetAsDefaultButton == null) {
                break missingId;
            }

            id = R.id.google_pay_status_indicator;
            TextView googlePayStatusIndicator = ViewBindings.findChildViewById(rootView, id);
            if (googlePayStatusIndicator == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded. The cast assumes the top element is a
            // ConstraintLayout.
            return new LayoutGooglePushPayEligiblePaymentCardRowBinding((ConstraintLayout) rootView, container,
                    googlePayAddCard, googlePayCreditCardImage, googlePayCreditCardName, googlePayCreditCardSuffix,
                    googlePayDefaultCardStatus, googlePaySetAsDefaultButton, googlePayStatusIndicator);
        }
        // Only a break leads here, and getResourceName renders id in package:type/name form for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
