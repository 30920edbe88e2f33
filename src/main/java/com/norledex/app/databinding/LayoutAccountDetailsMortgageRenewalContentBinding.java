/*
 * Binds a LinearLayout root that holds sixteen child views: ten TextViews, five ImageViews for the
 * check icons and step links, and one ConstraintLayout progress container. inflate creates the
 * view tree and passes it to bind. bind runs sixteen lookups in a fixed order inside a labeled
 * block and stops at the first one that comes back null. On success, the private constructor
 * stores every view in a public final field that callers read directly. On failure, the id of the
 * failed lookup is turned into a resource name for the exception message.
 */
package com.norledex.app.databinding;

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

import com.norledex.app.R;

public final class LayoutAccountDetailsMortgageRenewalContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView awaitingSignatureCheck;

    @NonNull
    public final TextView awaitingSignatureText;

    @NonNull
    public final TextView firstPaymentDate;

    @NonNull
    public final TextView instruction;

    @NonNull
    public final TextView interestRate;

    @NonNull
    public final TextView payment;

    @NonNull
    public final TextView paymentFrequencyHeading;

    @NonNull
    public final ImageView processingCheck;

    @NonNull
    public final TextView processingCheckText;

    @NonNull
    public final ConstraintLayout progressContainer;

    @NonNull
    public final ImageView reviewedCheck;

    @NonNull
    public final TextView reviewedCheckText;

    @NonNull
    public final ImageView step1Link;

    @NonNull
    public final ImageView step2Link;

    @NonNull
    public final TextView term;

    @NonNull
    public final TextView termsUnavailableMessage;

    @NonNull
    public static LayoutAccountDetailsMortgageRenewalContentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAccountDetailsMortgageRenewalContentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching happens by hand below.
        View root = inflater.inflate(R.layout.layout_account_details_mortgage_renewal_content,
            parent, false);
        // When this flag is true, parent must be non-null, or addView throws NullPointerException.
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
     * Ten parameters share the TextView type, so swapping two in the call from bind would still
     * compile but would bind the wrong views; keep the order of this list and of that call in
     * step.
     */
    private LayoutAccountDetailsMortgageRenewalContentBinding(@NonNull LinearLayout rootView,
                                                               @NonNull ImageView awaitingSignatureCheck,
                                                               @NonNull TextView awaitingSignatureText,
                                                               @NonNull TextView firstPaymentDate,
                                                               @NonNull TextView instruction,
                                                               @NonNull TextView interestRate,
                                                               @NonNull TextView payment,
                                                               @NonNull TextView paymentFrequencyHeading,
                                                               @NonNull ImageView processingCheck,
                                                               @NonNull TextView processingCheckText,
                                                               @NonNull ConstraintLayout progressContainer,
                                                               @NonNull ImageView reviewedCheck,
                                                               @NonNull TextView reviewedCheckText,
                                                               @NonNull ImageView step1Link,
                                                               @NonNull ImageView step2Link,
                                                               @NonNull TextView term,
                                                               @NonNull TextView termsUnavailableMessage) {
        this.rootView = rootView;
        this.awaitingSignatureCheck = awaitingSignatureCheck;
        this.awaitingSignatureText = awaitingSignatureText;
        this.firstPaymentDate = firstPaymentDate;
        this.instruction = instruction;
        this.interestRate = interestRate;
        this.payment = payment;
        this.paymentFrequencyHeading = paymentFrequencyHeading;
        this.processingCheck = processingCheck;
        this.processingCheckText = processingCheckText;
        this.progressContainer = progressContainer;
        this.reviewedCheck = reviewedCheck;
        this.reviewedCheckText = reviewedCheckText;
        this.step1Link = step1Link;
        this.step2Link = step2Link;
        this.term = term;
        this.termsUnavailableMessage = termsUnavailableMessage;
    }

    @NonNull
    public static LayoutAccountDetailsMortgageRenewalContentBinding bind(@NonNull View view) {
        
        // Holds the id of the lookup in progress; each step sets it before searching, so the
        // failure path after the block knows which view was missing.
        int id;
        missingId: {
            // The lookups do not depend on each other; their order only decides which missing id
            // gets reported when several are absent.
            id = R.id.awaitingSignatureCheck;
            ImageView awaitingSignatureCheck = ViewBindings.findChildViewById(view, id);
            if (awaitingSignatureCheck == null) {
                break missingId;
            }

            id = R.id.awaitingSignatureText;
            TextView awaitingSignatureText = ViewBindings.findChildViewById(view, id);
            if (awaitingSignatureText == null) {
                break missingId;
            }

            // Trace: if first_payment_date is absent, the two awaitingSignature views are found,
            // id is set here, and the break skips the remaining thirteen lookups. The message then
            // ends in id/first_payment_date.
            id = R.id.first_payment_date;
            TextView firstPaymentDate = ViewBindings.findChildViewById(view, id);
            if (firstPaymentDate == null) {
                break missingId;
            }

            id = R.id.instruction;
            TextView instruction = ViewBindings.findChildViewById(view, id);
            if (instruction == null) {
                break missingId;
            }

            id = R.id.interest_rate;
            TextView interestRate = ViewBindings.findChildViewById(view, id);
            if (interestRate == null) {
                break missingId;
            }

            id = R.id.payment;
            TextView payment = ViewBindings.findChildViewById(view, id);
            if (payment == null) {
                break missingId;
            }

            id = R.id.payment_frequency_heading;
            TextView paymentFrequencyHeading = ViewBindings.findChildViewById(view, id);
            if (paymentFrequencyHeading == null) {
                break missingId;
            }

            id = R.id.processingCheck;
            ImageView processingCheck = ViewBindings.findChildViewById(view, id);
            if (processingCheck == null) {
                break missingId;
            }

            id = R.id.processingCheckText;
            TextView processingCheckText = ViewBindings.findChildViewById(view, id);
            if (processingCheckText == null) {
                break missingId;
            }

            id = R.id.progress_container;
            // The target type makes this a ConstraintLayout lookup; a view with this id of another
            // type throws ClassCastException instead of yielding null.
            ConstraintLayout progressContainer = ViewBindings.findChildViewById(view, id);
            if (progressContainer == null) {
                break missingId;
            }

            id = R.id.reviewedCheck;
            ImageView reviewedCheck = ViewBindings.findChildViewById(view, id);
            if (reviewedCheck == null) {
                break missingId;
            }

            id = R.id.reviewedCheckText;
            TextView reviewedCheckText = ViewBindings.findChildViewById(view, id);
            if (reviewedCheckText == null) {
                break missingId;
            }

            // Both step links are ImageViews, like the three check icons, so a wrong id among
            // these five still passes the type check and binds the wrong image.
            id = R.id.step_1_link;
            ImageView step1Link = ViewBindings.findChildViewById(view, id);
            if (step1Link == null) {
                break missingId;
            }

            id = R.id.step_2_link;
            ImageView step2Link = ViewBindings.findChildViewById(view, id);
            if (step2Link == null) {
                break missingId;
            }

            id = R.id.term;
            TextView term = ViewBindings.findChildViewById(view, id);
            if (term == null) {
                break missingId;
            }

            // This is the last check; getting past it means all sixteen children were found.
            id = R.id.terms_unavailable_message;
            TextView termsUnavailableMessage = ViewBindings.findChildViewById(view, id);
            if (termsUnavailableMessage == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded; the cast throws if the root is not a
            // LinearLayout.
            return new LayoutAccountDetailsMortgageRenewalContentBinding((LinearLayout) view,
                awaitingSignatureCheck, awaitingSignatureText, firstPaymentDate, instruction,
                interestRate, payment, paymentFrequencyHeading, processingCheck, processingCheckText,
                progressContainer, reviewedCheck, reviewedCheckText, step1Link, step2Link, term,
                termsUnavailableMessage);
        }
        // Resources.getResourceName gives the package:type/entry form of the failing id, which
        // makes the error readable without looking up the number.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
