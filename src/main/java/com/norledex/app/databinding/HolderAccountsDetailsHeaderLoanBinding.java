/*
 * Binds the loan header layout, whose LinearLayout root carries labelled rows for the as-of date,
 * balance, next payment and amount being paid, plus a payment rate. The inflate overloads converge
 * on bind, which resolves every required child in a fixed order and fails on the first absent one.
 * Four group containers are optional and stored as null when not found. The root is exposed twice,
 * through getRoot and through the public header field, so both refer to the same LinearLayout.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class HolderAccountsDetailsHeaderLoanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView asOf;

    @NonNull
    public final RelativeLayout asOfGroup;

    @NonNull
    public final TextView balance;

    /**
     * Optional container: bind does not check it, so code touching balanceGroup, infoGroup,
     * nextPaymentGroup or payingBalanceGroup must handle null.
     */
    @Nullable
    public final LinearLayout balanceGroup;

    /**
     * Same instance as rootView, so changing its visibility, padding or children affects the whole
     * inflated layout.
     */
    @NonNull
    public final LinearLayout header;

    @Nullable
    public final RelativeLayout infoGroup;

    @NonNull
    public final TextView labelAsOf;

    @NonNull
    public final TextView labelBalance;

    @NonNull
    public final TextView labelNextPayment;

    @NonNull
    public final TextView labelYouArePaying;

    @NonNull
    public final TextView nextPayment;

    @Nullable
    public final RelativeLayout nextPaymentGroup;

    @NonNull
    public final TextView payingBalance;

    @Nullable
    public final RelativeLayout payingBalanceGroup;

    @NonNull
    public final TextView paymentRate;

    @NonNull
    public static HolderAccountsDetailsHeaderLoanBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HolderAccountsDetailsHeaderLoanBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is given only for layout parameters; attaching is done with addView so bind
        // receives the LinearLayout root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.holder_accounts_details_header_loan, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private HolderAccountsDetailsHeaderLoanBinding(@NonNull LinearLayout rootView,
            @NonNull TextView asOf, @NonNull RelativeLayout asOfGroup,
            @NonNull TextView balance, @Nullable LinearLayout balanceGroup,
            @NonNull LinearLayout header, @Nullable RelativeLayout infoGroup,
            @NonNull TextView labelAsOf, @NonNull TextView labelBalance, @NonNull TextView labelNextPayment,
            @NonNull TextView labelYouArePaying, @NonNull TextView nextPayment,
            @Nullable RelativeLayout nextPaymentGroup, @NonNull TextView payingBalance,
            @Nullable RelativeLayout payingBalanceGroup, @NonNull TextView paymentRate) {
        this.rootView = rootView;
        this.asOf = asOf;
        this.asOfGroup = asOfGroup;
        this.balance = balance;
        this.balanceGroup = balanceGroup;
        this.header = header;
        this.infoGroup = infoGroup;
        this.labelAsOf = labelAsOf;
        this.labelBalance = labelBalance;
        this.labelNextPayment = labelNextPayment;
        this.labelYouArePaying = labelYouArePaying;
        this.nextPayment = nextPayment;
        this.nextPaymentGroup = nextPaymentGroup;
        this.payingBalance = payingBalance;
        this.payingBalanceGroup = payingBalanceGroup;
        this.paymentRate = paymentRate;
    }

    @NonNull
    public static HolderAccountsDetailsHeaderLoanBinding bind(@NonNull View view) {
        // missingId tracks the required id currently being resolved. It starts at as_of and
        // advances before each required lookup, so the exception below names the first required
        // view that came back null. Example: with as_of, as_of_group and balance found but
        // label_as_of absent, missingId was last set to R.id.label_as_of and that name appears in
        // the message.
        int missingId = R.id.as_of;
        TextView asOf = (TextView) ViewBindings.findChildViewById(view, R.id.as_of);
        if (asOf != null) {
            missingId = R.id.as_of_group;
            RelativeLayout asOfGroup = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.as_of_group);
            if (asOfGroup != null) {
                missingId = R.id.balance;
                TextView balance = (TextView) ViewBindings.findChildViewById(view, R.id.balance);
                if (balance != null) {
                    // balance_group is optional: its lookup result is kept even if null and
                    // missingId is not advanced, so its absence never causes a throw.
                    LinearLayout balanceGroup = (LinearLayout) ViewBindings.findChildViewById(view, R.id.balance_group);
                    // The root view itself is the header
                    LinearLayout header = (LinearLayout) view;
                    // Like balanceGroup, infoGroup is optional and passes through unchecked.
                    RelativeLayout infoGroup = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.info_group);
                    missingId = R.id.label_as_of;
                    TextView labelAsOf = (TextView) ViewBindings.findChildViewById(view, R.id.label_as_of);
                    if (labelAsOf != null) {
                        missingId = R.id.label_balance;
                        TextView labelBalance = (TextView) ViewBindings.findChildViewById(view, R.id.label_balance);
                        if (labelBalance != null) {
                            missingId = R.id.label_next_payment;
                            TextView labelNextPayment = (TextView) ViewBindings.findChildViewById(view, R.id.label_next_payment);
                            if (labelNextPayment != null) {
                                missingId = R.id.label_you_are_paying;
                                TextView labelYouArePaying = (TextView) ViewBindings.findChildViewById(view, R.id.label_you_are_paying);
                                if (labelYouArePaying != null) {
                                    missingId = R.id.next_payment;
                                    TextView nextPayment = (TextView) ViewBindings.findChildViewById(view, R.id.next_payment);
                                    if (nextPayment != null) {
                                        // nextPaymentGroup and the later payingBalanceGroup follow
                                        // the same optional pattern, sitting between required
                                        // lookups without changing missingId.
                                        RelativeLayout nextPaymentGroup = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.next_payment_group);
                                        missingId = R.id.paying_balance;
                                        TextView payingBalance = (TextView) ViewBindings.findChildViewById(view, R.id.paying_balance);
                                        if (payingBalance != null) {
                                            RelativeLayout payingBalanceGroup = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.paying_balance_group);
                                            missingId = R.id.payment_rate;
                                            TextView paymentRate = (TextView) ViewBindings.findChildViewById(view, R.id.payment_rate);
                                            if (paymentRate != null) {
                                                // The root is passed twice, once as rootView and
                                                // once as header, which is why the constructor takes
                                                // both as separate parameters of the same type.
                                                return new HolderAccountsDetailsHeaderLoanBinding(header,
                                                        asOf, asOfGroup, balance, balanceGroup,
                                                        header, infoGroup, labelAsOf, labelBalance,
                                                        labelNextPayment, labelYouArePaying, nextPayment, nextPaymentGroup,
                                                        payingBalance, payingBalanceGroup, paymentRate);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required check in the chain fails; getResourceName turns missingId into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
