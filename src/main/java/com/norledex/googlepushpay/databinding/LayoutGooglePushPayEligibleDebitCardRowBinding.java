/*
 * Holds typed references to the child views of the debit card row layout, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, and a caller that already has an
 * inflated view can pass it straight to bind. bind looks up every required id under the root in a
 * fixed order and builds the holder only when all sixteen child views are found. Otherwise it
 * throws a NullPointerException naming the first id that is missing. Once built, the references
 * are final and never change, and the root is reached only through getRoot.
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

import com.norledex.component.card.CardContainerComponent;
import com.norledex.googlepushpay.R;

/**
 * Implements the ViewBinding contract: getRoot hands out the top-level ConstraintLayout, and the
 * public fields expose its children directly.
 */
public final class LayoutGooglePushPayEligibleDebitCardRowBinding implements ViewBinding {
    /**
     * Private because the contract exposes it through getRoot. bind casts the root to
     * ConstraintLayout, so a layout whose top element is another type fails there with a
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as CardContainerComponent, so the element with id container must be that class or a
     * subclass. The payment card row binding looks up the same id, but each lookup searches only
     * under its own root, so the two never collide.
     */
    @NonNull
    public final CardContainerComponent container;

    /**
     * bind requires googlePayAddInteracDebitCard, googlePayAddMultiFlowDebitCard and
     * googlePayAddVisaDebitCard all to exist in the layout. A view that is present but hidden
     * still passes the check.
     */
    @NonNull
    public final ImageView googlePayAddInteracDebitCard;

    @NonNull
    public final ImageView googlePayAddMultiFlowDebitCard;

    @NonNull
    public final ImageView googlePayAddVisaDebitCard;

    @NonNull
    public final TextView googlePayDebitCardFeatures;

    @NonNull
    public final ImageView googlePayDebitCardImage;

    @NonNull
    public final TextView googlePayDebitCardName;

    @NonNull
    public final TextView googlePayDebitCardSuffix;

    /**
     * The Interac and Visa groups mirror each other field for field, each with a title, subtitle,
     * default status and status indicator. Renaming an id in either group means changing the
     * matching lookup in bind as well.
     */
    @NonNull
    public final TextView googlePayInteracDebitCardSubtitle;

    @NonNull
    public final TextView googlePayInteracDebitCardTitle;

    @NonNull
    public final TextView googlePayInteracDebitDefaultCardStatus;

    @NonNull
    public final TextView googlePayInteracDebitStatusIndicator;

    @NonNull
    public final TextView googlePayVisaDebitCardSubtitle;

    @NonNull
    public final TextView googlePayVisaDebitCardTitle;

    @NonNull
    public final TextView googlePayVisaDebitDefaultCardStatus;

    @NonNull
    public final TextView googlePayVisaDebitStatusIndicator;

