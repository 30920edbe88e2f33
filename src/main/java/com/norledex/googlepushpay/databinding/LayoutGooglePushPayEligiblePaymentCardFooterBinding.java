/*
 * Gives typed access to the two child views of the payment card footer layout: an image view and a
 * LinearLayout named googlePayOpenNewCreditAccountButton. The inflate overloads feed into bind,
 * which looks up both ids under the root in that order. bind throws a NullPointerException naming
 * the first id that is missing.
 */
package com.norledex.googlepushpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.googlepushpay.R;

public final class LayoutGooglePushPayEligiblePaymentCardFooterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView googlePayCreditCardImage;

    /**
     * Typed as a LinearLayout, so the element with this id must be a LinearLayout or a subclass.
     * Any other type fails the cast when bind assigns it.
     */
    @NonNull
    public final LinearLayout googlePayOpenNewCreditAccountButton;

    private LayoutGooglePushPayEligiblePaymentCardFooterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView googlePayCreditCardImage,
            @NonNull LinearLayout googlePayOpenNewCreditAccountButton) {
        this.rootView = rootView;
        this.googlePayCreditCardImage = googlePayCreditCardImage;
        this.googlePayOpenNewCreditAccountButton = googlePayOpenNewCreditAccountButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGooglePushPayEligiblePaymentCardFooterBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the root's layout params stay unresolved and the
        // caller must add the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGooglePushPayEligiblePaymentCardFooterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here too, and parent only supplies layout params. Passing
        // attachToParent as true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.layout_google_push_pay_eligible_payment_card_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGooglePushPayEligiblePaymentCardFooterBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is not found.
        int id;
        // If the image is missing, the button lookup is skipped, so each call reports at most one
        // missing id.
        missingId: {
            id = R.id.google_pay_credit_card_image;
            ImageView googlePayCreditCardImage = ViewBindings.findChildViewById(rootView, id);
            if (googlePayCreditCardImage == null) {
                break missingId;
            }

            id = R.id.google_pay_open_new_credit_account_button;
            LinearLayout googlePayOpenNewCreditAccountButton = ViewBindings.findChildViewById(rootView, id);
            if (googlePayOpenNewCreditAccountButton == null) {
                break missingId;
            }

            // Reached only when both views were found, so neither field can be null. The cast
            // requires the root to be a ConstraintLayout.
            return new LayoutGooglePushPayEligiblePaymentCardFooterBinding((ConstraintLayout) rootView,
                    googlePayCreditCardImage, googlePayOpenNewCreditAccountButton);
        }
        // Reached only by a break, with id holding whichever of the two lookups failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
