/*
 * Binds the mortgage account header layout to typed fields. inflate creates the view tree without
 * attaching it, optionally adds it to the parent, and passes it to bind, which searches the root's
 * children by id. Seven text views are required, and bind stops with a NullPointerException naming
 * the first one missing. The two barriers, the divider, labelAsOf and labelNextPayment are
 * optional and may be null on the returned binding. The root ConstraintLayout serves as both
 * getRoot and header.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class LayoutAccountsDetailsHeaderMortgageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is null when the layout has no amount_barrier, because bind does not require it.
     */
    @Nullable
    public final Barrier amountBarrier;

    @NonNull
    public final TextView asOf;

    @NonNull
    public final TextView balance;

    @Nullable
    public final View divider;

    /**
     * This is the same object as the root view, obtained by casting rootView in bind.
     */
    @NonNull
    public final ConstraintLayout header;

    @Nullable
    public final TextView labelAsOf;

    @NonNull
    public final TextView labelBalance;

    @Nullable
    public final TextView labelNextPayment;

    @NonNull
    public final TextView labelYouArePaying;

    @NonNull
    public final TextView nextPayment;

    @NonNull
    public final TextView payingBalance;

    @Nullable
    public final Barrier paymentBarrier;

    @NonNull
    public final TextView paymentRate;

    private LayoutAccountsDetailsHeaderMortgageBinding(@NonNull ConstraintLayout rootView,
            @Nullable Barrier amountBarrier, @NonNull TextView asOf, @NonNull TextView balance,
            @Nullable View divider, @NonNull ConstraintLayout header,
            @Nullable TextView labelAsOf, @NonNull TextView labelBalance,
            @Nullable TextView labelNextPayment, @NonNull TextView labelYouArePaying,
            @NonNull TextView nextPayment, @NonNull TextView payingBalance,
            @Nullable Barrier paymentBarrier, @NonNull TextView paymentRate) {
        this.rootView = rootView;
        this.amountBarrier = amountBarrier;
        this.asOf = asOf;
        this.balance = balance;
        this.divider = divider;
        this.header = header;
        this.labelAsOf = labelAsOf;
        this.labelBalance = labelBalance;
        this.labelNextPayment = labelNextPayment;
        this.labelYouArePaying = labelYouArePaying;
        this.nextPayment = nextPayment;
        this.payingBalance = payingBalance;
        this.paymentBarrier = paymentBarrier;
        this.paymentRate = paymentRate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAccountsDetailsHeaderMortgageBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAccountsDetailsHeaderMortgageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view while still using the parent
        // for layout parameters. The manual addView below needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_accounts_details_header_mortgage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAccountsDetailsHeaderMortgageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Required views are checked in the order written, so if both as_of and payment_rate are
        // absent, the block exits at as_of and only that id is reported. id is reassigned before
        // every required lookup and left untouched by the optional ones.
        missingId: {
            // Optional lookups use the id constant directly and never break, so a layout without
            // this barrier still binds.
            Barrier amountBarrier = ViewBindings.findChildViewById(rootView, R.id.amount_barrier);

            id = R.id.as_of;
            TextView asOf = ViewBindings.findChildViewById(rootView, id);
            if (asOf == null) {
                break missingId;
            }

            id = R.id.balance;
            TextView balance = ViewBindings.findChildViewById(rootView, id);
            if (balance == null) {
                break missingId;
            }

            View divider = ViewBindings.findChildViewById(rootView, R.id.divider);

            // This throws ClassCastException if rootView is not a ConstraintLayout, before any
            // later required view is checked.
            ConstraintLayout header = (ConstraintLayout) rootView;

            TextView labelAsOf = ViewBindings.findChildViewById(rootView, R.id.label_as_of);

            id = R.id.label_balance;
            TextView labelBalance = ViewBindings.findChildViewById(rootView, id);
            if (labelBalance == null) {
                break missingId;
            }

            TextView labelNextPayment = ViewBindings.findChildViewById(rootView, R.id.label_next_payment);

            id = R.id.label_you_are_paying;
            TextView labelYouArePaying = ViewBindings.findChildViewById(rootView, id);
            if (labelYouArePaying == null) {
                break missingId;
            }

            id = R.id.next_payment;
            TextView nextPayment = ViewBindings.findChildViewById(rootView, id);
            if (nextPayment == null) {
                break missingId;
            }

            id = R.id.paying_balance;
            TextView payingBalance = ViewBindings.findChildViewById(rootView, id);
            if (payingBalance == null) {
                break missingId;
            }

            Barrier paymentBarrier = ViewBindings.findChildViewById(rootView, R.id.payment_barrier);

            id = R.id.payment_rate;
            TextView paymentRate = ViewBindings.findChildViewById(rootView, id);
            if (paymentRate == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order. Passing two TextViews
            // in swapped positions would still compile, but each field would then point at the
            // other view.
            return new LayoutAccountsDetailsHeaderMortgageBinding((ConstraintLayout) rootView,
                amountBarrier,
                asOf,
                balance,
                divider,
                header,
                labelAsOf,
                labelBalance,
                labelNextPayment,
                labelYouArePaying,
                nextPayment,
                payingBalance,
                paymentBarrier,
                paymentRate);
        }
        // This is reached only after a break, with id holding the first missing required view;
        // getResourceName makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