    /**
     * Private, so the only way to get an instance is through bind, which has already rejected null
     * for every view. This constructor does no checks of its own and only stores the references.
     */
    private LayoutGooglePushPayEligibleDebitCardRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardContainerComponent container,
            @NonNull ImageView googlePayAddInteracDebitCard,
            @NonNull ImageView googlePayAddMultiFlowDebitCard,
            @NonNull ImageView googlePayAddVisaDebitCard,
            @NonNull TextView googlePayDebitCardFeatures,
            @NonNull ImageView googlePayDebitCardImage,
            @NonNull TextView googlePayDebitCardName,
            @NonNull TextView googlePayDebitCardSuffix,
            @NonNull TextView googlePayInteracDebitCardSubtitle,
            @NonNull TextView googlePayInteracDebitCardTitle,
            @NonNull TextView googlePayInteracDebitDefaultCardStatus,
            @NonNull TextView googlePayInteracDebitStatusIndicator,
            @NonNull TextView googlePayVisaDebitCardSubtitle,
            @NonNull TextView googlePayVisaDebitCardTitle,
            @NonNull TextView googlePayVisaDebitDefaultCardStatus,
            @NonNull TextView googlePayVisaDebitStatusIndicator) {
        this.rootView = rootView;
        this.container = container;
        this.googlePayAddInteracDebitCard = googlePayAddInteracDebitCard;
        this.googlePayAddMultiFlowDebitCard = googlePayAddMultiFlowDebitCard;
        this.googlePayAddVisaDebitCard = googlePayAddVisaDebitCard;
        this.googlePayDebitCardFeatures = googlePayDebitCardFeatures;
        this.googlePayDebitCardImage = googlePayDebitCardImage;
        this.googlePayDebitCardName = googlePayDebitCardName;
        this.googlePayDebitCardSuffix = googlePayDebitCardSuffix;
        this.googlePayInteracDebitCardSubtitle = googlePayInteracDebitCardSubtitle;
        this.googlePayInteracDebitCardTitle = googlePayInteracDebitCardTitle;
        this.googlePayInteracDebitDefaultCardStatus = googlePayInteracDebitDefaultCardStatus;
        this.googlePayInteracDebitStatusIndicator = googlePayInteracDebitStatusIndicator;
        this.googlePayVisaDebitCardSubtitle = googlePayVisaDebitCardSubtitle;
        this.googlePayVisaDebitCardTitle = googlePayVisaDebitCardTitle;
        this.googlePayVisaDebitDefaultCardStatus = googlePayVisaDebitDefaultCardStatus;
        this.googlePayVisaDebitStatusIndicator = googlePayVisaDebitStatusIndicator;
    }

    /**
     * Returns the same ConstraintLayout on every call. It is the view a caller attaches or
     * displays.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout params on the root element are not resolved against any
     * parent, and the result is attached nowhere.
     */
    @NonNull
    public static LayoutGooglePushPayEligibleDebitCardRowBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGooglePushPayEligibleDebitCardRowBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout's own root rather than
        // the parent. parent is still used to build layout params for that root. When
        // attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.layout_google_push_pay_eligible_debit_card_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so when an id is missing, the exception is thrown after the
        // root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static LayoutGooglePushPayEligibleDebitCardRowBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is not found.
        int id;
        // The labeled block lets each failed lookup jump straight to the single error path with
        // its id still set, instead of needing one error branch per view.
        missingId: {
            // Lookup order decides which id is reported. If google_pay_add_visa_debit_card and
            // google_pay_debit_card_name are both absent, the message names the Visa one, because
            // it is checked first and the name lookup never runs.
            id = R.id.container;
            CardContainerComponent container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.google_pay_add_interac_debit_card;
            ImageView googlePayAddInteracDebitCard = ViewBindings.findChildViewById(rootView, id);
            if (googlePayAddInteracDebitCard == null) {
                break missingId;
            }

            id = R.id.google_pay_add_multi_flow_debit_card;
            ImageView googlePayAddMultiFlowDebitCard = ViewBindings.findChildViewById(rootView, id);
            if (googlePayAddMultiFlowDebitCard == null) {
                break missingId;
            }

            id = R.id.google_pay_add_visa_debit_card;
            ImageView googlePayAddVisaDebitCard = ViewBindings.findChildViewById(rootView, id);
            if (googlePayAddVisaDebitCard == null) {
                break missingId;
            }

            id = R.id.google_pay_debit_card_features;
            TextView googlePayDebitCardFeatures = ViewBindings.findChildViewById(rootView, id);
            if (googlePayDebitCardFeatures == null) {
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

            id = R.id.google_pay_debit_card_suffix;
            TextView googlePayDebitCardSuffix = ViewBindings.findChildViewById(rootView, id);
            if (googlePayDebitCardSuffix == null) {
                break missingId;
            }

            id = R.id.google_pay_interac_debit_card_subtitle;
            TextView googlePayInteracDebitCardSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (googlePayInteracDebitCardSubtitle == null) {
                break missingId;
            }

            id = R.id.google_pay_interac_debit_card_title;
            TextView googlePayInteracDebitCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (googlePayInteracDebitCardTitle == null) {
                break missingId;
            }

            id = R.id.google_pay_interac_debit_default_card_status;
            TextView googlePayInteracDebitDefaultCardStatus = ViewBindings.findChildViewById(rootView, id);
            if (googlePayInteracDebitDefaultCardStatus == null) {
                break missingId;
            }

            id = R.id.google_pay_interac_debit_status_indicator;
            TextView googlePayInteracDebitStatusIndicator = ViewBindings.findChildViewById(rootView, id);
            if (googlePayInteracDebitStatusIndicator == null) {
                break missingId;
            }

            id = R.id.google_pay_visa_debit_card_subtitle;
            TextView googlePayVisaDebitCardSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (googlePayVisaDebitCardSubtitle == null) {
                break missingId;
            }

            id = R.id.google_pay_visa_debit_card_title;
            TextView googlePayVisaDebitCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (googlePayVisaDebitCardTitle == null) {
                break missingId;
            }

            id = R.id.google_pay_visa_debit_default_card_status;
            TextView googlePayVisaDebitDefaultCardStatus = ViewBindings.findChildViewById(rootView, id);
            if (googlePayVisaDebitDefaultCardStatus == null) {
                break missingId;
            }

            id = R.id.google_pay_visa_debit_status_indicator;
            TextView googlePayVisaDebitStatusIndicator = ViewBindings.findChildViewById(rootView, id);
            if (googlePayVisaDebitStatusIndicator == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded. The cast assumes the layout's top
            // element is a ConstraintLayout.
            return new LayoutGooglePushPayEligibleDebitCardRowBinding((ConstraintLayout) rootView, container,
                    googlePayAddInteracDebitCard, googlePayAddMultiFlowDebitCard, googlePayAddVisaDebitCard,
                    googlePayDebitCardFeatures, googlePayDebitCardImage, googlePayDebitCardName,
                    googlePayDebitCardSuffix, googlePayInteracDebitCardSubtitle, googlePayInteracDebitCardTitle,
                    googlePayInteracDebitDefaultCardStatus, googlePayInteracDebitStatusIndicator,
                    googlePayVisaDebitCardSubtitle, googlePayVisaDebitCardTitle,
                    googlePayVisaDebitDefaultCardStatus, googlePayVisaDebitStatusIndicator);
        }
        // Only a break leads here, because the successful path returns inside the block.
        // getResourceName turns the int id into its package:type/name form so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException rather than a resource exception, so
        // callers that want to catch it must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
