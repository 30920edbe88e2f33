/*
 * Binds the failed-transaction list item, a ConstraintLayout with six TextViews for the amount,
 * the category, the from and to account labels, and the failure reason and its detail. inflate
 * builds the layout without attaching it, attaches it only when asked, and hands it to bind. bind
 * looks up each child in a fixed order and constructs the binding only once all six are found, so
 * every public field is non-null for the life of the instance. The instance holds view references
 * and keeps no other state.
 */
package com.norledex.upcomingtransactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.upcomingtransactions.R;

public final class FailedTransactionItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView category;

    @NonNull
    public final TextView detailedReason;

    @NonNull
    public final TextView fromAccountLabel;

    @NonNull
    public final TextView reasonFailing;

    @NonNull
    public final TextView toAccountLabel;

    /**
     * The constructor is private, so bind is the only way to create an instance. That is what
     * guarantees every field was found before construction.
     */
    private FailedTransactionItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
            @NonNull TextView category, @NonNull TextView detailedReason,
            @NonNull TextView fromAccountLabel, @NonNull TextView reasonFailing,
            @NonNull TextView toAccountLabel) {
        this.rootView = rootView;
        this.amount = amount;
        this.category = category;
        this.detailedReason = detailedReason;
        this.fromAccountLabel = fromAccountLabel;
        this.reasonFailing = reasonFailing;
        this.toAccountLabel = toAccountLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FailedTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a container and is not attached.
        // The caller must add the returned root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FailedTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.failed_transaction_item, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FailedTransactionItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the shared error below with its id.
        int id;
        missingId:
        {
            // The lookups run in this order, so only the first missing view is reported. If both
            // amount and reason_failing are absent, the message names amount.
            id = R.id.amount;
            // findChildViewById returns a generic type. If the view under this id is not a
            // TextView, this assignment throws ClassCastException rather than the missing-view
            // error.
            TextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.category;
            TextView category = ViewBindings.findChildViewById(rootView, id);
            if (category == null) {
                break missingId;
            }

            id = R.id.detailed_reason;
            TextView detailedReason = ViewBindings.findChildViewById(rootView, id);
            if (detailedReason == null) {
                break missingId;
            }

            id = R.id.from_account_label;
            TextView fromAccountLabel = ViewBindings.findChildViewById(rootView, id);
            if (fromAccountLabel == null) {
                break missingId;
            }

            id = R.id.reason_failing;
            TextView reasonFailing = ViewBindings.findChildViewById(rootView, id);
            if (reasonFailing == null) {
                break missingId;
            }

            id = R.id.to_account_label;
            TextView toAccountLabel = ViewBindings.findChildViewById(rootView, id);
            if (toAccountLabel == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout. A root of another type
            // throws ClassCastException here, after all six lookups have succeeded.
            return new FailedTransactionItemBinding((ConstraintLayout) rootView, amount, category,
                    detailedReason, fromAccountLabel, reasonFailing, toAccountLabel);
        }
        // id still holds the id whose lookup failed, and getResourceName expands it to the full
        // resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
